/*
 * OkHttp interceptor that adds client and session headers to every outgoing request before it goes
 * on down the chain. The headers are rebuilt on each call, so time carries each request's own
 * current milliseconds and token and email reflect what EmailUtils returns right then.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor(@JvmField val context: Context) : Interceptor {
    private val appVersion by lazy {  CurrencyHelper.getAppVersionName(context.applicationContext) }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("appVersion", CurrencyHelper.getAppVersionName(context.applicationContext))
            .addHeader("systemVersion", Build.VERSION.RELEASE)
            .addHeader("platform", "1")
            .addHeader("time", System.currentTimeMillis().toString())
            .addHeader("token",EmailUtils.getToken(context))
            .addHeader("email",EmailUtils.getEmail(context) ?: "")
            .addHeader("versionCode", getAppVersionCode(context.applicationContext))
            .build()

        return chain.proceed(request)
    }

    /**
     * Reads the package's version code from PackageManager and returns an empty string if the
     * package cannot be found.
     */
    private fun getAppVersionCode(context: Context): String {
        var appVersionCode = ""
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            appVersionCode = "" + packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appVersionCode
    }
}
