/*
 * Shows the home screen: a pull-to-refresh list of recommended ringtones, a VIP status card,
 * category tags, search and an optional ad container. The view model feeds three LiveData streams.
 * refreshList replaces the adapter's rows, moreList appends a page, and memberInfo drives the VIP
 * card. Tapping a row, or the action chosen in RingtoneActions, turns the visible ringtone rows
 * into a MusicPlaylist. That playlist is handed to the PlayerViewModel bound in initVar, and
 * PlayMusicActivity is opened. EventBus events show or hide the ad container and reload the list.
 */
package com.evnelia.dudu.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnringtone.more.R
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.extension.toDate2
import com.cssq.base.extension.toFormatStringYearMonthDay
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evnelia.dudu.databinding.FragmentHomeBinding
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.ui.home.adapter.HomeNiceRecommendAdapter
import com.evnelia.dudu.ui.home.viewmodel.HomeFragmentViewModel
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.activity.RecentlyListenedActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.search.SearchActivity
import com.evnelia.dudu.ui.vip.VipActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.AdLoader
import unnamed.DateFormatter
import unnamed.DecimalParser
import unnamed.DensityUtil
import unnamed.PlayerHelper
import unnamed.RingtoneActions
import unnamed.UserInfoManager
import unnamed.gone
import unnamed.MusicPlaylist
import unnamed.MusicItem
import unnamed.visible

/**
 * Implements both refresh listeners itself, so the same instance receives pull-down and load-more
 * gestures from the layout's refreshLayout.
 */
class HomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    // 保存刷新控件
    private var refreshLayout: RefreshLayout? = null

    // 设置加载更多标志
    private var isLoadingMore = false

    //播放界面
    private val playerViewModel by lazy {
        // Scoped to this fragment by ViewModelProvider(this). It is first created when initVar
        // binds it through PlayerHelper, so every later playback call uses that bound instance.
        ViewModelProvider(this).get(
            PlayerViewModel::class.java
        )
    }

    /**
     * Assigned in initView. The observers and playItemAt reach it only through ?. or a null check,
     * so they do nothing while it is unset.
     */
    private var adapter: HomeNiceRecommendAdapter? = null
    private var defaultRingtone  = RingtoneBean(
        "1072740827098258142",
        "http://oss.kuyinyun.com/11W2MYCO/rescloud1/f5eda98f8a6f4b9aba2a036d0d7e53a7.aac",
        "http://oss.kuyinyun.com/11W2MYCO/rescloud1/00952aea1dbe42339105cc064d7cd5ec.jpg",
        "明明爱你明明想你(伴奏)",
        "慕容晓晓",
        "48",
        "66987",
        "伴奏",
        false,
        "",
    )

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * 初始化数据观察者
     */
    override fun initDataObserver() {
        // 刷新列表数据
        mViewModel.refreshList.observe(this) { datas ->

            if (datas.isEmpty()) {
                // 空布局
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }

            // A refresh replaces the list rather than appending: old rows are cleared before the
            // new first page is set.
            adapter?.clear()
            adapter?.setList(datas)
            // refreshLayout stays null until onRefresh or onLoadMore stores it, so the first load
            // started from initView ends without touching the control.
            refreshLayout?.finishRefresh()
        }

        // 加载更多数据
        mViewModel.moreList.observe(this) { datas ->

            if (datas.isEmpty()) {
                // 空布局
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }

            // Each emission is the next page, appended to the rows already shown.
            adapter?.addData(datas)
            // Ends the load-more spinner on the control stored by onLoadMore, then clears the flag
            // that onLoadMore set.
            refreshLayout?.finishLoadMore()
            this.isLoadingMore = false
        }
        // Picks one of three card states: permanent member, current VIP via UserInfoManager, or
        // non-member with an open button.
        mViewModel.memberInfo.observe(this) {
            mDataBinding.run {
                when {
                    // A permanent membership is checked before UserInfoManager.isVip(), so it wins
                    // even when both apply.
                    it.isForeverVip == 1 -> {
                        // 永久会员
                        tvVipType.text = "尊享永久会员"
                        tvVipTime.gone()
                        stvOpen.gone()
                    }
                    UserInfoManager.isVip() -> {
                        //如果是VIP则显示会员信息
                        tvVipType.text = "尊享${it.vipName}会员"
                        // Each bound falls back to "0" when the member info has no time. It is
                        // passed through DateFormatter, toDate2 and a year-month-day format, and
                        // the two dates are joined by a dash on the second line.
                        tvVipTime.text =
                            "会员权益截至日期\n${DateFormatter.format(it.vipStartTime
                                ?: "0").toDate2().toFormatStringYearMonthDay()}-${
                                DateFormatter.format(it.vipExpireTime ?: "0").toDate2()
                                    .toFormatStringYearMonthDay()
                            }"
                        stvOpen.text = "立即续费"
                        stvOpen.visible()
                        tvVipTime.visible()
                    }
                    else -> {
                        // Both non-permanent branches make stvOpen and tvVipTime visible again. A
                        // later emission therefore undoes what the permanent branch hid.
                        tvVipType.text = "尊享VIP"
                        tvVipTime.text = "开通立即享专属福利"
                        stvOpen.text = "立即开通"
                        stvOpen.visible()
                        tvVipType.visible()
                        tvVipTime.visible()
                    }
                }
            }
        }
    }

    override fun initVar() {
        super.initVar()
        // 绑定服务
        PlayerHelper.bind(requireContext(), playerViewModel)
    }

    /**
     * 初始化界面
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(mDataBinding.titleBar)
            .init()


        // When ad-free, the container is emptied and hidden. Otherwise an ad is loaded into it,
        // and context?.let skips loading if the fragment has no context.
        if (ProjectConfig.config.isAdFree) {
            mDataBinding.fragmentContainer.removeAllViews()
            mDataBinding.fragmentContainer.gone()
        } else {
            context?.let {
                AdLoader.loadAd(it, mDataBinding.fragmentContainer, "dd", HashMap())
            }
        }

        mDataBinding.searchView.setOnClickListener {
            SearchActivity.start(requireContext())
        }

        // 设置List
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dp2px(10))
                    .color(0)
                    .build()
            )

            // The adapter callback gives the tapped bean and its row position. The position-bound
            // playItemAt is passed to RingtoneActions as its callback, so that path plays exactly
            // like a plain row tap.
            this@HomeFragment.adapter = HomeNiceRecommendAdapter { ringtoneBean, position ->
                RingtoneActions.show(
                    requireContext(),
                    mDataBinding.recyclerView,
                    childFragmentManager,
                    ringtoneBean,
                    false,
                    {
                        playItemAt(position)
                    }
                )
            }
            this.adapter = this@HomeFragment.adapter

        }

        adapter?.setOnItemClickListener { _, _, position ->
            playItemAt(position)
        }
        // Each tag opens the same detail screen with a fixed type id and a display name, passed as
        // the "type" and "name" extras.
        mDataBinding.tagAncient.setOnClickListener {
            openCrbtDetail("317153", "古风")
        }

        mDataBinding.tagMandarin.setOnClickListener {
            openCrbtDetail("317201", "国语")
        }

        mDataBinding.tagEuropeAmerica.setOnClickListener {
            openCrbtDetail("317209", "欧美")
        }

        mDataBinding.tagFunny.setOnClickListener {
            openCrbtDetail("317145", "搞笑")
        }

        mDataBinding.tagNetwork.setOnClickListener {
            openCrbtDetail("317137", "网络")
        }

        mDataBinding.tagHottest.setOnClickListener {
            openCrbtDetail("315497", "最热")
        }

        mDataBinding.recentlyListened.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    RecentlyListenedActivity::class.java
                )
            )
        }


        mDataBinding.stvOpen.setOnClickListener {
            // Reads the stored mode flag with false as the default, so the VIP screen opens unless
            // the flag was saved as true.
            val switchAdolescentMode = MMKVUtil.get("switchAdolescentMode",false) as Boolean
            if (switchAdolescentMode){
                ToastUtil.showShort("未成年模式下不支持该功能")
            }else{
                startActivity(
                    Intent(requireContext(),VipActivity::class.java)
                )
            }
        }


        //初始化获取第一页数据
        mViewModel.resetAndRefresh()

        // 刷新
        mDataBinding.refreshLayout.setEnableRefresh(true)
        // Each gesture callback keeps the RefreshLayout it receives, so the observers can finish
        // the matching animation.
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        // 加载更多
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
    }

    /**
     * Left empty; the first page is requested at the end of initView instead.
     */
    override fun lazyLoadData() {
    }

    // 刷新的处理
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        // Restarts from the first page; the refreshList observer clears the rows and calls
        // finishRefresh on the stored control.
        mViewModel.resetAndRefresh()
    }

    // 加载更多的处理
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        // Calls refresh() rather than resetAndRefresh(), leaving the current rows in place; the
        // moreList observer appends the result and resets isLoadingMore.
        mViewModel.refresh()
        this.isLoadingMore = true
    }


    /**
     * 事件订阅注册
     */
    override fun regEvent(): Boolean {
        // Returning true opts the fragment into event registration, which the two @Subscribe
        // handlers below rely on.
        return true
    }

    // 移除事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Records the removal in ProjectConfig, hides the container and reloads the list from the
        // first page.
        ProjectConfig.removeAdFeed = true
        mDataBinding.fragmentContainer.gone()
        mViewModel.resetAndRefresh()
    }

    /**
     * 添加广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the removal flag, shows the container again and fills it through adStartFeed
        // before reloading the list.
        ProjectConfig.removeAdFeed = false
        mDataBinding.fragmentContainer.visible()
        adStartFeed(mDataBinding.fragmentContainer)
        mViewModel.resetAndRefresh()
    }


    /**
     * Builds one MusicItem per bean in list order, so initialIndex must index into ringtoneBeans.
     * Duration and play count that DecimalParser cannot parse become 0.
     */
    private fun playRingtoneList(id: String?, initialIndex: Int, ringtoneBeans: List<RingtoneBean>) {

        val listBuilder = MusicPlaylist.Builder()
        ringtoneBeans.forEach { ringtoneBean ->
            listBuilder.append(
                MusicItem.Builder()
                    .setMusicId(ringtoneBean.id)
                    .setTitle(ringtoneBean.musicName)
                    .setArtist(ringtoneBean.singer)
                    .setAlbum(ringtoneBean.desc)
                    .setDuration(
                        DecimalParser.parseInt(ringtoneBean.duration) ?: 0
                    )
                    .enableFlag()
                    .setPlayCount(DecimalParser.parseInt(ringtoneBean.playCount) ?: 0)
                    .setUri(ringtoneBean.url)
                    .setIconUri(ringtoneBean.iconUrl)
                    .build()
            )
        }
        val playlist = listBuilder.build()
        playerViewModel.setPlaylist(playlist, initialIndex, true)
        // Opens the player screen with the tapped ringtone's id, or an empty string when it is
        // null.
        Intent(requireContext(), PlayMusicActivity::class.java).apply {
            putExtra("ID", id ?: "")
            startActivity(this)
        }
    }

    /**
     * Positions count all adapter rows, but the playlist holds only rows whose itemType is not 2.
     * For example, with rows [A, B(type 2), C] and position 2, the visible list is [A, C] and
     * initialIndex is 1, so playback starts at C.
     */
    private fun playItemAt(position: Int) {
        val ringtoneBeans = ArrayList<RingtoneBean>()
        val adapterData = adapter?.data
        if (adapterData != null) {
            adapterData[position].apply {
                // Rows of type 2 are ignored on tap and never cast to RingtoneBean.
                if (this.itemType != 2) {
                    val bean = this.data as RingtoneBean
                    // 过滤掉类型为2的条目
                    val originalVisible = adapterData.filter { it.itemType != 2 }
                    val initialIndex = originalVisible.indexOf(this)
                    originalVisible.forEach {
                        it.data?.let { item ->
                            ringtoneBeans.add(item as RingtoneBean)
                        }
                    }
                    playRingtoneList(bean.id, initialIndex, ringtoneBeans)
                }
            }
        }
    }

    fun openCrbtDetail(type: String, name: String) {
        startActivity(Intent(requireContext(), HomeCrbtDetailActivity::class.java).apply {
            putExtra("type", type)
            putExtra("name", name)
        })
    }

    // 需要刷新界面
    override fun onResume() {
        super.onResume()
        // Re-requests member info each time the fragment resumes, so the VIP card is updated after
        // returning from another screen such as VipActivity.
        mViewModel.getVipInfo()
    }

}
