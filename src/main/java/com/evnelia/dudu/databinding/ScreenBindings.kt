/*
 * IncludeTitleBarBinding wraps the view with id toolbar and looks up its four children inside that
 * subtree only. TitleBinding builds one for any screen, and ListBinding adds a root-level
 * recycler_view on top of it. The other bindings extend BaseBinding directly and declare their own
 * views, and several build the same toolbar binding by hand. bindTitle is the only behaviour here:
 * it sets the title and makes the back arrow close a given activity. Every field is filled by
 * findViewById with !! while the object is constructed, superclass fields first, and a view of an
 * incompatible class throws ClassCastException.
 */
package com.evnelia.dudu.databinding

// Bindings of the app's screens and of the shared title bar.

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout
import com.bnnringtone.more.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.wcy.lrcview.LrcView

/**
 * Its lookups search only the view passed as root, which is the toolbar view when built by
 * TitleBinding, so a matching id elsewhere on the screen is never picked up.
 */
abstract class IncludeTitleBarBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val vStatusBar: View = root.findViewById(R.id.v_status_bar)!!
    @JvmField val ivBack: ImageView = root.findViewById(R.id.iv_back)!!
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)!!
    /**
     * tv_right must exist even on screens that never use it, or construction throws.
     */
    @JvmField val tvRight: TextView = root.findViewById(R.id.tv_right)!!
}

/**
 * Kotlin classes are final by default, and each empty Impl in this file is the concrete type to
 * instantiate; the abstract parent's initialisers do all the work.
 */
class IncludeTitleBarBindingImpl(c: DataBindingComponent?, v: View) : IncludeTitleBarBinding(c, v)

/** A screen's title bar: [title] and a back arrow that closes [activity]. */
fun IncludeTitleBarBinding.bindTitle(activity: Activity, title: String) {
    tvTitle.text = title
    /**
     * The listener keeps a reference to activity for as long as the back view holds it, and a
     * click finishes that activity whichever layout the bar sits in.
     */
    ivBack.setOnClickListener { activity.finish() }
}

/**
 * The toolbar is built in this constructor, so it exists before any subclass field is initialised,
 * and it receives the same component this binding got.
 */
abstract class TitleBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    /**
     * For example, the SMS-login binding first searches its layout for toolbar, then for
     * v_status_bar, iv_back, tv_title and tv_right inside it, and only then does MobileCodeBinding
     * look up et_mobile.
     */
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
}

/**
 * recycler_view is read from the whole root, not from the toolbar; the favorite, download, search,
 * VIP and song-sheet bindings take their list from here.
 */
abstract class ListBinding(c: DataBindingComponent?, root: View) : TitleBinding(c, root) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}

/**
 * There is no toolbar here: title_bar is held only as a plain View, and the six tag_ text views
 * are separate fields rather than a collection.
 */
abstract class FragmentHomeBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val titleBar: View = root.findViewById(R.id.title_bar)!!
    @JvmField val searchView: TextView = root.findViewById(R.id.search_view)!!
    @JvmField val recentlyListened: TextView = root.findViewById(R.id.recently_listened)!!
    @JvmField val tvVipType: TextView = root.findViewById(R.id.tv_vip_type)!!
    @JvmField val tvVipTime: TextView = root.findViewById(R.id.tv_vip_time)!!
    @JvmField val stvOpen: TextView = root.findViewById(R.id.stv_open)!!
    @JvmField val tagAncient: TextView = root.findViewById(R.id.tag_ancient)!!
    @JvmField val tagMandarin: TextView = root.findViewById(R.id.tag_mandarin)!!
    @JvmField val tagEuropeAmerica: TextView = root.findViewById(R.id.tag_europe_america)!!
    @JvmField val tagFunny: TextView = root.findViewById(R.id.tag_funny)!!
    @JvmField val tagNetwork: TextView = root.findViewById(R.id.tag_network)!!
    @JvmField val tagHottest: TextView = root.findViewById(R.id.tag_hottest)!!
    /**
     * fragment_container, refresh_layout and recycler_view all come from the root, so how they are
     * nested in the layout does not matter to this binding.
     */
    @JvmField val fragmentContainer: FrameLayout = root.findViewById(R.id.fragment_container)!!
    @JvmField val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refresh_layout)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}

class FragmentHomeBindingImpl(c: DataBindingComponent?, v: View) : FragmentHomeBinding(c, v)

/**
 * Four plain views on BaseBinding with no title bar; one_click_login, sms_login and wechat_login
 * are typed as Button.
 */
