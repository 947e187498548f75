/*
 * Receives WeChat's callback intent, hands it to the SDK's API object, which passes it to onReq or
 * onResp, and then closes at once. Only a SendAuth response with ERR_OK is forwarded on the
 * default EventBus; failures, cancels and other response kinds are dropped silently.
 */
package com.bnnringtone.more.wxapi

import android.app.Activity
import android.os.Bundle
import com.evnelia.dudu.event.WeChatAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.WeChatLoginHelper

/** WeChat's answer to an auth request: a granted code goes out as WeChatAuthEvent(code, type); type 1 is an auth. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WeChatLoginHelper.APP_ID).handleIntent(intent, this)
        finish()
    }

    /**
     * Requests that start in WeChat are ignored; only responses are acted on.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A null code becomes an empty string, so subscribers must treat an empty code as no
            // code.
            EventBus.getDefault().post(WeChatAuthEvent(resp.code ?: "", resp.type))
        }
    }
}
