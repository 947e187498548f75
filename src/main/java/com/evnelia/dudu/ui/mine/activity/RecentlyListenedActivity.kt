/*
 * Shows the user's recent listening history as a list and turns a tapped entry into a playback
 * queue. The view model loads the history, and an observer pushes each result into the adapter,
 * switching an empty view on or off. A tap on a row, or the play callback from the row's action
 * sheet, goes through playHistory. That method drops items of type 2 and collects the remaining
 * entities in order. startPlay then builds a playlist from them, hands it to the shared
 * PlayerViewModel with the tapped entry's index, and opens the player screen.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnringtone.more.R
import com.cssq.base.base.AdBaseActivity
import com.evnelia.dudu.databinding.ActivityRecentlyListenedBinding
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.mine.adapter.RecentlyListenedAdapter
import com.evnelia.dudu.ui.mine.viewmodel.RecentlyRingActivityViewModel
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.lifecycle.PlayerViewModel
import unnamed.DensityUtil
import unnamed.MusicItem
import unnamed.MusicPlaylist
import unnamed.PlayerHelper
import unnamed.RingtoneActions

/**
 * 最近播放界面
 */
class RecentlyListenedActivity :
    AdBaseActivity<RecentlyRingActivityViewModel, ActivityRecentlyListenedBinding>() {


    /**
     * Stays null until initView builds it, so every use goes through ?. and does nothing if the
     * observer fires before that.
     */
    private var adapter: RecentlyListenedAdapter? = null
    /**
     * Assigned and bound in initView; startPlay depends on this having happened first.
     */
    private lateinit var playerViewModel: PlayerViewModel

    override fun statusBarIsDark(): Boolean {
        return true
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recently_listened
    }

    override fun initDataObserver() {
        mViewModel.getHistoryList().observe(this) {
            // An empty list gets the common empty layout; a non-empty one removes it before the
            // rows are replaced.
            if (it.isEmpty()){
                adapter?.setEmptyView(R.layout.common_empty_layout)
            }else{
                adapter?.removeEmptyView()
            }
            adapter?.setList(it)
        }
    }

    override fun initView() {
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.bind(
            requireContext(),
            playerViewModel
        )
        mDataBinding.toolbar.tvTitle.text = "最近播放"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        val recycleView = mDataBinding.recycleView
        recycleView.layoutManager = LinearLayoutManager(requireContext())

        recycleView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtil.dp2px(1))
                .color(0)
                .build()
        )
        // The lambda is the adapter's per-row action callback. It copies the history entity into a
        // RingtoneBean, with duration and play count as strings and the entity itself attached,
        // then shows the ringtone action sheet; that sheet's play action plays from the same
        // adapter position.
        adapter = RecentlyListenedAdapter(
            mViewModel
        ) { it: RingHistoryEntity, position: Int ->
            val ringtoneBean = RingtoneBean(
                it.musicId,
                it.uri,
                it.iconUri,
                it.title,
                it.artist,
                it.duration.toString(),
                it.playCount.toString(),
                it.album,
                false,
                it
            )
            RingtoneActions.show(
                this,
                mDataBinding.recycleView,
                supportFragmentManager,
                ringtoneBean,
                false,
                {
                    playHistory(position)
                }
            )
        }
        recycleView.adapter = adapter
        // Results arrive through the observer set up in initDataObserver, not from this call.
        mViewModel.loadHistory() //获取数据
        initListener()
    }

    private fun initListener() {
        adapter?.setOnItemClickListener { adapter, view, position ->
            playHistory(position)
        }
    }

    private fun playHistory(position: Int) {
        val list = arrayListOf<RingHistoryEntity>()
        adapter?.data?.let {
            val item = it[position]
            // Tapping an item of type 2 does nothing; only other types can start playback.
            if (item.itemType!=2){
                val data = item.data as RingHistoryEntity
                // 只保留类型不为2的条目
                val listData = mutableListOf<MultiItemBean>()
                it.forEach { item ->
                    if (item.itemType!=2){
                        listData.add(item)
                    }
                }
                // Example: adapter data [A(type 1), X(type 2), B(type 1)] with B tapped at
                // position 2 gives listData [A, B] and indexOf 1, so the index refers to the
                // filtered list that becomes the playlist, not to the adapter position.
                val indexOf: Int = listData.indexOf(item)
                listData.forEachIndexed { index, item ->
                    item.data?.let { data->
                        list.add(data as RingHistoryEntity)
                    }
                }
                startPlay(data,indexOf,list)
            }

        }
    }

    private fun startPlay(
        data: RingHistoryEntity,
        indexOf: Int,
        list: ArrayList<RingHistoryEntity>
    ) {
        // Each entity becomes one MusicItem in the same order, so indexOf still points at the
        // tapped entry.
        val playlistBuilder = MusicPlaylist.Builder()
        list.forEach {
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(it.musicId)
                    .setTitle(it.title)
                    .setArtist(it.artist).setAlbum(it.album)
                    .setDuration(it.duration)
                    .enableFlag()
                    .setPlayCount(it.playCount)
                    .setUri(it.uri).setIconUri(it.iconUri)
                    .build()
            )
        }
        val playlist = playlistBuilder.build()
        // The tapped entry's index in the filtered list is passed along with the playlist.
        playerViewModel.setPlaylist(playlist, indexOf, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // The player screen receives the tapped entry's musicId under the "ID" key.
        intent.putExtra("ID", data.musicId)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
