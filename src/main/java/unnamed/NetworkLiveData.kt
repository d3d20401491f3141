/*
 * LiveData that runs a Retrofit call once, when it first gains an active observer, and posts the
 * outcome as an ApiResult. Transport failures and HTTP errors become a ListValueNode holding an
 * ApiError2 marked NETWORK_ERROR. A successful body goes through mapper and then through every
 * transformer; any errors they report are marked CHECK_ERROR, and with none the mapped value is
 * posted in a Holder.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belvolin.money.save.keep.moneysaver.api.ErrorType
import com.belvolin.money.save.keep.moneysaver.api.NetErrorCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean

class NetworkLiveData<R : Any?, T : Any?>(
    val call: Call<R>,
    val mapper: Function1<R, T>
) : LiveData<ApiResult<T>>() {

    /**
     * compareAndSet stops later activations from enqueuing the call again, since a Retrofit Call
     * can run only once.
     */
    var loaded = AtomicBoolean(false)
    /**
     * Read only when the response arrives, so transformers added before then are still applied.
     */
    var transformers: MutableList<Function2<Response<R>, T, ListValueNode<T>?>> = mutableListOf()

    override fun onActive() {
        if (loaded.compareAndSet(false, true)) {
            call.enqueue(object : Callback<R> {

                override fun onFailure(call: Call<R>, throwable: Throwable) {
                    postValue(ListValueNode(
                        null, ApiError2(
                            when (throwable) {
                                is SocketTimeoutException -> NetErrorCode.TIMEOUT_ERROR.code
                                is ConnectException -> NetErrorCode.UN_CONNECTED_ERROR.code
                                is IOException -> NetErrorCode.IO_ERROR.code
                                else -> NetErrorCode.DEFAULT_ERROR.code
                            },
                            throwable.message,
                            ErrorType.NETWORK_ERROR
                        )
                    ))
                }

                override fun onResponse(call: Call<R>, response: Response<R>) {
                    postValue(
                        if (response.isSuccessful) {
                            response.body()?.let { body ->
                                val tBody = mapper(body)
                                // A transformer returns null when it finds no error. Null results
                                // and nodes without children add nothing, so errors is empty only
                                // when no transformer reported a problem.
                                val errors = transformers
                                    .map { it.invoke(response, tBody) }
                                    .map { holder -> holder?.children ?: emptyList() }
                                    .onEach { nodes ->
                                        nodes.forEach {
                                            it.errorType = ErrorType.CHECK_ERROR
                                        }
                                    }
                                    .flatten()
                                if (errors.isNotEmpty()) {
                                    ListValueNode(tBody, errors)
                                } else {
                                    Holder(tBody)
                                }
                            } ?: ListValueNode<T>(null, ApiError2(response.code(), response.message(), ErrorType.NETWORK_ERROR))
                        } else {
                            val errorBody = response.errorBody()?.string()
                            // The error body text is used first; when it is missing or empty, the
                            // HTTP status message is used instead.
                            ListValueNode<T>(null, ApiError2(response.code(), if (errorBody.isNullOrEmpty()) response.message() else errorBody, ErrorType.NETWORK_ERROR))
                        }
                    )
                }
            })
        }
    }
}
