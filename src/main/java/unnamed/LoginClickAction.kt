/*
 * Validates the login form and, when every check passes, sends the email and a hashed password to
 * the view model's login.
 */
package unnamed

import android.widget.CheckBox
import android.widget.EditText
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginActivity

class LoginClickAction(private val activity: LoginActivity) : Function0<Unit> {
  override fun invoke() {
    val userName = (activity.mDataBinding.iconView as EditText).text.toString()
    val pwd = (activity.mDataBinding.statusBar as EditText).text.toString()
    // The checks run in order and stop at the first failure, so only one toast shows: email
    // format, then at least 6 password characters, then the policy box.
    if (!EmailValidator.isValid(userName)) {
      ToastUtils.show(activity.getString(R.string.mistake_email_tip))
      return
    }
    if (pwd.length < 6) {
      ToastUtils.show(activity.getString(R.string.min_psw_length))
      return
    }
    if (!(activity.mDataBinding.inputView as CheckBox).isChecked) {
      ToastUtils.show(activity.getString(R.string.agree_policy_pls))
      return
    }
    // The password passes through MD5_16 twice and then MD5_32; the raw text is never put into
    // UserReq.
    UserReq(
      userName,
      MD5Utils.MD5_32(MD5Utils.MD5_16(MD5Utils.MD5_16(pwd)))
    ).apply {
      activity.viewModel.login(this)
    }
  }
}
