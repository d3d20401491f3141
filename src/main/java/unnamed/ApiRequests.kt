package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.api.ErrorType
import retrofit2.Call
import retrofit2.Response

/**
 * Runs the backend's requests: each answer becomes an ApiResult, checked by ApiResponseMapper (an
 * answer whose status is not 200 is an error; 403 also signs the user out). Results arrive on the
 * main thread, and the helpers are called there.
 */
object ApiRequests {

    /** The answer of the call as live data, fetched once it is observed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> serverResult(call: Call<BaseResponse<T>>): NetworkLiveData<BaseResponse<T>, BaseResponse<T>> =
        NetworkLiveData<BaseResponse<T>, BaseResponse<T>>(call) { it }.apply {
            transformers.add(
                ApiResponseMapper as Function2<Response<BaseResponse<T>>, BaseResponse<T>, ListValueNode<BaseResponse<T>>?>
            )
        }

    /** Sends the request and hands its result to onResult. */
    @JvmStatic
    fun <T> launch(call: Call<BaseResponse<T>>, onResult: (ApiResult<BaseResponse<T>>) -> Unit) {
        serverResult(call).observeResult(onResult)
    }

    /** Sends the request and hands its result to callback. */
    @JvmStatic
    fun <T> request(call: Call<BaseResponse<T>>, callback: (ApiResult<BaseResponse<T>>) -> Unit) {
        serverResult(call).observeResult(callback)
    }

    /** Sends the request and hands its result to handler. */
    @JvmStatic
    fun <T> launchRequest(call: Call<BaseResponse<T>>, handler: (ApiResult<BaseResponse<T>>) -> Unit) {
        serverResult(call).observeResult(handler)
    }
}

/**
 * Hands the first result of the live data to onResult and stops observing. A success comes as an
 * [ApiSuccess] whose data is the answer.
 */
fun <T> LiveData<ApiResult<T>>.observeResult(onResult: (ApiResult<T>) -> Unit) {
    val liveData = this
    liveData.observeForever(object : Observer<ApiResult<T>> {
        override fun onChanged(value: ApiResult<T>) {
            liveData.removeObserver(this)
            onResult(if (value is Holder<T> && value !is ApiSuccess<T>) ApiSuccess(value.value) else value)
        }
    })
}

/** The message to show for a failed result: the server's, or the given network error text. */
fun ApiResult<*>.errorMessage(networkError: String): String {
    val node = this as? ListValueNode<*> ?: return networkError
    val error = node.children.firstOrNull { it.errorType == ErrorType.CHECK_ERROR }
    return error?.message?.takeIf { it.isNotEmpty() } ?: networkError
}
