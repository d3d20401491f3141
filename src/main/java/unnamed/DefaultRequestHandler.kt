package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.eventbus.LogoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * The outcome of deleting the account: the stored sign-in (token, email, user id, VIP expiry) is
 * cleared, AccountDeletedEvent closes the deletion screen and LogoutEvent updates the account tab;
 * a failure shows the server's message.
 */
object DefaultRequestHandler : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        val context = AppContextHolder.appContext
        if (result is Holder<*>) {
            EmailUtils.saveToken(context, "")
            EmailUtils.saveEmail(context, "")
            EmailUtils.setUserId(context, "")
            EmailUtils.saveLoginTime(context, 0L)
            EmailUtils.setVipExpireTime(context, 0L)
            ToastUtils.show(context.getString(R.string.text_del_account))
            EventBus.getDefault().post(AccountDeletedEvent())
            EventBus.getDefault().post(LogoutEvent(context.getString(R.string.text_del_account)))
        } else {
            ToastUtils.show(result.errorMessage(context.getString(R.string.net_err)))
        }
    }
}
