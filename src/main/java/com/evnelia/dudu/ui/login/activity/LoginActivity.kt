/*
 * Runs a login screen with three routes: SMS login, WeChat login and carrier one-click login
 * through PhoneNumberAuthHelper. initView builds the clickable agreement text, configures the
 * one-click authorization page and wires the buttons. The activity is itself the
 * TokenResultListener for the lazily created auth helper, so a token success hands the token to
 * the view model and a failure falls back to SmsLoginActivity. WeChat auth codes and login success
 * arrive as EventBus events on the main thread, with regEvent returning true, and any
 * LoginSuccessEvent closes the screen.
 */
package com.evnelia.dudu.ui.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.telephony.TelephonyManager
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import com.bnnringtone.more.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.cssq.base.util.Utils
import com.didichuxing.doraemonkit.util.ToastUtils
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivityLoginBinding
import com.evnelia.dudu.event.LoginSuccessEvent
import com.evnelia.dudu.event.WeChatAuthEvent
import com.evnelia.dudu.ui.login.viewmodel.LoginActivityViewModel
import com.evnelia.dudu.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.WeChatLoginHelper
import unnamed.appendStyled
import unnamed.appendText
import unnamed.setStartDrawable
import unnamed.span

/**
 * 登录页面
 */
class LoginActivity : BusinessBaseActivity<LoginActivityViewModel, ActivityLoginBinding>(),
    TokenResultListener {

    /**
     * Starts unchecked and is flipped by onAgreementClick; only the WeChat button reads it, while
     * the one-click page keeps its own checkbox state.
     */
    private var agreementChecked = false
    /**
     * Created on first use with this activity as both context and token listener; getAuthHelper
     * and authHelperLazy return the same instance.
     */
    private val authHelperLazy by lazy { PhoneNumberAuthHelper.getInstance(this,this) }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
    }

    override fun initView() {
        val ivBack = findViewById<ImageView>(R.id.iv_back)!!
        ivBack.setOnClickListener(::onBackClick)

        // Both link spans open WebViewActivity with a "url" extra taken from ProjectConfig, the
        // same links the one-click page shows.
        mDataBinding.tvAgreement.text = span {
            appendText("我已同意")
            appendStyled("《用户使用协议》") {
                textColor(Color.parseColor("#FF003FAA"))
                onClick {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectConfig.config.serviceLink())
                    startActivity(intent)
                }
            }
            appendText("和")
            appendStyled("《隐私政策》") {
                textColor(Color.parseColor("#FF003FAA"))
                onClick {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectConfig.config.privacyLink())
                    startActivity(intent)
                }
            }

        }.build()
        // Tapping anywhere on the text toggles the agreement, while taps on the link spans are
        // routed by the LinkMovementMethod set below.
        mDataBinding.tvAgreement.setOnClickListener(::onAgreementClick)
        //设置该ValueSpan可以点击
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        //ValueSpan默认有背景色，清除掉背景色
        mDataBinding.tvAgreement.highlightColor = 0
        // The SDK key and UI config are set here, before any click can reach getLoginToken.
        setupAuthUi()
        initListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Only events of type 1 with a non-empty code start a WeChat login; all other events are
        // ignored.
        if (event.code.isNotEmpty() && event.type == 1) {
            mViewModel.loginByWeChat(event.code)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Whichever route produced the login, success closes this screen.
        finish()
    }

    override fun onTokenSuccess(ret: String?) {
        ret?.let {
            val tokenRet: TokenRet? = TokenRet.fromJson(ret)
            if (tokenRet != null) {
                // Only code 600000 proceeds; any other code, or JSON that parses to null, is
                // ignored here.
                if ("600000" == tokenRet.code) {
                    getAuthHelper().quitLoginPage()
                    // A missing token is passed to the view model as an empty string.
                    val token: String = tokenRet.token ?: ""
                    // 返回内容含登录 token，只记录结果码
                    LogUtil.d("一键登录", "唤起授权页成功：${tokenRet.code}")

                    mViewModel.loginByOneClick(token)
                }
            }
        }
    }

    /**
     * Any failure, including a failed environment check, closes the auth page, opens SMS login and
     * finishes this activity.
     */
    override fun onTokenFailed(ret: String?) {
        startActivity(
            Intent(this@LoginActivity, SmsLoginActivity::class.java)
        )
        authHelperLazy.quitLoginPage()
        finish()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        with(mDataBinding) {
            smsLogin.setOnClickListener(::gotoSmsLogin)
            wechatLogin.setOnClickListener(::onLoginClick)
            oneClickLogin.setOnClickListener(::onOneClickLoginClick)
        }
    }

    /**
     * 判断是否检测到Sim卡。
     */
    private fun runIfSimReady(simReady: () -> Unit, simNotReady: () -> Unit) {
        val telephonyManager =
            Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only SIM_STATE_READY counts as ready; absent, locked or unknown SIM states all take the
        // fallback.
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            simReady()
        } else {
            simNotReady()
        }
    }

    private fun LoginActivity.getAuthHelper(): PhoneNumberAuthHelper = authHelperLazy

    /**
     * 点击短信登录
     */
    private fun gotoSmsLogin(view: View) {
        startActivity(
            Intent(this@LoginActivity, SmsLoginActivity::class.java)
        )
        finish()
    }

    /**
     * 点击微信登录
     */
    private fun onLoginClick(view: View) {
        if (agreementChecked) {
            WeChatLoginHelper(this).sendAuthRequest("login")
        } else {
            ToastUtils.showShort("请先勾选同意相关协议")
        }
    }

    /**
     * 点击一键登录
     */
    private fun onOneClickLoginClick(view: View) {
        // With a ready SIM it checks the environment, then requests a token with a 5000 ms
        // timeout, and the outcome comes back through onTokenSuccess or onTokenFailed. Without one
        // it opens SMS login but, unlike the other fallbacks, leaves this activity open.
        runIfSimReady({

            getAuthHelper().checkEnvAvailable(2)
            getAuthHelper().getLoginToken(requireContext(), 5000)
        }, {
            startActivity(
                Intent(requireContext(), SmsLoginActivity::class.java)
            )
        })

    }

    private fun LoginActivity.setupAuthUi() {
        // The key comes from ProjectJsonConfig and must be set before getLoginToken is called.
        getAuthHelper().setAuthSDKInfo(ProjectJsonConfig.aliMobileOneClickLoginKey)
       
        // Image paths are given as drawable names; setPrivacyState(false) makes the page's
        // checkbox start unchecked.
        getAuthHelper().setAuthUIConfig(
            AuthUIConfig.Builder()
                // 隐私协议设置

                .setAppPrivacyOne("《用户使用协议》", ProjectConfig.config.serviceLink())

                .setAppPrivacyTwo("《隐私政策》", ProjectConfig.config.privacyLink())

                .setUncheckedImgPath("ic_login_agreement_uncheck")
                .setCheckedImgPath("ic_login_agreement_checked")
                .setPrivacyOffsetY(480)


                .setNavHidden(true)

                .setLogoHidden(false)
                .setLogoImgPath("icon_app_logo")
                .setLogoWidth(136)
                .setLogoHeight(136)

                // 标题和认证服务
                .setSloganHidden(true)
                .setSwitchAccHidden(false)
                .setSwitchOffsetY(396)

                // 隐私协议设置
                .setPrivacyState(false)

                // 复选框设置
                .setCheckboxHidden(false)
                .setCheckBoxHeight(20)
                .setCheckBoxWidth(20)


                // 按钮设置
                .setLogBtnWidth(260)
                .setLogBtnHeight(46)
                .setLogBtnOffsetY(336)

                // 状态栏设置
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                // Web视图设置
                .setWebNavTextSize(20)

                // 手机号码设置
                .setNumberSize(28)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumFieldOffsetY(240)

                // 供应商隐私前后缀
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .create()
        )

        // Forwards every click the auth page reports to onAuthUiClick.
        getAuthHelper().setUIClickListener { code, contextParam, jsonObj ->
            onAuthUiClick(code, contextParam, jsonObj)
        }
    }

    private fun onAuthUiClick(code: String?, context: Context?, jsonObj: String?) {
        // Only code 700001 is handled, by switching to SMS login and finishing; any other code
        // does nothing.
        when (code) {
            "700001" -> {
                startActivity(
                    Intent(this@LoginActivity, SmsLoginActivity::class.java)
                )
                finish()
            }
        }
    }

    /**
     * 点击关闭登录页面
     */
    private fun onBackClick(view: View) {
        // Closes the screen without starting any other login route.
        finish()
    }

    /**
     * 点击协议勾选框
     */
    private fun onAgreementClick(view: View) {
        // Flips the flag and swaps the start drawable so the icon always matches the state WeChat
        // login checks.
        agreementChecked = !agreementChecked
        mDataBinding.tvAgreement.setStartDrawable(
            if (agreementChecked) R.drawable.ic_login_agreement_checked else
                R.drawable.ic_login_agreement_uncheck
        )
    }
}
