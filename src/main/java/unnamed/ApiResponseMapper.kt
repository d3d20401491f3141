/*
 * Checks the status inside a BaseResponse body and returns an error node when it is not 200, or
 * null when it is.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.api.ErrorType
import retrofit2.Response

object ApiResponseMapper : Function2<Response<BaseResponse<*>>, Any?, ListValueNode<Any?>?> {
  override fun invoke(apiResponse: Response<BaseResponse<*>>, data: Any?): ListValueNode<Any?>? {
    val data1 = apiResponse.body() as BaseResponse<*>?
    if (data1?.status != 200) {
      // A 403 status also posts LoginExpiredEvent and clears the stored token, email and login
      // time.
      if (data1 != null && data1.status == 403) {
        AppEventBus.getDefault().post(LoginExpiredEvent(data1.msg ?: ""))
        EmailUtils.saveToken(AppContextHolder.context, "")
        EmailUtils.saveEmail(AppContextHolder.context, "")
        EmailUtils.saveLoginTime(AppContextHolder.context, 0L)
      }

      // A null body also ends up here, giving an error with a null status and message.
      return ListValueNode(data, ApiError2(data1?.status, data1?.msg, ErrorType.CHECK_ERROR))
    }
    return null
  }
}
