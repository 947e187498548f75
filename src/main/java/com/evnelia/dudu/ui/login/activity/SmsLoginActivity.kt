/*
 * Provides the SMS login screen and the mobile-plus-code form wiring that BindMobileActivity
 * shares. The activity binds the form in login mode and closes when a LoginSuccessEvent reaches
 * onLoginSuccessEvent; LoginActivityViewModel posts that event after a successful login. bindForm
 * checks the inputs before any call: sending a code needs an 11-character mobile, and submitting
 * needs that plus a non-empty code.
 */
package com.evnelia.dudu.ui.login.activity

import com.bnnringtone.more.R
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivitySmsLoginBinding
import com.evnelia.dudu.databinding.MobileCodeBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.event.LoginSuccessEvent
import com.evnelia.dudu.ui.login.viewmodel.LoginActivityViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Login with a mobile and the code sent to it; closes once logged in. */
class SmsLoginActivity : BusinessBaseActivity<LoginActivityViewModel, ActivitySmsLoginBinding>() {

    override fun getLayoutId() = R.layout.activity_sms_login

    override fun regEvent() = true

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "手机号登录")
        // forBinding false makes the send button request a login code, and a valid submit goes
        // straight to loginByMobile.
        mDataBinding.bindForm(mViewModel, false) { mobile, code -> mViewModel.loginByMobile(mobile, code) }
    }

    override fun initDataObserver() {}

    /**
     * Runs on the main thread, as finish requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) = finish()
}

/** The send button asks for a code for the mobile; submit hands mobile and code on once both look right. */
fun MobileCodeBinding.bindForm(vm: LoginActivityViewModel, forBinding: Boolean, submit: (String, String) -> Unit) {
    tvSendCode.setOnClickListener {
        val mobile = etMobile.text.toString().trim()
        // Only the trimmed length is checked: "138 0000 0000" with inner spaces is 13 characters
        // and is rejected, while any 11 characters pass.
        if (mobile.length != 11) {
            ToastUtil.showShort("请输入正确的手机号")
        } else {
            vm.sendCode(mobile, forBinding) {
                // The label changes only in the success callback, so a failed send leaves it as it
                // was.
                tvSendCode.text = "已发送"
                ToastUtil.showShort("验证码已发送")
            }
        }
    }
    tvSubmit.setOnClickListener {
        val mobile = etMobile.text.toString().trim()
        val code = etCode.text.toString().trim()
        when {
            // The mobile is checked again here since it may have been edited after the code was
            // sent.
            mobile.length != 11 -> ToastUtil.showShort("请输入正确的手机号")
            code.isEmpty() -> ToastUtil.showShort("请输入验证码")
            else -> submit(mobile, code)
        }
    }
}
