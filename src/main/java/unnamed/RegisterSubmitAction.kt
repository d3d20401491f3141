/*
 * Validates the registration form and submits it. The checks run in order and only the first
 * failing one shows its toast. Once every check passes, the password is hashed, wrapped in a
 * LoginRequest and sent through the repository's register call, with RegisterCallback getting the
 * same request.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.login.LoginViewModel
import com.belvolin.money.save.keep.moneysaver.ui.login.RegisterActivity
import kotlin.jvm.internal.Lambda

class RegisterSubmitAction(val activity: RegisterActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val account = activity.mDataBinding.emailEdit.text.toString()
        val password = activity.mDataBinding.passwordEdit.text.toString()
        val confirm = activity.mDataBinding.confirmEdit.text.toString()
        when {
            !EmailValidator.isValid(account) -> ToastUtils.show(activity.getString(R.string.mistake_email_tip))
            // A five-character password is rejected here; six or more passes this check.
            password.length < 6 -> ToastUtils.show(activity.getString(R.string.min_psw_length))
            password != confirm -> ToastUtils.show(activity.getString(R.string.different_psw))
            !activity.mDataBinding.agreeCheck.isChecked -> ToastUtils.show(activity.getString(R.string.agree_policy_pls))
            else -> {
                val viewModel: LoginViewModel = activity.viewModel.value
                val request = LoginRequest(
                    account, DateUtils2.MD5_32(DateUtils2.MD5_16(DateUtils2.MD5_16(password)))
                )
                val call = viewModel.repository.register(request)
                ApiRequests.request(call, callback = RegisterCallback(request))
            }
        }
    }
}
