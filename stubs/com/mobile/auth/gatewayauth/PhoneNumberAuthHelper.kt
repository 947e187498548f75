// Stand-in for Aliyun's one-click sign-in SDK: no carrier service; getLoginToken answers with a token derived from the device.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import org.json.JSONObject
import java.util.UUID

interface TokenResultListener {
    fun onTokenSuccess(ret: String?)
    fun onTokenFailed(ret: String?)
}

fun interface AuthUIControlClickListener {
    fun onClick(code: String?, context: Context?, jsonString: String?)
}

class PhoneNumberAuthHelper private constructor(private val listener: TokenResultListener) {

    fun setAuthSDKInfo(info: String) {}

    fun setAuthUIConfig(config: AuthUIConfig) {}

    /**
     * Ignored here, so the listener is never called, whereas the SDK reports taps on its auth page
     * controls through it.
     */
    fun setUIClickListener(listener: AuthUIControlClickListener) {}

    /**
     * Empty in this stub, so no callback follows, whereas in the SDK the result of the environment
     * check arrives through the TokenResultListener.
     */
    fun checkEnvAvailable(type: Int) {}

    /** Answers on the main thread with code 600000 ("token obtained") and this device's token. */
    fun getLoginToken(context: Context, timeout: Int) {
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Build.FINGERPRINT
        val token = "oneclick-" + UUID.nameUUIDFromBytes(device.toByteArray())
        val ret = JSONObject().put("code", "600000").put("token", token).toString()
        Handler(Looper.getMainLooper()).post { listener.onTokenSuccess(ret) }
    }

    fun quitLoginPage() {}

    companion object {
        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener) = PhoneNumberAuthHelper(listener)
    }
}

/** The auth page's look; there is no auth page here, so nothing is kept. */
class AuthUIConfig private constructor() {
    class Builder {
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyTwo(name: String, url: String) = this
        fun setUncheckedImgPath(path: String) = this
        fun setCheckedImgPath(path: String) = this
        fun setPrivacyOffsetY(y: Int) = this
        fun setNavHidden(hidden: Boolean) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setLogoImgPath(path: String) = this
        fun setLogoWidth(width: Int) = this
        fun setLogoHeight(height: Int) = this
        fun setSloganHidden(hidden: Boolean) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setSwitchOffsetY(y: Int) = this
        fun setPrivacyState(checked: Boolean) = this
        fun setCheckboxHidden(hidden: Boolean) = this
        fun setCheckBoxHeight(height: Int) = this
        fun setCheckBoxWidth(width: Int) = this
        fun setLogBtnWidth(width: Int) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnOffsetY(y: Int) = this
        fun setLightColor(light: Boolean) = this
        fun setStatusBarColor(color: Int) = this
        fun setStatusBarUIFlag(flag: Int) = this
        fun setWebNavTextSize(size: Int) = this
        fun setNumberSize(size: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumFieldOffsetY(y: Int) = this
        fun setVendorPrivacyPrefix(prefix: String) = this
        fun setVendorPrivacySuffix(suffix: String) = this
        fun create() = AuthUIConfig()
    }
}
