package com.evnelia.dudu.ui.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import snow.player.lifecycle.PlayerViewModel
import unnamed.DecimalParser
import unnamed.MusicItem
import unnamed.MusicPlaylist
import unnamed.PlayerHelper

/** Plays [rings] from [index] and opens the player, as a tap on a home row does. */
fun FragmentActivity.playRings(rings: List<RingtoneBean>, index: Int) {
    val playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
    PlayerHelper.bind(this, playerViewModel)
    val playlist = MusicPlaylist.Builder()
    rings.forEach {
        playlist.append(
            MusicItem.Builder().setMusicId(it.id).setTitle(it.musicName).setArtist(it.singer).setAlbum(it.desc)
                .setDuration(DecimalParser.parseInt(it.duration) ?: 0).enableFlag()
                .setPlayCount(DecimalParser.parseInt(it.playCount) ?: 0).setUri(it.url).setIconUri(it.iconUrl).build()
        )
    }
    playerViewModel.setPlaylist(playlist.build(), index, true)
    startActivity(Intent(this, PlayMusicActivity::class.java).putExtra("ID", rings[index].id))
}
