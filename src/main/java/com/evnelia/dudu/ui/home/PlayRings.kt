/*
 * Starts playback of a ring list and opens the player: it takes the activity-scoped
 * PlayerViewModel, binds it with PlayerHelper, fills a MusicPlaylist in list order and sets it
 * with the start index before launching PlayMusicActivity with the starting ring's id.
 */
package com.evnelia.dudu.ui.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.home.viewmodel.toMusicItem
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import snow.player.lifecycle.PlayerViewModel
import unnamed.MusicPlaylist
import unnamed.PlayerHelper

/** Plays [rings] from [index] and opens the player, as a tap on a home row does. */
fun FragmentActivity.playRings(rings: List<RingtoneBean>, index: Int) {
    // ViewModelProvider(this) returns the same PlayerViewModel for this activity on each call, so
    // repeated taps reuse one player model.
    val playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
    PlayerHelper.bind(this, playerViewModel)
    val playlist = MusicPlaylist.Builder()
    rings.forEach { playlist.append(it.toMusicItem()) }
    // index must be a valid position in rings; rings[index] on the next line would throw on an
    // empty list or an out-of-range index.
    playerViewModel.setPlaylist(playlist.build(), index, true)
    startActivity(Intent(this, PlayMusicActivity::class.java).putExtra("ID", rings[index].id))
}