abstract class ActivityLoginBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val oneClickLogin: Button = root.findViewById(R.id.one_click_login)!!
    @JvmField val smsLogin: Button = root.findViewById(R.id.sms_login)!!
    @JvmField val wechatLogin: Button = root.findViewById(R.id.wechat_login)!!
    @JvmField val tvAgreement: TextView = root.findViewById(R.id.tv_agreement)!!
}

class ActivityLoginBindingImpl(c: DataBindingComponent?, v: View) : ActivityLoginBinding(c, v)

abstract class ActivityPersonBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    /**
     * The title bar is built by hand with the same lookup TitleBinding uses, because this class
     * extends BaseBinding; it is still an IncludeTitleBarBinding, so bindTitle works on it.
     */
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
    @JvmField val ivAvatar: ImageView = root.findViewById(R.id.iv_avatar)!!
    @JvmField val tvId: TextView = root.findViewById(R.id.tv_id)!!
    @JvmField val tvNickName: TextView = root.findViewById(R.id.tv_nick_name)!!
    @JvmField val tvSex: TextView = root.findViewById(R.id.tv_sex)!!
    @JvmField val tvMobile: TextView = root.findViewById(R.id.tv_mobile)!!
    @JvmField val tvBirthday: TextView = root.findViewById(R.id.tv_birthday)!!
    @JvmField val tvConstellation: TextView = root.findViewById(R.id.tv_constellation)!!
    @JvmField val llNickName: LinearLayout = root.findViewById(R.id.ll_nick_name)!!
    @JvmField val llSex: LinearLayout = root.findViewById(R.id.ll_sex)!!
    @JvmField val llMobile: LinearLayout = root.findViewById(R.id.ll_mobile)!!
    @JvmField val llBirthday: LinearLayout = root.findViewById(R.id.ll_birthday)!!
    @JvmField val llConstellation: LinearLayout = root.findViewById(R.id.ll_constellation)!!
    @JvmField val tvSave: Button = root.findViewById(R.id.tv_save)!!
    @JvmField val tvLogout: TextView = root.findViewById(R.id.tv_logout)!!
}

class ActivityPersonBindingImpl(c: DataBindingComponent?, v: View) : ActivityPersonBinding(c, v)

/**
 * Six numbered groups, each made of an llN row, a tvN text and a detailN layout for N from 1 to 6;
 * a seventh group would need three more fields and three more ids in the layout.
 */
abstract class ActivityPhysicalFormulasBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
    @JvmField val ll1: LinearLayout = root.findViewById(R.id.ll1)!!
    @JvmField val tv1: TextView = root.findViewById(R.id.tv1)!!
    @JvmField val detail1: LinearLayout = root.findViewById(R.id.detail1)!!
    @JvmField val ll2: LinearLayout = root.findViewById(R.id.ll2)!!
    @JvmField val tv2: TextView = root.findViewById(R.id.tv2)!!
    @JvmField val detail2: LinearLayout = root.findViewById(R.id.detail2)!!
    @JvmField val ll3: LinearLayout = root.findViewById(R.id.ll3)!!
    @JvmField val tv3: TextView = root.findViewById(R.id.tv3)!!
    @JvmField val detail3: LinearLayout = root.findViewById(R.id.detail3)!!
    @JvmField val ll4: LinearLayout = root.findViewById(R.id.ll4)!!
    @JvmField val tv4: TextView = root.findViewById(R.id.tv4)!!
    @JvmField val detail4: LinearLayout = root.findViewById(R.id.detail4)!!
    @JvmField val ll5: LinearLayout = root.findViewById(R.id.ll5)!!
    @JvmField val tv5: TextView = root.findViewById(R.id.tv5)!!
    @JvmField val detail5: LinearLayout = root.findViewById(R.id.detail5)!!
    @JvmField val ll6: LinearLayout = root.findViewById(R.id.ll6)!!
    @JvmField val tv6: TextView = root.findViewById(R.id.tv6)!!
    @JvmField val detail6: LinearLayout = root.findViewById(R.id.detail6)!!
}

class ActivityPhysicalFormulasBindingImpl(c: DataBindingComponent?, v: View) : ActivityPhysicalFormulasBinding(c, v)

abstract class ActivityRecentlyListenedBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    /**
     * The list is looked up under recycle_view, a different id from the recycler_view that
     * ListBinding reads.
     */
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
    @JvmField val recycleView: RecyclerView = root.findViewById(R.id.recycle_view)!!
}

