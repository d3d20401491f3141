/*
 * Handles a login request's result. A Balance3 result shows its message, or a network-error toast
 * when there is none. A Holder result stores the session and posts LoginEvent.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.belvolin.money.save.keep.moneysaver.R

class NetworkErrorHandler(private val fragmentState: LoginRequest) : Function1<RequestResult, Unit> {

    override fun invoke(result: RequestResult) {
        if (result is Balance3) {
            val message = (result.value as BaseResponse<*>?)?.msg
            ToastUtils.show(message ?: AppContextHolder.context.getString(R.string.net_err))
        } else if (result is Holder) {
            // The casts assume a Holder carries a BaseResponse whose data is a UserResponse; any
            // other shape throws ClassCastException.
            EmailUtils.saveToken(AppContextHolder.context, ((result.value as BaseResponse<*>).data as UserResponse).token)
            EmailUtils.saveEmail(AppContextHolder.context, fragmentState.email)
            EmailUtils.saveExpiration(
                AppContextHolder.context,
                ((result.value as BaseResponse<*>).data as UserResponse).expirationDate
            )
            EventBus.getDefault().post(LoginEvent())
        }
    }

}
