/*
 * Exercises the ring player end to end under Robolectric, with TestServer standing in for the
 * network API and setUp binding one PlayerViewModel through PlayerHelper. Playback runs on
 * ShadowMediaPlayer, which can only prepare uris that ring() has registered. Time moves only when
 * the main looper is idled, so timer, loop and progress checks depend on idleFor rather than
 * wall-clock time. Every opened controller is recorded so that tearDown can destroy it. await
 * combines looper idling with real sleeps for database and server work that finishes off the main
 * thread.
 */
package com.evnelia.dudu.ui.play

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bnnringtone.more.R
import com.cssq.base.net.Result
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.ui.mine.activity.RecentlyListenedActivity
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.play.dialog.SetTimerDialog
import com.evnelia.dudu.ui.play.fragment.MusicFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import server.TestServer
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.MusicItem
import unnamed.MusicPlaylist
import unnamed.NetRepository
import unnamed.PlaybackState
import unnamed.PlayerHelper
import unnamed.RingHistoryRepository
import unnamed.UserInfoManager

@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test starts with its own
     * view model.
     */
    private val player = PlayerViewModel()
    /**
     * Filled by open so that tearDown can take each screen through pause, stop and destroy.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /** Destroys the screens, so that they stop observing the shared player. */
    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Builds, records and fully starts the activity, returning the started instance.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    @Before
    fun setUp() {
        TestServer.start()
        // Runs before every test so that the screens opened afterwards work against this test's
        // player.
        PlayerHelper.bind(RuntimeEnvironment.getApplication(), player)
    }

    /**
     * Moves the main looper's fake clock forward by ms and runs whatever becomes due; the default
     * of 50 ms lets posted UI work settle.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Measure spec that forces a view to exactly px pixels, used to lay out the RecyclerView by
     * hand.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * Each of the 200 rounds idles 50 ms of fake time, checks done, then sleeps 50 ms of real time
     * so that background threads can progress; after the last round it fails with "timed out".
     */
    private fun await(done: () -> Boolean) {
        repeat(200) { idle(); if (done()) return; Thread.sleep(50) }
        error("timed out")
    }

    /** A ring whose uri the shadowed MediaPlayer knows: [ms] long, prepared at once. */
    private fun ring(id: String, ms: Int = 30_000, uri: String = "http://rings.test/$id.mp3") =
        RingHistoryEntity(id, "t$id", "s$id", "al$id", uri, "", ms / 1000, 1).also {
            // Without this entry the shadow player has no media for the uri; with the default
            // 30_000 ms the entity's duration field becomes 30_000 / 1000 = 30.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(ms, 0))
        }

    /**
     * Carries the history row's id, title, duration and uri into a playlist item.
     */
    private fun item(r: RingHistoryEntity) = MusicItem.Builder().setMusicId(r.musicId).setTitle(r.title)
        .setDuration(r.duration).enableFlag().setUri(r.uri).build()

    private fun openPlayScreen(vararg rings: RingHistoryEntity): PlayMusicActivity {
        player.setPlayMode(PlayMode.PLAYLIST_LOOP)
        // The playlist starts at index 0 with the flag true, and the screen is then opened on the
        // first ring's id through the ID extra.
        player.setPlaylist(MusicPlaylist(rings.map(::item)), 0, true)
        val intent = Intent().putExtra("ID", rings[0].musicId)
        return open(PlayMusicActivity::class.java, intent).also { idle() }
    }

    @Test
    fun historyKeepsOneRowPerRingNewestFirst() = runBlocking {
        // Counting first makes the last check relative, so it holds whatever rows already exist.
        val before = RingHistoryRepository.count()
        RingHistoryRepository.insert(ring("h1"))
        RingHistoryRepository.insert(ring("h2"))
        // A second insert of an id must replace its row: h1 moves to the top with playCount 7, and
        // the count grows by 2 rather than 3.
        RingHistoryRepository.insert(ring("h1").copy(playCount = 7))
        assertEquals(listOf("h1", "h2"), RingHistoryRepository.list().take(2).map { it.musicId })
        assertEquals(7, RingHistoryRepository.list().first().playCount)
        assertEquals(before + 2, RingHistoryRepository.count())
    }

    @Test
    fun tappedHistoryRowOpensPlayScreenPlayingItAndIsRecordedAgain() {
        val a = ring("ra")
        runBlocking { RingHistoryRepository.insert(a); RingHistoryRepository.insert(ring("rb")) }
        val recently = open(RecentlyListenedActivity::class.java)
        // The list loads asynchronously, so the test polls until both inserted rows are in the
        // adapter.
        await { recently.mDataBinding.recycleView.adapter!!.itemCount == 2 }
        // A measure and layout at 1080×1920 must happen before findViewHolderForAdapterPosition
        // can return a holder.
        val list = recently.mDataBinding.recycleView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        // Position 1 is ra because rb, the newer insert, is listed first.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("tra", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        row.performClick()

        // Under Robolectric the click only records the start request, so the intent is taken from
        // the shadow and the play screen is opened by hand.
        val intent = shadowOf(recently).nextStartedActivity
        assertEquals(PlayMusicActivity::class.java.name, intent.component!!.className)
        val play = open(PlayMusicActivity::class.java, intent)
        await { player.playbackState.value == PlaybackState.PLAYING }
        assertEquals("ra", player.playingMusicItem.value!!.musicId)
        assertEquals(R.drawable.icon_pause, shadowOf(play.mDataBinding.playButton.drawable).createdFromResId)
        // Playing the ring must also write it back to history, which puts ra on top again.
        await { RingHistoryRepository.list().first().musicId == "ra" }
    }

    @Test
    fun buttonsSkipPauseChangeModeAndSeek() {
        val play = openPlayScreen(ring("c1"), ring("c2"), ring("c3"))
        val b = play.mDataBinding
        b.nextButton.performClick(); idle()
        assertEquals("c2", player.playingMusicItem.value!!.musicId)
        // In playlist-loop mode two steps back from c2 wrap around: c2 → c1 → c3.
        b.previousButton.performClick(); b.previousButton.performClick(); idle()
        assertEquals("c3", player.playingMusicItem.value!!.musicId)
        b.playButton.performClick()
        assertEquals(PlaybackState.PAUSED, player.playbackState.value)
        b.playButton.performClick()
        assertEquals(PlaybackState.PLAYING, player.playbackState.value)

        // Judging by the assertions, clicks on the mode row cycle PLAYLIST_LOOP → LOOP → SHUFFLE →
        // PLAYLIST_LOOP, each with its own toast and icon.
        b.playModeLayout.performClick()
        assertEquals(PlayMode.LOOP, player.playMode.value)
        assertEquals("单曲循环", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.icon_single_cycle, shadowOf(b.leftImage.drawable).createdFromResId)
        // 31_000 ms is just past the 30_000 ms registered for c3.
        idle(31_000) // the end of the ring starts it again
        assertEquals("c3", player.playingMusicItem.value!!.musicId)
        assertEquals(PlaybackState.PLAYING, player.playbackState.value)
        b.playModeLayout.performClick()
        assertEquals(PlayMode.SHUFFLE, player.playMode.value)
        b.nextButton.performClick(); idle()
        // Shuffle only has to move away from c3, so the check is a not-equals.
        assertNotEquals("c3", player.playingMusicItem.value!!.musicId)
        b.playModeLayout.performClick()
        assertEquals(PlayMode.PLAYLIST_LOOP, player.playMode.value)
        b.nextButton.performClick(); idle()

        // Drives the SeekBar's listener the way a drag would (start tracking, set progress 12,
        // stop tracking), which should seek to 12 s.
        val seek = shadowOf(b.progressBar).onSeekBarChangeListener
        seek.onStartTrackingTouch(b.progressBar)
        b.progressBar.progress = 12
        seek.onStopTrackingTouch(b.progressBar)
        idle(500)
        assertEquals("00:12", b.currentTime.text.toString())
        // 00:30 comes from the 30_000 ms registered for the ring, so the progress units here are
        // seconds.
        assertEquals("00:30", b.endTime.text.toString())
        idle(2_500)
        // From 12, another 2.5 s of fake time should add about 2 to 3 units, so 13 to 15 is
        // accepted.
        assertTrue(b.progressBar.progress in 13..15)
    }

    @Test
    fun favoriteButtonTogglesTheCollectOnTheServer() {
        val repo = NetRepository()
        // A tourist login is saved so that the collect calls run as a logged-in user.
        val login = runBlocking { repo.doRegisterTourist() } as Result.Success
        UserInfoManager.saveLogin(login.data)
        fun collected() = (runBlocking { repo.doRingGetRingInfo(hashMapOf("id" to "600103")) } as Result.Success).data.isCollect
        val play = openPlayScreen(ring("600103"))
        val music = play.supportFragmentManager.fragments.filterIsInstance<MusicFragment>().single()
        // The starting state is read from the server, and every later check is relative to it.
        val start = collected()
        val icon = { shadowOf(music.mDataBinding.ivFavorite.drawable).createdFromResId }
        // Waits for the fragment to show the server's state before clicking, so that the click
        // flips a known value.
        await { icon() == if (start == 1) R.drawable.icon_favorite else R.drawable.icon_favorite_default }
        music.mDataBinding.llFavorite.performClick()
        await { collected() == 1 - start && icon() == if (start == 1) R.drawable.icon_favorite_default else R.drawable.icon_favorite }
        // The collect is flipped behind the screen's back, so the server holds start again while
        // the icon still shows the flipped state.
        runBlocking { repo.doRingCollectRing(hashMapOf("id" to "600103")) } // changed elsewhere, e.g. before a re-login
        music.mDataBinding.llFavorite.performClick()
        // The second click must follow the server rather than the icon: it brings the collect back
        // to 1 - start, and the icon ends up matching that value.
        await { collected() == 1 - start }
        assertEquals(if (start == 1) R.drawable.icon_favorite_default else R.drawable.icon_favorite, icon())
    }

    @Test
    fun sleepTimerSwitchFollowsTheDialogAndTheTimerPauses() {
        val set = open(SetActivity::class.java)
        // Opens the timer dialog, then clicks its child view at position row; idling lets the
        // choice reach the switch.
        fun choose(row: Int) {
            set.mDataBinding.rlTimer.performClick(); idle()
            val dialog = set.supportFragmentManager.findFragmentByTag("SetTimerDialog") as SetTimerDialog
            (dialog.requireView() as ViewGroup).getChildAt(row).performClick(); idle()
        }
        choose(1) // 15 minutes
        assertTrue(set.mDataBinding.switchTimer.isChecked)
        choose(0) // off
        assertEquals(false, set.mDataBinding.switchTimer.isChecked)

        choose(1)
        // Starts a 40 s ring through the view model that the activity's provider returns; the
        // pause is then read on the test's player.
        ViewModelProvider(set)[PlayerViewModel::class.java].setPlaylist(MusicPlaylist(listOf(item(ring("st", 40_000)))), 0, true)
        // 15 × 60_000 = 900_000 ms of fake time should fire the timer set by row 1, which must
        // pause playback and uncheck the switch.
        idle(15 * 60_000L)
        assertEquals(PlaybackState.PAUSED, player.playbackState.value)
        assertEquals(false, set.mDataBinding.switchTimer.isChecked)
    }
}
