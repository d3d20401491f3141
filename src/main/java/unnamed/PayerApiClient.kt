package unnamed

import android.content.Context
import com.belvolin.money.save.keep.moneysaver.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit client of the app's backend. Its base URL is a setting: the preference
 * key_api_base_url when set, else the string resource api_base_url.
 */
object PayerApiClient {
    const val KEY_API_BASE_URL = "key_api_base_url"
    private const val PREFS = "jq_setting_preference"

    @Volatile
    private var cached: Pair<String, PayerApi>? = null

    @JvmStatic
    fun baseUrl(context: Context): String {
        val url = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_API_BASE_URL, null)
        return if (url.isNullOrEmpty()) context.getString(R.string.api_base_url) else url
    }

    /** Points the client at another server (null: back to the string resource). */
    @JvmStatic
    fun setBaseUrl(context: Context, url: String?) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_API_BASE_URL, url).apply()
        cached = null
    }

    /** The shared OkHttp client: every request carries the headers of HeaderInterceptor. */
    @JvmStatic
    fun httpClient(context: Context): OkHttpClient {
        HttpClientHolder.client?.let { return it }
        synchronized(this) {
            return HttpClientHolder.client ?: OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(context.applicationContext))
                .hostnameVerifier(PlatformHostnameVerifier())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()
                .also { HttpClientHolder.client = it }
        }
    }

    @JvmStatic
    fun api(context: Context = AppContextHolder.appContext): PayerApi {
        val url = baseUrl(context)
        cached?.let { if (it.first == url) return it.second }
        synchronized(this) {
            cached?.let { if (it.first == url) return it.second }
            val api = Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PayerApi::class.java)
            cached = Pair(url, api)
            return api
        }
    }
}
