/*
 * Exposes each server endpoint as a suspend function that passes a caller-built parameter map to
 * the matching apiService call inside executeHttp and returns a Result typed to that endpoint's
 * response bean. Most methods forward the map unchanged. The tourist registration, unregister,
 * one-click, mobile and WeChat login methods first write deviceId, model and realChannel into the
 * map. They change the caller's map in place, so a reused map keeps those keys afterward. The
 * class holds no state of its own, so calls need no particular order.
 */
package unnamed

import android.os.Build
import com.cssq.base.base.BaseRepository
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.repository.bean.CallVideoCategoryList
import com.evnelia.dudu.repository.bean.CenterInfoBean
import com.evnelia.dudu.repository.bean.ColorRingListBean
import com.evnelia.dudu.repository.bean.FavoriteRingResult
import com.evnelia.dudu.repository.bean.HotWordResult
import com.evnelia.dudu.repository.bean.LoginInfoModel
import com.evnelia.dudu.repository.bean.MemberInfo
import com.evnelia.dudu.repository.bean.RamResult
import com.evnelia.dudu.repository.bean.RegisterBean
import com.evnelia.dudu.repository.bean.RingGetRingInfoBean
import com.evnelia.dudu.repository.bean.RingRecommendBean
import com.evnelia.dudu.repository.bean.SearchRingResult
import com.evnelia.dudu.repository.bean.SearchVideoResult
import com.evnelia.dudu.repository.bean.ServiceRingBillBean
import com.evnelia.dudu.repository.bean.ShowRingsListBean
import com.evnelia.dudu.repository.bean.SongSheetRingListBean
import com.evnelia.dudu.repository.bean.VideoData
import com.evnelia.dudu.repository.bean.VideoDetailBean
import com.evnelia.dudu.repository.bean.VipComboModel
import com.evnelia.dudu.repository.bean.VipPayWechatBean
import com.evnelia.dudu.repository.bean.VipPayZfbBean
import com.evnelia.dudu.ui.crbt.viewmodel.ColorRingModel

/**
 * Has no fields; every method is an independent request, so one instance can be shared by callers.
 */
class NetRepository : BaseRepository {

    /**
     * 游客模式，一键注册
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any> = HashMap()): Result<LoginInfoModel> {
        // The stored "DEVICES_ID_UUID" entry is removed before UUID.deviceId is read on the next
        // line, so any lookup of that key made while reading deviceId finds it gone. The default
        // argument builds a fresh HashMap on each call, so when the caller omits the map the added
        // keys touch nothing outside this call.
        MMKVUtil.delete("DEVICES_ID_UUID")
        // The deviceId, model and realChannel assignments overwrite any values the caller already
        // put under these keys. For example, a caller-supplied "model" is replaced by Build.MODEL.
        map["deviceId"] = UUID.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppChannelUtils.getAppChannel()
        // The lambda defers the apiService call so executeHttp decides when to run it and wraps
        // its outcome in a Result.
        return executeHttp { apiService.doRegisterTourist(map) }
    }

    /**
     * 获取铃声列表
     */
    suspend fun getShowRingsListById(map: HashMap<String, Any>): Result<ShowRingsListBean> {
        // Sends the same kind of map as getRingList and expects the same ShowRingsListBean, but
        // through a different apiService method.
        return executeHttp { apiService.getShowRingsListById(map) }
    }

    /**
     * 获取视频分类列表
     */
    suspend fun  getVideoCategory(map: HashMap<String, Any>): Result<CallVideoCategoryList>{
        return executeHttp {
            apiService.getVideoCategory(map)
        }
    }

    /**
     * 获取视频详情
     */
    suspend fun getVideoInfo(map: HashMap<String, Any>): Result<VideoDetailBean> {
        return executeHttp { apiService.getVideoInfo(map) }
    }

    /**
     * 获取视频列表
     */
    suspend fun getVideoList(map: HashMap<String, Any>): Result<VideoData> {
        // Returns the same VideoData type as doRingGetRingVideo, so both lists can feed the same
        // consumer.
        return executeHttp { apiService.getVideoList(map) }
    }

    /**
     * 我的收藏
     */
    suspend fun myCollect(map: HashMap<String, Any>): Result<FavoriteRingResult> {
        return executeHttp { apiService.myCollect(map) }
    }

