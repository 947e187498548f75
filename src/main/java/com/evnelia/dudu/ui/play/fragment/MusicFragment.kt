/*
 * Shows a now-playing screen for one ringtone, with a spinning cover, lyrics kept in time with
 * playback, a favorite toggle and buttons to set a ringtone, download it or open a dialog. The
 * fragment-scoped PlayerViewModel is bound to the player in initVar and reports the playing item.
 * Each new item is saved to history when it has an id, stored as the current item in the
 * activity-shared PlayMusicViewModel, and then triggers a favorite lookup, a lyrics load and an
 * ad-badge refresh. Ad badges follow the project config and the per-item reward unlocks, and are
 * recomputed whenever an AdFreeReword event arrives. On the first resume an interstitial is shown,
 * and playback starts only when it closes.
 */
package com.evnelia.dudu.ui.play.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bnnringtone.more.R
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.evnelia.dudu.databinding.FragmentMusicBinding
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.event.AdFreeReword
import com.evnelia.dudu.ui.play.dialog.RingBillDialog
import com.evnelia.dudu.ui.play.viewmodel.PlayMusicViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.DownloadHelper
import unnamed.MusicItem
import unnamed.PlayerHelper
import unnamed.RingHistoryRepository
import unnamed.RingtoneHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.click
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class MusicFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentMusicBinding>() {

    companion object {
        /**
         * initView reads the IS_LOCAL flag to hide the bottom action bar; if the argument is
         * missing it defaults to false, so the bar is shown.
         */
        fun newInstance(isLocal: Boolean): MusicFragment {
            val fragment = MusicFragment()
            val bundle = Bundle()
            bundle.putBoolean("IS_LOCAL",isLocal)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so each fragment instance gets its own PlayerViewModel, which
     * initVar binds to the player.
     */
    private val mPlayerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the current item, favorite state and lyrics are shared with
     * anything else in that activity that uses the same provider.
     */
    private val mPlayMusicViewModel: PlayMusicViewModel by lazy {
        ViewModelProvider(requireActivity())[PlayMusicViewModel::class.java]
    }

    override fun getLayoutId() : Int {
        return R.layout.fragment_music
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(mDataBinding.vStatusBar).init()
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
        mDataBinding.ivCover.startAnimation(animation)
        // Sets the first badge state from the config alone; updateAdIcons only refines it once a
        // current item exists. ivCrbtAd1 is made invisible rather than gone, so it keeps its
        // layout space.
        val isShowAdIcon = ProjectConfig.config.isShowAdIcon()
        if (isShowAdIcon){
            mDataBinding.ivDownloadAd.visible()
            mDataBinding.ivCrbtAd1.visible()
            mDataBinding.ivCrbtAd.visible()
        }else{
            mDataBinding.ivDownloadAd.gone()
            mDataBinding.ivCrbtAd.gone()
            mDataBinding.ivCrbtAd1.invisible()
        }
        updateAdIcons()
        mDataBinding.llFavorite.click {
            mPlayMusicViewModel.toggleFavorite()
        }
        // This handler and the llRing handler call setRingtone with the same arguments, both
        // anchored on llRing. Nothing happens until a current item is set.
        mDataBinding.llSetCrbt.setOnClickListener {
            val ringtoneData = mPlayMusicViewModel.getCurrentMusicItem()
            if (ringtoneData != null){
                val url = ringtoneData.uri
                val ringtoneCallId = ringtoneData.musicId
                val ringtoneTitle = ringtoneData.title
                RingtoneHelper.setRingtone(
                    requireActivity() as AdBaseActivity<*, *>,
                    mDataBinding.llRing,
                    url,
                    ringtoneTitle,
                    ringtoneCallId,
                    childFragmentManager
                )
            }
        }
        mDataBinding.llRing.click {
            val ringtoneData = mPlayMusicViewModel.getCurrentMusicItem()
            if (ringtoneData != null){
                val title = ringtoneData.title
                val id = ringtoneData.musicId
                val url = ringtoneData.uri
                RingtoneHelper.setRingtone(
                    requireActivity() as AdBaseActivity<*, *>,
                    mDataBinding.llRing,
                    url,
                    title,
                    id,
                    childFragmentManager
                )
            }

        }
        mDataBinding.llDownload.click {
            val ringtoneData = mPlayMusicViewModel.getCurrentMusicItem()
            if (ringtoneData != null){
                DownloadHelper.download(
                    requireActivity() as AdBaseActivity<*, *>,
                    ringtoneData
                )
            }
        }
        // The dialog is shown on childFragmentManager, so it is tied to this fragment's lifecycle.
        mDataBinding.llMore.click {
            RingBillDialog().show(childFragmentManager, RingBillDialog::class.java.simpleName)
        }
        if (arguments?.getBoolean("IS_LOCAL",false) == true){
            mDataBinding.llBottom.visibility = View.GONE
        }else{
            mDataBinding.llBottom.visibility = View.VISIBLE
        }
    }


    override fun initVar() {
        super.initVar()
        // Binding gives mPlayerViewModel its playback LiveData, which the observers in
        // initDataObserver read.
        PlayerHelper.bind(requireContext(), mPlayerViewModel)
    }

    override fun initDataObserver() {
        // 播放歌曲变化：更新歌曲封面、歌词等信息
        mPlayerViewModel.playingMusicItem.observe(this) { musicItem ->
            musicItem?.let {
                // 保存到数据库
                saveHistory(it)
                // 打印日志
                LogUtil.d("dev", "当前播放的音乐:"+Gson().toJson(it))
                // 处理歌曲变化
                mPlayMusicViewModel.queryFavorite(musicItem.musicId)
                // Must come before updateAdIcons, which reads the current item back from this
                // ViewModel; otherwise the badges would reflect the previous song.
                mPlayMusicViewModel.setCurrentMusicItem(it)
                mDataBinding.lyricsView.setLabel(musicItem.album ?: "")
                mPlayMusicViewModel.loadMusicData()
                // 更新广告图标状态
               updateAdIcons()
            }
            // Runs even when musicItem is null; an empty string then loads and falls back to the
            // app logo through the error drawable.
            Glide.with(requireContext())
                .load(musicItem?.iconUri ?: "")
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(mDataBinding.ivCover)
        }

        mPlayMusicViewModel.getLyrics().observe(this){
            //显示歌词
            mDataBinding.lyricsView.loadLrc(it)
        }
        mPlayerViewModel.playProgress.observe(this) {
            //监听每秒的进度
            if (mDataBinding.lyricsView.hasLrc()) {
                // The progress is in whole seconds and the lyrics view takes milliseconds, so 42
                // becomes 42000. Updates are skipped until lyrics are loaded.
                mDataBinding.lyricsView.updateTime(it.toLong() * 1000)
            }
        }
        mPlayMusicViewModel.getFavorite().observe(this) {
            mDataBinding.ivFavorite.setImageResource(if (it) R.drawable.icon_favorite else R.drawable.icon_favorite_default)
        }
    }


    private fun updateAdIcons() {
        val currentMusicItem = mPlayMusicViewModel.getCurrentMusicItem()
        if (currentMusicItem != null) {
            val isShowAdIcon = ProjectConfig.config.isShowAdIcon()
            if (isShowAdIcon) {
                // The true flag checks the download unlock and false the ringtone unlock;
                // ivCrbtAd1 shows until either is unlocked.
                mDataBinding.ivCrbtAd1.visible()
                // For example, if only the download is unlocked, ivDownloadAd is hidden, ivCrbtAd1
                // turns invisible and ivCrbtAd stays visible.
                if (ProjectConfig.config.isADRewordFree(currentMusicItem.musicId, true)) {
                    mDataBinding.ivDownloadAd.gone()
                    mDataBinding.ivCrbtAd1.invisible()
                } else {
                    mDataBinding.ivDownloadAd.visible()
                }
                if (ProjectConfig.config.isADRewordFree(currentMusicItem.musicId, false)) {
                    mDataBinding.ivCrbtAd.gone()
                    mDataBinding.ivCrbtAd1.invisible()
                } else {
                    mDataBinding.ivCrbtAd.visible()
                }
            } else {
                mDataBinding.ivDownloadAd.gone()
                mDataBinding.ivCrbtAd.gone()
                mDataBinding.ivCrbtAd1.invisible()
            }
        }
    }

    private fun saveHistory(musicItem: MusicItem) {
        // Items without an id are not recorded.
        if(musicItem.musicId.isEmpty()) return
        // The insert runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it finishes.
        lifecycleScope.launch {
            // The history row copies eight fields of the item in constructor order: id, title,
            // artist, album, uri, icon, duration and play count.
            val history = musicItem.run {
                RingHistoryEntity(
                    this.musicId,
                    this.title,
                    this.artist,
                    this.album,
                    this.uri,
                    this.iconUri,
                    this.duration,
                    this.playCount
                )
            }
            RingHistoryRepository.insert(history)
        }
    }

    /**
     * MAIN thread mode is needed because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdFreeRewordEvent(event: AdFreeReword) {
        updateAdIcons()
    }

    // 标记是否为首次进入页面
    private var isFirstPlayExecuted = true

    /**
     * The interstitial is cast from the host context, so the fragment needs an AdBaseActivity as
     * its host.
     */
    override fun onResume() {
        super.onResume()
        //只在首次进场时执行
        if(isFirstPlayExecuted){
            (requireContext() as AdBaseActivity<*, *>).adStartInterstitial(onClose = {
                mPlayMusicViewModel.startPlay()
            })
        }
        // The flag is cleared after the first resume whether or not the ad has closed yet, so
        // later resumes neither show the ad nor call startPlay.
        isFirstPlayExecuted = false
    }



    /**
     * Also reloaded by the playing-item observer each time the song changes.
     */
    override fun lazyLoadData() {
        mPlayMusicViewModel.loadMusicData()
    }



}
