package com.belvolin.money.save.keep.moneysaver.ui.login

import unnamed.ApiSuccess
import unnamed.AppContextHolder
import unnamed.BaseViewModel
import unnamed.EmailUtils
import unnamed.UserRepository
import com.belvolin.money.save.keep.moneysaver.R
import org.greenrobot.eventbus.EventBus
import unnamed.ApiRequests
import unnamed.Holder
import unnamed.LoginFinishEvent
import unnamed.LoginStateEvent
import unnamed.LoginRequest
import unnamed.NetworkErrorHandler
import unnamed.ToastUtils
import unnamed.UserEvent
import unnamed.UserReq
import unnamed.UserResponse
import unnamed.BaseResponse

class LoginViewModel(
    val repository: UserRepository
) : BaseViewModel() {

    constructor() : this(UserRepository())

    /**
     * Signs in with the email and the password digest. NetworkErrorHandler stores the token,
     * email and VIP expiry (or shows the server's message); then the user id and sign-in time are
     * stored, UserEvent tells the screens and LoginFinishEvent closes the sign-in screen.
     */
    fun login(userReq: UserReq) {
        val request = LoginRequest(userReq.email, userReq.password)
        val handler = NetworkErrorHandler(request)
        ApiRequests.request(repository.login(request)) { result ->
            handler.invoke(result)
            if (result is Holder<*>) {
                val user = (result.value as BaseResponse<*>).data as UserResponse?
                EmailUtils.setUserId(AppContextHolder.context, user?.id)
                EmailUtils.saveLoginTime(AppContextHolder.context, System.currentTimeMillis())
                ToastUtils.show(AppContextHolder.context.getString(R.string.login_status_logged_in))
                EventBus.getDefault().post(UserEvent())
                EventBus.getDefault().post(LoginStateEvent())
                EventBus.getDefault().post(LoginFinishEvent())
            }
        }
    }

    // 已保存邮箱时才发起请求，请求成功后保存返回的到期时间
    fun loadUserInfo() {
        val email = EmailUtils.getEmail(AppContextHolder.context)
        // With no saved email no request is made.
        if (email.isNullOrEmpty()) {
            return
        }

        // Only ApiSuccess is stored; other results leave the saved expiration date unchanged.
        ApiRequests.launch(repository.scope()) { result ->
            if (result is ApiSuccess) {
                EmailUtils.saveExpirationDate(AppContextHolder.context, (result.data.data as UserResponse).expirationDate)
            }
        }
    }
}