    /**
     * 我的歌单内容
     */
    suspend fun myRingSheetItem(map: HashMap<String, Any>): Result<SongSheetRingListBean> {
        return executeHttp { apiService.myRingSheetItem(map) }
    }

    /**
     * 搜索铃声
     */
    suspend fun searchRing(map: HashMap<String, Any>): Result<SearchRingResult> {
        return executeHttp { apiService.searchRing(map) }
    }

    /**
     * 搜索视频
     */
    suspend fun searchVideo(map: HashMap<String, Any>): Result<SearchVideoResult> {
        return executeHttp { apiService.searchVideo(map) }
    }

    /**
     * 发送手机验证码
     */
    suspend fun sendMobileCode(map: HashMap<String, Any>): Result<CenterInfoBean> {
        // Unlike sendVerifyCode, which returns an untyped Result<Any>, this call's response is
        // parsed as CenterInfoBean.
        return executeHttp { apiService.sendMobileCode(map) }
    }

    /**
     * 发送验证码
     */
    suspend fun sendVerifyCode(map: HashMap<String, Any>): Result<Any> {
        // Result<Any> means the response payload is not mapped to a bean, so callers can only rely
        // on the success or failure state.
        return executeHttp { apiService.sendVerifyCode(map) }
    }

    /**
     * 删除账号
     */
    suspend fun unregister(map: HashMap<String, Any>): Result<Any> {
        // Adds the same device fields as the login methods, but the map is the caller's own, so
        // the caller's map keeps these keys after the call.
        map["deviceId"] = UUID.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppChannelUtils.getAppChannel()
        return executeHttp { apiService.unregister(map) }
    }

    /**
     * 获取会员信息
     */
    suspend fun vipInfo(map: HashMap<String, Any>): Result<MemberInfo> {
        return executeHttp { apiService.vipInfo(map) }
    }

    /**
     * 获取会员列表
     */
    suspend fun vipList(map: HashMap<String, Any>): Result<List<VipComboModel>> {
        // The payload is a plain list of VipComboModel rather than a wrapper bean.
        return executeHttp { apiService.vipList(map) }
    }

    /**
     * 绑定手机号
     */
    suspend fun bindingMobile(map: HashMap<String, Any>): Result<Any> {
        return executeHttp { apiService.bindingMobile(map) }
    }

    /**
     * 支付宝支付
     */
    suspend fun buyVipAli(map: HashMap<String, Any>): Result<VipPayZfbBean> {
        // Only the Result is returned, typed as VipPayZfbBean, and nothing here acts on that
        // payment payload.
        return executeHttp { apiService.buyVipAli(map) }
    }

    /**
     * 微信支付
     */
    suspend fun buyVipWechat(map: HashMap<String, Any>): Result<VipPayWechatBean> {
        // Same flow as buyVipAli, with the payload typed as VipPayWechatBean.
        return executeHttp { apiService.buyVipWechat(map) }
    }

    /**
     * 删除歌单
     */
    suspend fun delRingSheet(map: HashMap<String, Any>): Result<Any> {
        return executeHttp { apiService.delRingSheet(map) }
    }

    /**
     * 删除歌单内容
     */
    suspend fun delRingSheetItem(map: HashMap<String, Any>): Result<Any> {
        return executeHttp {
            apiService.delRingSheetItem(map)
        }
    }

    /**
     * 获取用户信息
     */
    suspend fun doCenterCenterInfo(map: HashMap<String, Any>): Result<CenterInfoBean> {
        return executeHttp { apiService.doCenterCenterInfo(map) }
    }

    /**
     * 检查手机号状态
     */
    suspend fun doCenterCheckMobileStatus(map: HashMap<String, Any>): Result<RegisterBean> {
        // The parsed RegisterBean is the only typed outcome among the mobile-check calls, since
        // doCenterCheckMobileVerifyCode returns Result<Any>.
        return executeHttp { apiService.doCenterCheckMobileStatus(map) }
    }

    /**
     * 检查手机号验证码
     */
    suspend fun doCenterCheckMobileVerifyCode(map: HashMap<String, Any>): Result<Any> {
        return executeHttp {
            apiService.doCenterCheckMobileVerifyCode(map)
        }
    }

