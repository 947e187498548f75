package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Asks WeChat for an auth code; WeChat answers in wxapi.WXEntryActivity, which posts a WeChatAuthEvent. */
class WeChatLoginHelper(activity: Activity) {
    private val api = WXAPIFactory.createWXAPI(activity, APP_ID, true).apply { registerApp(APP_ID) }

    fun sendAuthRequest(state: String) {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            this.state = state
        })
    }

    companion object {
        /** The app's WeChat open-platform id. */
        const val APP_ID = "wx_app_id"
    }
}
