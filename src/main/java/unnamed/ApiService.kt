package unnamed

import com.cssq.base.net.BaseResponse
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
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

private typealias Form = HashMap<String, @JvmSuppressWildcards Any>

/**
 * The app's API. Lists take page/pageSize (defaults 1/20); the logged-in token goes in the "token"
 * header (see apiService). Field names per call are in the comments.
 */
interface ApiService {
    // deviceId, model, realChannel
    @FormUrlEncoded @POST("api/doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap map: Form): BaseResponse<LoginInfoModel>

    // id: list/category id; rings in data order
    @FormUrlEncoded @POST("api/getShowRingsListById")
    suspend fun getShowRingsListById(@FieldMap map: Form): BaseResponse<ShowRingsListBean>

    @FormUrlEncoded @POST("api/getVideoCategory")
    suspend fun getVideoCategory(@FieldMap map: Form): BaseResponse<CallVideoCategoryList>

    // id
    @FormUrlEncoded @POST("api/getVideoInfo")
    suspend fun getVideoInfo(@FieldMap map: Form): BaseResponse<VideoDetailBean>

    // id: video category id
    @FormUrlEncoded @POST("api/getVideoList")
    suspend fun getVideoList(@FieldMap map: Form): BaseResponse<VideoData>

    @FormUrlEncoded @POST("api/myCollect")
    suspend fun myCollect(@FieldMap map: Form): BaseResponse<FavoriteRingResult>

    // id: sheet id
    @FormUrlEncoded @POST("api/myRingSheetItem")
    suspend fun myRingSheetItem(@FieldMap map: Form): BaseResponse<SongSheetRingListBean>

    // keyword (title or singer)
    @FormUrlEncoded @POST("api/searchRing")
    suspend fun searchRing(@FieldMap map: Form): BaseResponse<SearchRingResult>

    // keyword (title)
    @FormUrlEncoded @POST("api/searchVideo")
    suspend fun searchVideo(@FieldMap map: Form): BaseResponse<SearchVideoResult>

    // mobile: sends a login code
    @FormUrlEncoded @POST("api/sendMobileCode")
    suspend fun sendMobileCode(@FieldMap map: Form): BaseResponse<CenterInfoBean>

    // mobile: sends a code for binding or password
    @FormUrlEncoded @POST("api/sendVerifyCode")
    suspend fun sendVerifyCode(@FieldMap map: Form): BaseResponse<Any>

    @FormUrlEncoded @POST("api/unregister")
    suspend fun unregister(@FieldMap map: Form): BaseResponse<Any>

    @FormUrlEncoded @POST("api/vipInfo")
    suspend fun vipInfo(@FieldMap map: Form): BaseResponse<MemberInfo>

    @FormUrlEncoded @POST("api/vipList")
    suspend fun vipList(@FieldMap map: Form): BaseResponse<List<VipComboModel>>

    // mobile, code
    @FormUrlEncoded @POST("api/bindingMobile")
    suspend fun bindingMobile(@FieldMap map: Form): BaseResponse<Any>

    // id: combo id
    @FormUrlEncoded @POST("api/buyVipAli")
    suspend fun buyVipAli(@FieldMap map: Form): BaseResponse<VipPayZfbBean>

    // id: combo id
    @FormUrlEncoded @POST("api/buyVipWechat")
    suspend fun buyVipWechat(@FieldMap map: Form): BaseResponse<VipPayWechatBean>

    // id: sheet id
    @FormUrlEncoded @POST("api/delRingSheet")
    suspend fun delRingSheet(@FieldMap map: Form): BaseResponse<Any>

    // id: sheet id, ringId
    @FormUrlEncoded @POST("api/delRingSheetItem")
    suspend fun delRingSheetItem(@FieldMap map: Form): BaseResponse<Any>

    @FormUrlEncoded @POST("api/doCenterCenterInfo")
    suspend fun doCenterCenterInfo(@FieldMap map: Form): BaseResponse<CenterInfoBean>

    // mobile
    @FormUrlEncoded @POST("api/doCenterCheckMobileStatus")
    suspend fun doCenterCheckMobileStatus(@FieldMap map: Form): BaseResponse<RegisterBean>

    // mobile, code
    @FormUrlEncoded @POST("api/doCenterCheckMobileVerifyCode")
    suspend fun doCenterCheckMobileVerifyCode(@FieldMap map: Form): BaseResponse<Any>

    // any of nickname, head_img_url, gender, birth, constellation
    @FormUrlEncoded @POST("api/doCenterUpdateInfo")
    suspend fun doCenterUpdateInfo(@FieldMap map: Form): BaseResponse<Any>

    // mobile, code, password
    @FormUrlEncoded @POST("api/doCenterUpdatePassword")
    suspend fun doCenterUpdatePassword(@FieldMap map: Form): BaseResponse<Any>

    // loginToken: the one-click sign-in token
    @FormUrlEncoded @POST("api/doOneClickLogin")
    suspend fun doOneClickLogin(@FieldMap map: Form): BaseResponse<LoginInfoModel>

    // mobile, code
    @FormUrlEncoded @POST("api/doRegisterByMobile")
    suspend fun doRegisterByMobile(@FieldMap map: Form): BaseResponse<LoginInfoModel>

    // code: the WeChat auth code
    @FormUrlEncoded @POST("api/doRegisterByWechat")
    suspend fun doRegisterByWechat(@FieldMap map: Form): BaseResponse<LoginInfoModel>

    // id, type (1 ring, 2 video; default 1): toggles, answers {isCollect, collectCount}
    @FormUrlEncoded @POST("api/doRingCollectRing")
    suspend fun doRingCollectRing(@FieldMap map: Form): BaseResponse<Any>

    // id
    @FormUrlEncoded @POST("api/doRingGetRingInfo")
    suspend fun doRingGetRingInfo(@FieldMap map: Form): BaseResponse<RingGetRingInfoBean>

    // id: other rings of its category
    @FormUrlEncoded @POST("api/doRingGetRingRecommend")
    suspend fun doRingGetRingRecommend(@FieldMap map: Form): BaseResponse<RingRecommendBean>

    // id: ring id
    @FormUrlEncoded @POST("api/doRingGetRingVideo")
    suspend fun doRingGetRingVideo(@FieldMap map: Form): BaseResponse<VideoData>

    // id (absent: create), title, desc, headUrl, ringId (adds that ring); answers the sheet
    @FormUrlEncoded @POST("api/editRingSheet")
    suspend fun editRingSheet(@FieldMap map: Form): BaseResponse<Any>

    @FormUrlEncoded @POST("api/getColorRingCustomCategory")
    suspend fun getColorRingCustomCategory(@FieldMap map: Form): BaseResponse<List<ColorRingModel>>

    // cateId
    @FormUrlEncoded @POST("api/getColorRingCustomList")
    suspend fun getColorRingCustomList(@FieldMap map: Form): BaseResponse<ColorRingListBean>

    // page 1 reshuffles
    @FormUrlEncoded @POST("api/getRandomRingsList")
    suspend fun getRandomRingsList(@FieldMap map: Form): BaseResponse<RamResult>

    // the user's sheets
    @FormUrlEncoded @POST("api/getRingBell")
    suspend fun getRingBell(@FieldMap map: Form): BaseResponse<List<ServiceRingBillBean>>

    @FormUrlEncoded @POST("api/getRingHotWords")
    suspend fun getRingHotWords(@FieldMap map: Form): BaseResponse<HotWordResult>

    // id: list/category id; most played first
    @FormUrlEncoded @POST("api/getRingList")
    suspend fun getRingList(@FieldMap map: Form): BaseResponse<ShowRingsListBean>
}

/** Built once; the base URL comes from the system property api.base.url. */
val apiService: ApiService by lazy {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val token = UserInfoManager.getToken()
        val request = chain.request()
        chain.proceed(if (token.isEmpty()) request else request.newBuilder().header("token", token).build())
    }.build()
    Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: "http://127.0.0.1:8080/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