class ActivityRecentlyListenedBindingImpl(c: DataBindingComponent?, v: View) : ActivityRecentlyListenedBinding(c, v)

/**
 * Four rows, rl_timer, rl_loop, rl_diy and rl_adolescent, each have a switch_ counterpart below,
 * while rl_person, rl_feedback and rl_about have none.
 */
abstract class ActivitySetBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
    @JvmField val rlPerson: LinearLayout = root.findViewById(R.id.rl_person)!!
    @JvmField val rlTimer: LinearLayout = root.findViewById(R.id.rl_timer)!!
    @JvmField val rlLoop: LinearLayout = root.findViewById(R.id.rl_loop)!!
    @JvmField val rlDiy: LinearLayout = root.findViewById(R.id.rl_diy)!!
    @JvmField val rlAdolescent: LinearLayout = root.findViewById(R.id.rl_adolescent)!!
    @JvmField val rlFeedback: LinearLayout = root.findViewById(R.id.rl_feedback)!!
    @JvmField val rlAbout: LinearLayout = root.findViewById(R.id.rl_about)!!
    /**
     * These are android.widget.Switch, so the layout must use that framework class or a subclass
     * of it.
     */
    @JvmField val switchTimer: Switch = root.findViewById(R.id.switch_timer)!!
    @JvmField val switchLoop: Switch = root.findViewById(R.id.switch_loop)!!
    @JvmField val switchDiy: Switch = root.findViewById(R.id.switch_diy)!!
    @JvmField val switchAdolescent: Switch = root.findViewById(R.id.switch_adolescent)!!
    @JvmField val tvLogout: TextView = root.findViewById(R.id.tv_logout)!!
    @JvmField val tvIcp: TextView = root.findViewById(R.id.tv_icp)!!
}

class ActivitySetBindingImpl(c: DataBindingComponent?, v: View) : ActivitySetBinding(c, v)

/**
 * Another screen without a title bar binding: view_title_bar is kept as a plain View.
 */
abstract class FragmentMineBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val viewTitleBar: View = root.findViewById(R.id.view_title_bar)!!
    @JvmField val ivAvatar: ImageView = root.findViewById(R.id.iv_avatar)!!
    @JvmField val tvNickname: TextView = root.findViewById(R.id.tv_nickname)!!
    @JvmField val vipCard: LinearLayout = root.findViewById(R.id.vip_card)!!
    @JvmField val tvVipTitle: TextView = root.findViewById(R.id.tv_vip_title)!!
    @JvmField val tvVipDescribe: TextView = root.findViewById(R.id.tv_vip_describe)!!
    @JvmField val tvOpenVipSlogan: TextView = root.findViewById(R.id.tv_open_vip_slogan)!!
    @JvmField val llVipAction: LinearLayout = root.findViewById(R.id.ll_vip_action)!!
    @JvmField val tvVipAction: TextView = root.findViewById(R.id.tv_vip_action)!!
    /**
     * Download, favorite and recently listened each have both an item_ row and a separate
     * tv_..._count text further down.
     */
    @JvmField val itemDownload: LinearLayout = root.findViewById(R.id.item_download)!!
    @JvmField val itemFavorite: LinearLayout = root.findViewById(R.id.item_favorite)!!
    @JvmField val itemRecentlyListened: LinearLayout = root.findViewById(R.id.item_recently_listened)!!
    @JvmField val itemAntiFraud: LinearLayout = root.findViewById(R.id.item_anti_fraud)!!
    @JvmField val itemPhysicalFormulas: LinearLayout = root.findViewById(R.id.item_physical_formulas)!!
    @JvmField val itemSetting: LinearLayout = root.findViewById(R.id.item_setting)!!
    @JvmField val tvDownloadCount: TextView = root.findViewById(R.id.tv_download_count)!!
    @JvmField val tvFavoriteCount: TextView = root.findViewById(R.id.tv_favorite_count)!!
    @JvmField val tvRecentCount: TextView = root.findViewById(R.id.tv_recent_count)!!
    @JvmField val flAd: FrameLayout = root.findViewById(R.id.fl_ad)!!
    /**
     * Two tab texts, tv_ring_bill and tv_local_ring, each paired with a tv_..._line view that is
     * typed as a plain View.
     */
    @JvmField val tvRingBill: TextView = root.findViewById(R.id.tv_ring_bill)!!
    @JvmField val tvLocalRing: TextView = root.findViewById(R.id.tv_local_ring)!!
    @JvmField val tvBillLine: View = root.findViewById(R.id.tv_bill_line)!!
    @JvmField val tvLocalLine: View = root.findViewById(R.id.tv_local_line)!!
    @JvmField val vp: ViewPager2 = root.findViewById(R.id.vp)!!
}

