/*
 * Checks the email and password typed on the account deletion screen and, when both pass, sends a
 * delete-account request through the screen's view model with the default request handler.
 */
package unnamed

import android.widget.EditText
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.login.DelAccountActivity

class DeleteAccountAction(private val activity: DelAccountActivity) : () -> Unit {

    override fun invoke() {
        //删除前验证用户信息
        val email = (activity.mDataBinding.email as EditText).text.toString()
        val password = (activity.mDataBinding.password as EditText).text.toString()

        // Checks run in order: an invalid email shows its toast first, then a password shorter
        // than 6 characters shows the length toast; either way no request is sent.
        if (!EmailValidator.isValid(email)) {
            ToastUtils.showToast(activity.getString(R.string.mistake_email_tip))
        } else if (password.length < 6) {
            ToastUtils.showToast(activity.getString(R.string.min_psw_length))
        } else {
            // The request carries MD5_32 of MD5_16 of MD5_16 of the typed password, not the
            // password itself.
            val loginRequest = LoginRequest(
                email,
                MD5Utils.MD5_32(
                    MD5Utils.MD5_16(
                        MD5Utils.MD5_16(password))
                )
            )

            activity.viewModel.value.apply {
                ApiRequests.launchRequest(repository.deleteAccount(loginRequest), handler = DefaultRequestHandler)
            }
        }
    }

}
