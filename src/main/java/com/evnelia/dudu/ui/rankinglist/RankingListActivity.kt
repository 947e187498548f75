/*
 * Shows one ranking list of ringtones, chosen by the RankingTypeEnum passed in the launching
 * intent, and styles the header for that type. Loading goes through the view model: refresh() and
 * loadMore() trigger it, and two LiveData observers either replace the adapter contents or append
 * to them, then finish the stored refresh layout. Tapping an item, its action callback, or "play
 * all" leads to playFromPosition. That method drops itemType 2 entries, rebuilds the index, and
 * turns the remaining beans into a MusicPlaylist for PlayerViewModel before opening
 * PlayMusicActivity.
 */
package com.evnelia.dudu.ui.rankinglist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnringtone.more.R
import com.cssq.base.base.AdBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.evnelia.dudu.databinding.ActivityRankingListBinding
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.RankingTypeEnum
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.rankinglist.adapter.RankListActivityAdapter
import com.evnelia.dudu.ui.rankinglist.viewmodel.RankingLisActivityViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.lifecycle.PlayerViewModel
import unnamed.ColorUtils
import unnamed.DecimalParser
import unnamed.DensityUtil
import unnamed.PlayerHelper
import unnamed.MusicPlaylist
import unnamed.MusicItem
import unnamed.RingtoneActions
import unnamed.setStartDrawable

