// Stand-in for snow.player.lifecycle.PlayerViewModel (jrfeng/snow player library): every view model drives one shared
// player (the library's player service), which plays each item's uri through android.media.MediaPlayer and keeps the
// playlist, position, mode, state, progress (seconds) and sleep timer as LiveData.
package snow.player.lifecycle

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import snow.player.PlayMode
import unnamed.MusicItem
import unnamed.MusicPlaylist
import unnamed.PlaybackState

class PlayerViewModel : ViewModel() {
    val playlist: LiveData<MusicPlaylist> get() = Player.playlist
    val playingMusicItem: LiveData<MusicItem?> get() = Player.item
    val playMode: LiveData<PlayMode> get() = Player.mode
    val playbackState: LiveData<PlaybackState> get() = Player.state
    val duration: LiveData<Int> get() = Player.duration
    val textDuration: LiveData<String> get() = Player.textDuration
    val playProgress: LiveData<Int> get() = Player.progress
    val textPlayProgress: LiveData<String> get() = Player.textProgress
    val isError: LiveData<Boolean> get() = Player.error
    val sleepTimerStarted: LiveData<Boolean> get() = Player.sleepTimerStarted

    fun init(context: Context) {
        Player.context = context.applicationContext
    }

    fun setPlaylist(playlist: MusicPlaylist, position: Int, playOnPrepared: Boolean) {
        Player.playlist.value = playlist
        Player.error.value = false
        Player.prepare(position, playOnPrepared)
    }

    fun play() = Player.play()
    fun playPause() = Player.playPause()
    fun skipToNext() = Player.skip(1)
    fun skipToPrevious() = Player.skip(-1)
    fun skipToPosition(position: Int) = Player.prepare(position, true)

    fun setPlayMode(playMode: PlayMode) {
        Player.mode.value = playMode
    }

    fun onStartTrackingTouch(seekBar: SeekBar?) {
        Player.tracking = true
    }

    fun onStopTrackingTouch(seekBar: SeekBar?) {
        Player.tracking = false
        seekBar?.let { Player.seekTo(it.progress) }
    }

    /** Pauses playback [time] milliseconds from now. */
    fun startSleepTimer(time: Long) = Player.startSleepTimer(time)
    fun cancelSleepTimer() = Player.cancelSleepTimer()
}

private object Player {
    var context: Context? = null
    val playlist = MutableLiveData(MusicPlaylist(emptyList()))
    val item = MutableLiveData<MusicItem?>(null)
    val mode = MutableLiveData(PlayMode.PLAYLIST_LOOP)
    val state = MutableLiveData(PlaybackState.NONE)
    val duration = MutableLiveData(0)
    val textDuration = MutableLiveData(mmss(0))
    val progress = MutableLiveData(0)
    val textProgress = MutableLiveData(mmss(0))
    val error = MutableLiveData(false)
    val sleepTimerStarted = MutableLiveData(false)
    var tracking = false
    private var player: MediaPlayer? = null
    private var prepared = false
    private var playOnPrepared = false
    private var position = 0
    private val items get() = playlist.value!!.items
    private val handler = Handler(Looper.getMainLooper())
    private val tick: Runnable = Runnable { updateProgress(); handler.postDelayed(tick, 1000) }
    private val sleep = Runnable { pause(); sleepTimerStarted.value = false }

    fun prepare(pos: Int, play: Boolean) {
        release()
        if (pos !in items.indices) return
        position = pos
        playOnPrepared = play
        val music = items[pos]
        item.value = music
        setDuration(music.duration)
        setProgress(0)
        state.value = PlaybackState.STOPPED
        val context = checkNotNull(context) { "PlayerViewModel is not bound: call PlayerHelper.bind first" }
        val mp = MediaPlayer()
        player = mp
        mp.setOnPreparedListener { onPrepared(it, music) }
        mp.setOnCompletionListener {
            if (mode.value == PlayMode.LOOP) {
                seekTo(0)
                start()
            } else skip(1)
        }
        mp.setOnErrorListener { _, _, _ -> fail(); true }
        try {
            mp.setDataSource(context, Uri.parse(music.uri))
            mp.prepareAsync()
        } catch (e: Exception) {
            fail()
        }
    }

    private fun onPrepared(mp: MediaPlayer, music: MusicItem) {
        prepared = true
        if (error.value == true) error.value = false
        if (music.autoDuration) setDuration(mp.duration / 1000)
        if (playOnPrepared) start()
    }

    private fun fail() {
        release()
        state.value = PlaybackState.ERROR
        // Set once per run of failures, so a listener that skips on error skips only once.
        if (error.value != true) error.value = true
    }

    private fun release() {
        handler.removeCallbacks(tick)
        player?.release()
        player = null
        prepared = false
    }

    private fun start() {
        player?.start()
        state.value = PlaybackState.PLAYING
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun play() {
        when {
            player == null -> prepare(position, true)
            !prepared -> playOnPrepared = true
            else -> start()
        }
    }

    fun pause() {
        playOnPrepared = false
        if (state.value != PlaybackState.PLAYING) return
        player?.pause()
        state.value = PlaybackState.PAUSED
        handler.removeCallbacks(tick)
        updateProgress()
    }

    fun playPause() = if (state.value == PlaybackState.PLAYING || (player != null && !prepared && playOnPrepared)) pause() else play()

    fun skip(step: Int) {
        if (items.isEmpty()) return
        val next = if (mode.value == PlayMode.SHUFFLE && items.size > 1) (items.indices - position).random()
        else (position + step + items.size) % items.size
        prepare(next, true)
    }

    fun seekTo(seconds: Int) {
        if (!prepared) return
        player?.seekTo(seconds * 1000)
        setProgress(seconds)
    }

    private fun updateProgress() {
        if (prepared && !tracking) setProgress(player!!.currentPosition / 1000)
    }

    private fun setProgress(seconds: Int) {
        progress.value = seconds
        textProgress.value = mmss(seconds)
    }

    private fun setDuration(seconds: Int) {
        duration.value = seconds
        textDuration.value = mmss(seconds)
    }

    fun startSleepTimer(time: Long) {
        handler.removeCallbacks(sleep)
        handler.postDelayed(sleep, time)
        sleepTimerStarted.value = true
    }

    fun cancelSleepTimer() {
        handler.removeCallbacks(sleep)
        sleepTimerStarted.value = false
    }

    private fun mmss(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)
}
