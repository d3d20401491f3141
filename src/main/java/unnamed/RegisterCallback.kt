package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import org.greenrobot.eventbus.EventBus

/**
 * The outcome of registration: the new account is signed in (token, email, user id and VIP
 * expiry stored) and UserEvent tells the screens; a failure shows the server's message.
 */
class RegisterCallback(private val request: LoginRequest) : (ApiResult<BaseResponse<UserResponse>>) -> Unit {

    override fun invoke(result: ApiResult<BaseResponse<UserResponse>>) {
        val context = AppContextHolder.appContext
        if (result is Holder<*>) {
            val user = (result.value as BaseResponse<*>).data as UserResponse?
            if (user != null) {
                EmailUtils.saveToken(context, user.token)
                EmailUtils.saveEmail(context, request.email)
                EmailUtils.setUserId(context, user.id)
                EmailUtils.saveLoginTime(context, System.currentTimeMillis())
                EmailUtils.saveExpiration(context, user.expirationDate)
            }
            ToastUtils.show(context.getString(R.string.register_success))
            EventBus.getDefault().post(UserEvent())
            EventBus.getDefault().post(LoginStateEvent())
        } else {
            ToastUtils.show(result.errorMessage(context.getString(R.string.net_err)))
        }
    }
}