class RankingListActivity : AdBaseActivity<RankingLisActivityViewModel, ActivityRankingListBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Created on first use and scoped to this activity; initView binds it through PlayerHelper
     * before any item can be played.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Set only by the refresh and load-more callbacks. During the first refresh() called from
     * initView it is still null, so the safe call skips finishRefresh for that load.
     */
    private var refreshLayout: RefreshLayout? = null
    /**
     * The same adapter that initView installs on the RecyclerView, so the observers and
     * playFromPosition work on the list as displayed.
     */
    private var adapter: RankListActivityAdapter? = null

    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    companion object {
        /**
         * 启动Activity
         * @param context Context 用于启动Activity的上下文
         */
        fun startActivity(context: Context, type: RankingTypeEnum) {
            val intent = Intent(context, RankingListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The layout is stored so the first-page observer, which replaces the whole list, can call finishRefresh() on it
     * when data arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh()
    }

    /**
     * The next-page observer appends the page and then calls finishLoadMore() on this stored layout.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ranking_list
    }

    /**
     * @description 初始化绑定数据和对象
     */
    override fun initDataObserver() {
        mViewModel.getFirstPageLiveData().observe(this){
            // An empty first page shows the shared empty layout and a non-empty one removes it; in
            // both cases clear() and setList() then replace the whole list.
            if (it.isEmpty()){
                adapter?.setEmptyView(
                    R.layout.common_empty_layout
                )
            } else {
                adapter?.removeEmptyView()
            }
            adapter?.clear()
            adapter?.setList(it)
            refreshLayout?.finishRefresh()
        }
        // Pages are appended with no empty-view handling, so an empty next page only finishes the
        // load-more state.
        mViewModel.getNextPageLiveData().observe(this) {
            adapter?.addData(it)
            refreshLayout?.finishLoadMore()
        }
    }

    /**
     * @description 初始化 view
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        PlayerHelper.bind(requireContext(), playerViewModel)

        // The cast requires the extra written by startActivity in the companion object.
        val type: RankingTypeEnum = intent.getSerializableExtra("type") as RankingTypeEnum
        mViewModel.setType(type)
        // For the three types handled below, this title is overwritten by a fixed string; any
        // other type keeps type.title and the layout's default styling.
        mDataBinding.tvTitle.text = type.title
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 页面样式设置
        when(type) {
            RankingTypeEnum.RE_GE -> {
                mDataBinding.tvPlayAll.setStartDrawable(R.drawable.ic_red_play)
                mDataBinding.tvTitle.text = "热歌榜"
                mDataBinding.tvSubtitle.text = "热门歌曲榜"
                mDataBinding.tvDesc.text = "热门歌曲实时更新"
                mDataBinding.topBg.setBackgroundResource(R.drawable.icon_ranking_top_bg_1)
                mDataBinding.shapePlay.shapeBuilder?.setShapeSolidColor(ColorUtils.parseColor("#1AFF493F"))?.into(mDataBinding.shapePlay)
            }
            RankingTypeEnum.XIN_GE -> {
                mDataBinding.tvPlayAll.setStartDrawable(R.drawable.ic_yellow_play)
                mDataBinding.tvTitle.text = "彩铃榜"
                mDataBinding.tvSubtitle.text = "来电铃声榜"
                mDataBinding.tvDesc.text = "热门彩铃实时更新"
                mDataBinding.topBg.setBackgroundResource(R.drawable.icon_ranking_top_bg_2)
                mDataBinding.shapePlay.shapeBuilder?.setShapeSolidColor(ColorUtils.parseColor("#1AFBA128"))?.into(mDataBinding.shapePlay)
            }
            RankingTypeEnum.DOU_YIN -> {
                mDataBinding.tvPlayAll.setStartDrawable(R.drawable.ic_green_play)
                mDataBinding.tvTitle.text = "HI歌榜"
                mDataBinding.tvSubtitle.text = "最HI歌曲榜"
                mDataBinding.tvDesc.text = "最HI歌曲实时更新"
                mDataBinding.topBg.setBackgroundResource(R.drawable.icon_ranking_top_bg_3)
                mDataBinding.shapePlay.shapeBuilder?.setShapeSolidColor(ColorUtils.parseColor("#1A73FF3F"))?.into(mDataBinding.shapePlay)
            }
            else -> {}
        }

        mDataBinding.tvPlayAll.setOnClickListener {
            // Plays from index 0. If the first adapter item has itemType 2, playFromPosition
            // returns early and nothing plays.
            playFromPosition(0)
        }

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.vStatusBar)
            .init()

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Each divider is 10dp with color 0, which is fully transparent, so it only spaces the
            // rows apart.
            addItemDecoration(HorizontalDividerItemDecoration
                .Builder(requireContext())
                .size(DensityUtil.dp2px( 10))
                .color(0)
                .build())

            // Inside recyclerView.apply, the second argument to RingtoneActions.show is the
            // RecyclerView. The callback replays from the index i that the adapter passed in.
            adapter = RankListActivityAdapter{ ringtoneBean, i ->
                RingtoneActions.show(
                    this@RankingListActivity,
                    this,
                    supportFragmentManager,
                    ringtoneBean,
                    false,
                    {
                        playFromPosition(i)
                    }
                )
            }.apply {
                // Inside this apply, this is the adapter; the qualified receiver stores it in the
                // activity field instead of RecyclerView.adapter.
                this@RankingListActivity.adapter = this
                setOnItemClickListener { _, _, position ->
                    playFromPosition(position)
                }
            }
        }

        mDataBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshListener(this@RankingListActivity)
            setOnLoadMoreListener(this@RankingListActivity)
        }

        // This first load fills the list on open through the first-page observer.
        mViewModel.refresh()
    }

    /**
     * 播放列表音乐
     */
    private fun playFromPosition(position: Int){
        val ringList = ArrayList<RingtoneBean>()
        val list = adapter?.data
        // Does nothing if the adapter is missing or the position is past the end.
        if (list != null && position < list.size){
            val multiItemBean = list[position]
            if (multiItemBean.itemType == 2){
                return
            }

            // Every item that is not itemType 2 is expected to hold a RingtoneBean.
            val currentRingBean = multiItemBean.data as RingtoneBean
            // 过滤后重新计算position位置
            val mutableList = ArrayList<MultiItemBean>()
            // The adapter index counts itemType 2 rows but the playlist does not. For example,
            // with [song A, type-2 row, song B], tapping position 2 gives a filtered list [A, B]
            // and indexOf 1, which points at B.
            for (data in list) {
                if (data.itemType != 2) {
                    mutableList.add(data)
                }
            }
            val indexOf = mutableList.indexOf(multiItemBean)
            // Only entries with non-null data go into the playlist.
            mutableList.forEach {
                if (it.data != null) {
                    ringList.add(it.data as RingtoneBean)
                }
            }

            playAndOpenPlayer(
                songId = currentRingBean.id,
                playPosition = indexOf,
                list = ringList,
            )
        }

    }

    private fun playAndOpenPlayer(songId: String?, playPosition: Int, list: List<RingtoneBean>?) {
        val playListBuilder = MusicPlaylist.Builder()
        // A null list builds an empty playlist. A null result from DecimalParser.parseInt for duration or play
        // count becomes 0.
        list?.forEach {
            val music: MusicItem.Builder = MusicItem.Builder()
                .setMusicId(it.id)
                .setTitle(it.musicName)
                .setArtist(it.singer)
                .setAlbum(it.desc)
                .setDuration(DecimalParser.parseInt(it.duration) ?: 0)
                .enableFlag()
            playListBuilder.append(
                music
                    .setPlayCount(DecimalParser.parseInt(it.playCount) ?: 0)
                    .setUri(it.url)
                    .setIconUri(it.iconUrl)
                    .build()
            )
        }
        val playList = playListBuilder.build()
        // The playlist and start index are handed to the player before PlayMusicActivity is
        // launched.
        playerViewModel.setPlaylist(
            playList,
            playPosition,
            true
        )
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null song id is sent as an empty string under the "ID" key.
        intent.putExtra("ID", songId ?: "")
        startActivity(intent)
    }

}