class FragmentMineBindingImpl(c: DataBindingComponent?, v: View) : FragmentMineBinding(c, v)

/**
 * It has the same single recycler_view as FragmentLocalRingBinding and no title bar; the two are
 * separate classes with identical fields.
 */
abstract class FragmentRingBillBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}

class FragmentRingBillBindingImpl(c: DataBindingComponent?, v: View) : FragmentRingBillBinding(c, v)

/**
 * Built on BaseBinding with its own v_status_bar and back_image instead of an
 * IncludeTitleBarBinding.
 */
abstract class ActivityPlayMusicBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val vStatusBar: View = root.findViewById(R.id.v_status_bar)!!
    @JvmField val backImage: ImageView = root.findViewById(R.id.back_image)!!
    @JvmField val ringText: TextView = root.findViewById(R.id.ring_text)!!
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)!!
    @JvmField val currentTime: TextView = root.findViewById(R.id.current_time)!!
    @JvmField val progressBar: SeekBar = root.findViewById(R.id.progress_bar)!!
    @JvmField val endTime: TextView = root.findViewById(R.id.end_time)!!
    @JvmField val playModeLayout: LinearLayout = root.findViewById(R.id.play_mode_layout)!!
    @JvmField val leftImage: ImageView = root.findViewById(R.id.left_image)!!
    /**
     * The three controls differ in type: previous_button and next_button are TextView, while
     * play_button is ImageView.
     */
    @JvmField val previousButton: TextView = root.findViewById(R.id.previous_button)!!
    @JvmField val playButton: ImageView = root.findViewById(R.id.play_button)!!
    @JvmField val nextButton: TextView = root.findViewById(R.id.next_button)!!
    @JvmField val rightImage: TextView = root.findViewById(R.id.right_image)!!
}

class ActivityPlayMusicBindingImpl(c: DataBindingComponent?, v: View) : ActivityPlayMusicBinding(c, v)

abstract class FragmentMusicBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val vStatusBar: View = root.findViewById(R.id.v_status_bar)!!
    @JvmField val ivCover: ImageView = root.findViewById(R.id.iv_cover)!!
    @JvmField val lyricsView: LrcView = root.findViewById(R.id.lyrics_view)!!
    @JvmField val llBottom: LinearLayout = root.findViewById(R.id.ll_bottom)!!
    @JvmField val llFavorite: LinearLayout = root.findViewById(R.id.ll_favorite)!!
    @JvmField val ivFavorite: ImageView = root.findViewById(R.id.iv_favorite)!!
    @JvmField val llSetCrbt: LinearLayout = root.findViewById(R.id.ll_set_crbt)!!
    @JvmField val llRing: LinearLayout = root.findViewById(R.id.ll_ring)!!
    @JvmField val llDownload: LinearLayout = root.findViewById(R.id.ll_download)!!
    @JvmField val ivCrbtAd: TextView = root.findViewById(R.id.iv_crbt_ad)!!
    @JvmField val ivCrbtAd1: TextView = root.findViewById(R.id.iv_crbt_ad1)!!
    @JvmField val ivDownloadAd: TextView = root.findViewById(R.id.iv_download_ad)!!
    @JvmField val llMore: TextView = root.findViewById(R.id.ll_more)!!
}

class FragmentMusicBindingImpl(c: DataBindingComponent?, v: View) : FragmentMusicBinding(c, v)

/**
 * iv_back, tv_title and v_status_bar are read straight from the root, so bindTitle does not apply
 * here and a back click needs its own listener.
 */
abstract class ActivityRankingListBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refresh_layout)!!
    @JvmField val ivBack: ImageView = root.findViewById(R.id.iv_back)!!
    @JvmField val topBg: LinearLayout = root.findViewById(R.id.top_bg)!!
    @JvmField val shapePlay: ShapeLinearLayout = root.findViewById(R.id.shape_play)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
    @JvmField val tvPlayAll: TextView = root.findViewById(R.id.tv_play_all)!!
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)!!
    @JvmField val tvSubtitle: TextView = root.findViewById(R.id.tv_subtitle)!!
    @JvmField val tvDesc: TextView = root.findViewById(R.id.tv_desc)!!
    @JvmField val vStatusBar: View = root.findViewById(R.id.v_status_bar)!!
}

class ActivityRankingListBindingImpl(c: DataBindingComponent?, v: View) : ActivityRankingListBinding(c, v)