    /**
     * 编辑用户信息
     */
    suspend fun doCenterUpdateInfo(map: HashMap<String, Any>): Result<Any> {
        return executeHttp { apiService.doCenterUpdateInfo(map) }
    }

    /**
     * 修改密码
     */
    suspend fun doCenterUpdatePassword(map: HashMap<String, Any>): Result<Any> {
        return executeHttp {
            apiService.doCenterUpdatePassword(map)
        }
    }

    /**
     * 一键登录
     */
    suspend fun doOneClickLogin(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // As with the other login paths, deviceId, model and realChannel are written into the
        // caller's map before the request. A key the caller set under one of these names is lost.
        map["deviceId"] = UUID.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppChannelUtils.getAppChannel()
        return executeHttp { apiService.doOneClickLogin(map) }
    }

    /**
     * 注册/登录
     */
    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Same device fields as doOneClickLogin, and it also returns a LoginInfoModel, so callers
        // can handle both login paths alike.
        map["deviceId"] = UUID.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppChannelUtils.getAppChannel()
        return executeHttp { apiService.doRegisterByMobile(map) }
    }

    /**
     * 微信一键登录
     */
    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Same device fields and LoginInfoModel result as the other login methods.
        map["deviceId"] = UUID.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppChannelUtils.getAppChannel()
        return executeHttp { apiService.doRegisterByWechat(map) }
    }

    /**
     * 收藏/取消收藏
     */
    suspend fun doRingCollectRing(map: HashMap<String, Any>): Result<Any> {
        // The one call handles both collect and uncollect, and the returned Result<Any> says
        // nothing about which state resulted.
        return executeHttp { apiService.doRingCollectRing(map) }
    }

    /**
     * 获取铃声信息
     */
    suspend fun doRingGetRingInfo(map: HashMap<String, Any>): Result<RingGetRingInfoBean> {
        return executeHttp { apiService.doRingGetRingInfo(map) }
    }

    /**
     * 获取铃声推荐列表
     */
    suspend fun doRingGetRingRecommend(map: HashMap<String, Any>): Result<RingRecommendBean> {
        return executeHttp { apiService.doRingGetRingRecommend(map) }
    }

    /**
     * 获取铃声视频列表
     */
    suspend fun doRingGetRingVideo(map: HashMap<String, Any>): Result<VideoData> {
        return executeHttp { apiService.doRingGetRingVideo(map) }
    }

    /**
     * 编辑歌单
     */
    suspend fun editRingSheet(map: HashMap<String, Any>): Result<Any> {
        return executeHttp { apiService.editRingSheet(map) }
    }

    /**
     * 获取彩铃分类
     */
    suspend fun getColorRingCustomCategory(map: HashMap<String, Any>): Result<List<ColorRingModel>> {
        // Returns a list of ColorRingModel from the UI view-model package rather than a repository
        // bean.
        return executeHttp { apiService.getColorRingCustomCategory(map) }
    }

    /**
     * 获取彩铃列表
     */
    suspend fun getColorRingCustomList(map: HashMap<String, Any>): Result<ColorRingListBean> {
        return executeHttp { apiService.getColorRingCustomList(map) }
    }

    /**
     * 随机铃声列表
     */
    suspend fun getRandomRingsList(map: HashMap<String, Any>): Result<RamResult> {
        return executeHttp { apiService.getRandomRingsList(map) }
    }

    /**
     * 获取服务铃声列表
     */
    suspend fun getRingBell(map: HashMap<String, Any>): Result<List<ServiceRingBillBean>> {
        // The payload is a bare list of ServiceRingBillBean with no wrapper.
        return executeHttp { apiService.getRingBell(map) }
    }

    /**
     * 获取热搜
     */
    suspend fun getRingHotWords(map: HashMap<String, Any>): Result<HotWordResult> {
        return executeHttp { apiService.getRingHotWords(map) }
    }

    /**
     * 获取铃声列表
     */
    suspend fun getRingList(map: HashMap<String, Any>): Result<ShowRingsListBean> {
        // Same return type as getShowRingsListById, yet it goes to a separate apiService method,
        // so the two are not interchangeable.
        return executeHttp { apiService.getRingList(map) }
    }



}
