package com.belvolin.money.save.keep.moneysaver.ui.login

import unnamed.ApiSuccess
import unnamed.AppContextHolder
import unnamed.BaseViewModel
import unnamed.EmailUtils
import unnamed.UserRepository

class LoginViewModel(
    val repository: UserRepository
) : BaseViewModel() {

    // 已保存邮箱时才发起请求，请求成功后保存返回的到期时间
    fun loadUserInfo() {
        val email = EmailUtils.getEmail(AppContextHolder.context)
        // With no saved email no request is made.
        if (email.isNullOrEmpty()) {
            return
        }

        // Only ApiSuccess is stored; other results leave the saved expiration date unchanged.
        AppContextHolder.launch(repository.scope()) { result ->
            if (result is ApiSuccess) {
                EmailUtils.saveExpirationDate(AppContextHolder.context, result.data.data.expirationDate)
            }
        }
    }
}
