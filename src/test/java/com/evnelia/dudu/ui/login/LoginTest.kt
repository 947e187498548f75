/*
 * Runs three login paths of the app against the test server: a one-click token, a WeChat
 * authorisation code and an SMS code. Each test starts logged out, drives the screen through
 * clicks, waits for the activity to finish, and then checks that UserInfoManager reports a login.
 * Polling comes from waitUntil in the mine test package, because server replies arrive off the
 * main thread.
 */
package com.evnelia.dudu.ui.login

import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import com.bnnringtone.more.wxapi.WXEntryActivity
import com.evnelia.dudu.ui.login.activity.LoginActivity
import com.evnelia.dudu.ui.login.activity.SmsLoginActivity
import com.evnelia.dudu.ui.mine.waitUntil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import unnamed.UserInfoManager

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        TestServer.start()
        // Logging out first means isLogin() at the end of each test reflects only that test's own
        // login.
        UserInfoManager.logout()
    }

    /** DoKit's ToastUtils shows its text in the toast's own view. */
    private fun toast(): String {
        // Runs pending main-looper work so that a toast posted by the preceding click is already
        // shown when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun oneClickTokenLogsInAndCloses() {
        val phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        // The SIM is made ready before the activity is created. The one-click test relies on this
        // device state.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY)
        val activity = login()
        activity.mDataBinding.oneClickLogin.performClick()
        waitUntil { activity.isFinishing }
        assertTrue(UserInfoManager.isLogin())
    }

    @Test
    fun weChatLoginNeedsTheAgreementThenLogsInWithTheCode() {
        val activity = login()
        activity.mDataBinding.wechatLogin.performClick()
        // The first tap is refused until the agreement view has been tapped.
        assertEquals("请先勾选同意相关协议", toast())
        activity.mDataBinding.tvAgreement.performClick()
        activity.mDataBinding.wechatLogin.performClick()
        // Once the agreement is accepted, the tap stops at the not-installed check. The auth code
        // therefore has to be delivered by hand below.
        assertEquals("请先安装微信", toast())

        // Delivers a SendAuth response through the entry activity's callback, so login continues
        // from this code without a WeChat client.
        WXEntryActivity().onResp(SendAuth.Resp().apply { code = "wx-code-login" })
        waitUntil { activity.isFinishing }
        assertTrue(UserInfoManager.isLogin())
    }

    @Test
    fun smsCodeLogsInAndCloses() {
        val activity = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val b = activity.mDataBinding
        b.etMobile.setText("13800000007")
        b.tvSendCode.performClick()
        // The server keeps the issued codes in a private field, which is read by reflection. The
        // map object is fetched once and then polled below until the send-code request has been
        // served.
        @Suppress("UNCHECKED_CAST")
        val codes = TestServer.server.javaClass.getDeclaredField("codes").apply { isAccessible = true }
            .get(TestServer.server) as Map<String, String>
        waitUntil { codes.containsKey("13800000007") }
        b.etCode.setText(codes["13800000007"])
        // Confirms that the screen has not closed before submit is tapped, so the finish awaited
        // below comes from the submit.
        assertFalse(activity.isFinishing)
        b.tvSubmit.performClick()
        waitUntil { activity.isFinishing }
        assertTrue(UserInfoManager.isLogin())
    }
}
