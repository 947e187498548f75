package com.evnelia.dudu.ui.rankinglist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnringtone.more.R
import com.cssq.base.base.AdBaseActivity
import com.gyf.immersionbar.h
import com.evnelia.dudu.databinding.ActivityRankingListBinding
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.RankingTypeEnum
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.rankinglist.adapter.RankListActivityAdapter
import com.evnelia.dudu.ui.rankinglist.viewmodel.RankingLisActivityViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.lifecycle.PlayerViewModel
import unnamed.aw
import unnamed.dw
import unnamed.ew
import unnamed.fw
import unnamed.pt0
import unnamed.qk0
import unnamed.sh
import unnamed.tn0
import unnamed.w91
import unnamed.wx0
import unnamed.zn0

class RankingListActivity : AdBaseActivity<RankingLisActivityViewModel, ActivityRankingListBinding>(),
    zn0,
    tn0 {
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private var refreshLayout: wx0? = null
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
     * The layout is stored so the j() observer, which replaces the whole list, can call a() on it
     * when data arrives.
     */
    override fun a(refreshLayout: wx0) {
        this.refreshLayout = refreshLayout
        mViewModel.m()
    }

    /**
     * The i() observer appends the page and then calls e() on this stored layout.
     */
    override fun b(refreshLayout: wx0) {
        this.refreshLayout = refreshLayout
        mViewModel.l()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ranking_list
    }

    /**
     * @description 初始化绑定数据和对象
     */
    override fun initDataObserver() {
        mViewModel.j().observe(this){
            // The empty view is toggled before setList, so an empty result shows
            // common_empty_layout.
            if (it.isEmpty()){
                adapter?.setEmptyView(
                    R.layout.common_empty_layout
                )
            } else {
                adapter?.removeEmptyView()
            }
            adapter?.C()
            adapter?.setList(it)
            refreshLayout?.a()
        }
        mViewModel.i().observe(this) {
            adapter?.addData(it)
            refreshLayout?.e()
        }
    }

    /**
     * @description 初始化 view
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        dw.a(requireContext(), playerViewModel)

        // The "type" extra must be a RankingTypeEnum, as startActivity puts it; without it this
        // cast throws.
        val type: RankingTypeEnum = intent.getSerializableExtra("type") as RankingTypeEnum
        mViewModel.k(type)
        // This title stays only for types not listed below; the three listed types overwrite it.
        mDataBinding.j.text = type.title
        mDataBinding.c.setOnClickListener {
            onBackPressed()
        }

        // 页面样式设置
        when(type) {
            RankingTypeEnum.RE_GE -> {
                fw.c(mDataBinding.i, R.drawable.ic_red_play)
                mDataBinding.j.text = "热歌榜"
                mDataBinding.k.text = "热门歌曲榜"
                mDataBinding.l.text = "热门歌曲实时更新"
                mDataBinding.e.setBackgroundResource(R.drawable.icon_ranking_top_bg_1)
                // The colour strings carry alpha 1A, which is 26 of 255, or about 10% opacity.
                mDataBinding.f.shapeBuilder?.C(ew.c("#1AFF493F"))?.e(mDataBinding.f)
            }
            RankingTypeEnum.XIN_GE -> {
                fw.c(mDataBinding.i, R.drawable.ic_yellow_play)
                mDataBinding.j.text = "彩铃榜"
                mDataBinding.k.text = "来电铃声榜"
                mDataBinding.l.text = "热门彩铃实时更新"
                mDataBinding.e.setBackgroundResource(R.drawable.icon_ranking_top_bg_2)
                mDataBinding.f.shapeBuilder?.C(ew.c("#1AFBA128"))?.e(mDataBinding.f)
            }
            RankingTypeEnum.DOU_YIN -> {
                fw.c(mDataBinding.i, R.drawable.ic_green_play)
                mDataBinding.j.text = "HI歌榜"
                mDataBinding.k.text = "最HI歌曲榜"
                mDataBinding.l.text = "最HI歌曲实时更新"
                mDataBinding.e.setBackgroundResource(R.drawable.icon_ranking_top_bg_3)
                mDataBinding.f.shapeBuilder?.C(ew.c("#1A73FF3F"))?.e(mDataBinding.f)
            }
            else -> {}
        }

        mDataBinding.i.setOnClickListener {
            // This plays the first row; if that row has itemType 2, nothing plays.
            playFromPosition(0)
        }

        h.r0(this)
            .n0()
            .h0(true)
            .l0(mDataBinding.m)
            .D()

        mDataBinding.g.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(HorizontalDividerItemDecoration
                .a_2(requireContext())
                .m(aw.b( 10))
                .j(0)
                .p())

            // The dialog callback plays the row index i that the adapter reports for this bean.
            adapter = RankListActivityAdapter{ ringtoneBean, i ->
                sh.i(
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
                // Inside apply, a bare adapter is the RecyclerView's property, so the Activity
                // field needs the qualified this.
                this@RankingListActivity.adapter = this
                A { _, _, position ->
                    playFromPosition(position)
                }
            }
        }

        mDataBinding.b.apply {
            C(true)
            F(this@RankingListActivity)
            E(this@RankingListActivity)
        }

        // This first load fills the list on open through the j() observer.
        mViewModel.m()
    }

    /**
     * 播放列表音乐
     */
    private fun playFromPosition(position: Int){
        val ringList = ArrayList<RingtoneBean>()
        val list = adapter?.data
        // Out-of-range positions are ignored, and rows of itemType 2 never start playback.
        if (list != null && position < list.size){
            val multiItemBean = list[position]
            if (multiItemBean.itemType == 2){
                return
            }

            // The cast assumes that any row not of itemType 2 holds a RingtoneBean.
            val currentRingBean = multiItemBean.data as RingtoneBean
            // 过滤后重新计算position位置
            val mutableList = ArrayList<MultiItemBean>()
            for (data in list) {
                if (data.itemType != 2) {
                    mutableList.add(data)
                }
            }
            // The index is recomputed without itemType-2 rows: in [song, type 2, song], adapter
            // position 2 becomes index 1.
            val indexOf = mutableList.indexOf(multiItemBean)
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
        val playListBuilder = pt0.d()
        // A null list builds an empty playlist. A null result from w91.h for duration or play
        // count becomes 0.
        list?.forEach {
            val music: qk0.c = qk0.c()
                .h(it.id)
                .j(it.musicName)
                .d(it.singer)
                .c(it.desc)
                .f(w91.h(it.duration) ?: 0)
                .a()
            playListBuilder.a(
                music
                    .i(w91.h(it.playCount) ?: 0)
                    .k(it.url)
                    .g(it.iconUrl)
                    .b()
            )
        }
        val playList = playListBuilder.c()
        playerViewModel.n0(
            playList,
            playPosition,
            true
        )
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string, so the "ID" extra is always present.
        intent.putExtra("ID", songId ?: "")
        startActivity(intent)
    }

}
