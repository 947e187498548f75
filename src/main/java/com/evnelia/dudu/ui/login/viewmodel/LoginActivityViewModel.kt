/*
 * Runs the login and mobile-code network calls in viewModelScope. The three login variants differ
 * only in the repository call and all go through login, which on success saves the LoginInfoModel
 * with UserInfoManager and then posts LoginSuccessEvent; failures go to onFailure. sendCode
 * chooses the binding or the login code endpoint, and bindMobile chains a code check before the
 * bind, calling onBound only when both succeed.
 */
package com.evnelia.dudu.ui.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.Result
import com.evnelia.dudu.event.LoginSuccessEvent
import com.evnelia.dudu.repository.bean.LoginInfoModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.NetRepository
import unnamed.UserInfoManager
import unnamed.onFailure
import unnamed.onSuccess

/** Logging in (one-click, WeChat, SMS) and the SMS codes of login and mobile binding. */
class LoginActivityViewModel : BaseViewModel<NetRepository>() {

    fun loginByOneClick(token: String) =
        login { repository.doOneClickLogin(hashMapOf<String, Any>("loginToken" to token)) }

    fun loginByWeChat(code: String) = login { repository.doRegisterByWechat(hashMapOf<String, Any>("code" to code)) }

    fun loginByMobile(mobile: String, code: String) =
        login { repository.doRegisterByMobile(hashMapOf<String, Any>("mobile" to mobile, "code" to code)) }

    /** Sends a login code, or with [forBinding] a code for binding the mobile. */
    fun sendCode(mobile: String, forBinding: Boolean, onSent: () -> Unit) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>("mobile" to mobile)
            // forBinding true uses sendVerifyCode, as the binding form does; false uses
            // sendMobileCode for SMS login.
            val result = if (forBinding) repository.sendVerifyCode(map) else repository.sendMobileCode(map)
            result.onSuccess { onSent() }.onFailure()
        }
    }

    /** Checks the code, then binds the mobile to the logged-in user. */
    fun bindMobile(mobile: String, code: String, onBound: () -> Unit) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>("mobile" to mobile, "code" to code)
            // The check gets its own copy of map, so the bind receives mobile and code untouched
            // by the check; the bind only starts inside the check's onSuccess.
            repository.doCenterCheckMobileVerifyCode(HashMap(map)).onSuccess {
                repository.bindingMobile(map).onSuccess { onBound() }.onFailure()
            }.onFailure()
        }
    }

    /**
     * call is a suspend lambda, so each variant's repository request runs inside this one
     * coroutine.
     */
    private fun login(call: suspend () -> Result<LoginInfoModel>) {
        viewModelScope.launch {
            call().onSuccess {
                UserInfoManager.saveLogin(it)
                // The login is saved before the post, so subscribers such as SmsLoginActivity,
                // which finishes on this event, already see the user as logged in.
                EventBus.getDefault().post(LoginSuccessEvent())
            }.onFailure()
        }
    }
}
