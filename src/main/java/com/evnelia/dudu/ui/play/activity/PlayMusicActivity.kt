/*
 * Full-screen player screen that reads a track id and a task-chain flag from the launching intent
 * into its own view model, and hands an activity-scoped PlayerViewModel to PlayerHelper. One
 * MusicFragment sits in a ViewPager2. Button and seek-bar listeners send user actions to that
 * player view model. LiveData observers on the same model update the play button, play-mode icon,
 * progress bar and time labels. playerViewModel is lateinit and is assigned in initVar, so every
 * listener and observer set up later needs initVar to have run first. On back, if the screen came
 * from a task chain, each MainActivity still in the activity list advances the chain before this
 * activity finishes.
 */
package com.evnelia.dudu.ui.play.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bnnringtone.more.R
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivityPlayMusicBinding
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.play.dialog.RingListDialog
import com.evnelia.dudu.ui.play.fragment.MusicFragment
import com.evnelia.dudu.ui.play.viewmodel.PlayMusicViewModel
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlaybackState
import unnamed.ColorUtils
import unnamed.PlayerHelper

@SuppressLint("SetTextI18n")
class PlayMusicActivity : BusinessBaseActivity<PlayMusicViewModel, ActivityPlayMusicBinding>() {

    /**
     * Reading this before initVar assigns it throws UninitializedPropertyAccessException, which is
     * why initVar has to come before initView and initDataObserver.
     */
    private lateinit var playerViewModel: PlayerViewModel
    private var currentPage: Int = 0
    /**
     * Each time a page is selected, this restyles the ring label and back icon and sets light
     * status-bar icons again; the adapter has only one page, so the position is always 0.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentPage(position)
            mDataBinding.ringText.setTextSize(16f)
            mDataBinding.ringText.setTypeface(null, Typeface.BOLD)
            mDataBinding.ringText.setTextColor(ColorUtils.parseColor("#ff000000"))
            mDataBinding.backImage.setImageResource(R.drawable.icon_play_music_back)
            ImmersionBar.with(this@PlayMusicActivity).transparentStatusBar().statusBarDarkFont(false).init()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_play_music
    }

    override fun initVar() {
        super.initVar()
        // Both extras fall back to defaults when they are missing or the intent is null, so the
        // view model setters never get null.
        val musicId = intent?.getStringExtra("ID") ?: ""
        val fromTaskChain = intent?.getBooleanExtra("FROM_TASK_CHAIN", false)?:false
        mViewModel.setMusicId(musicId)
        mViewModel.setFromTaskChain(fromTaskChain)

        // ViewModelProvider scoped to this activity gives back the same instance after a
        // configuration change, so playback state survives rotation.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        // The model is handed to PlayerHelper before any listener or observer below touches it.
        PlayerHelper.bind(requireContext(), playerViewModel)
        mDataBinding.ringText.setTextColor(ColorUtils.parseColor("#ff000000"))
        mDataBinding.backImage.setImageResource(R.drawable.icon_play_music_back)
        mDataBinding.backImage.setOnClickListener {
            onBackPressed()
        }
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun initView() {
        mDataBinding.apply {
            backImage.setOnClickListener {
                onBackPressed()
            }
            viewPager.adapter = null
            // getItemCount returns 1, so the pager shows one MusicFragment and never has another
            // page to move to.
            viewPager.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun getItemCount(): Int {
                    return 1
                }
                override fun createFragment(position: Int): Fragment {
                    // IS_LOCAL is read from the current intent when the fragment is created, not
                    // stored earlier.
                    val isLocal = intent?.getBooleanExtra("IS_LOCAL", false) ?: false
                    return MusicFragment.newInstance(isLocal)
                }
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Only the start and stop of a drag go to the player view model; each progress step
            // during the drag is ignored here.
            progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    playerViewModel.onStartTrackingTouch(seekBar)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    playerViewModel.onStopTrackingTouch(seekBar)
                }
            })
            previousButton.setOnClickListener {
                playerViewModel.skipToPrevious()
            }
            playButton.setOnClickListener {
                playerViewModel.playPause()
            }
            nextButton.setOnClickListener {
                playerViewModel.skipToNext()
            }
            ringText.setOnClickListener {
                viewPager.currentItem = 0
            }
            playModeLayout.setOnClickListener {
                // A null mode counts as PLAYLIST_LOOP, so the first tap sets LOOP. The cycle is
                // PLAYLIST_LOOP to LOOP to SHUFFLE and back, and the toast names the new mode. Any
                // other mode leaves the setting unchanged.
                val mode = playerViewModel.playMode.value ?: PlayMode.PLAYLIST_LOOP
                when (mode) {
                    PlayMode.PLAYLIST_LOOP -> {
                        playerViewModel.setPlayMode(PlayMode.LOOP)
                        showToast("单曲循环")
                    }

                    PlayMode.LOOP -> {
                        playerViewModel.setPlayMode(PlayMode.SHUFFLE)
                        showToast("列表随机")
                    }

                    PlayMode.SHUFFLE -> {
                        playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                        showToast("列表循环")
                    }

                    else -> {}
                }
            }
            rightImage.setOnClickListener {
                // Each tap builds a new dialog and shows it under the class's simple name as its
                // tag.
                val ringListDialog = RingListDialog()
                ringListDialog.show(supportFragmentManager, RingListDialog::class.java.simpleName)
            }
        }
    }

    override fun initDataObserver() {
        // When playback reports an error, the player moves straight on to the next track instead
        // of stopping.
        playerViewModel.isError.observe(this) {
            if (it) {
                playerViewModel.skipToNext()
            }
        }
        // The mode icon changes here, not in the click handler, so it also follows mode changes
        // made elsewhere and the first value after binding.
        playerViewModel.playMode.observe(this) {
            if (it == null) {
                return@observe
            }
            mDataBinding.apply {
                when (it) {
                    PlayMode.PLAYLIST_LOOP -> {
                        leftImage.setImageResource(R.drawable.icon_list_circle)
                    }
                    PlayMode.LOOP -> {
                        leftImage.setImageResource(R.drawable.icon_single_cycle)
                    }
                    PlayMode.SHUFFLE -> {
                        leftImage.setImageResource(R.drawable.icon_list_random)
                    }
                }
            }
        }
        // Only PLAYING shows the pause icon; PAUSED, STOPPED, ERROR and NONE all show the play
        // icon.
        playerViewModel.playbackState.observe(this) {
            if (it == null) {
                return@observe
            }
            mDataBinding.apply {
                when (it) {
                    PlaybackState.PLAYING -> {
                        playButton.setImageResource(R.drawable.icon_pause)
                    }

                    PlaybackState.PAUSED -> {
                        playButton.setImageResource(R.drawable.icon_play)
                    }

                    PlaybackState.STOPPED -> {
                        playButton.setImageResource(R.drawable.icon_play)
                    }

                    PlaybackState.ERROR -> {
                        playButton.setImageResource(R.drawable.icon_play)
                    }

                    PlaybackState.NONE -> {
                        playButton.setImageResource(R.drawable.icon_play)
                    }
                }
            }
        }
        playerViewModel.textPlayProgress.observe(this) {
            mDataBinding.currentTime.text = it
        }
        // Progress and max come from separate LiveData, so the bar's scale follows duration. For
        // example, a duration of 200 with progress 50 fills a quarter of the bar.
        playerViewModel.playProgress.observe(this) {
            mDataBinding.progressBar.progress = it
        }
        playerViewModel.duration.observe(this) {
            mDataBinding.progressBar.max = it
        }
        playerViewModel.textDuration.observe(this) {
            mDataBinding.endTime.text = it
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Gives the base class the placeholder view that stands in for the status bar area.
     */
    override fun statusBarView(): View? {
        return mDataBinding.vStatusBar
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    /**
     * The task-chain step runs before super.onBackPressed() finishes this activity, so
     * MainActivity can move on while this screen is still in the list.
     */
    override fun onBackPressed() {
        if (mViewModel.isFromTaskChain()) {
            // Each MainActivity found in the tracked list gets its own CUSTOM_1 nextTask call; if
            // there is none, nothing happens.
            ProjectConfig.getActivityList().forEach { activity ->
                if (activity is MainActivity) {
                    TaskChain.nextTask(activity, TaskType.CUSTOM_1)
                }
            }
        }
        super.onBackPressed()
    }

    companion object

}
