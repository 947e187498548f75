package com.evnelia.dudu.ui.home.viewmodel

import com.evnelia.dudu.repository.bean.NewCRBTBean
import unnamed.DecimalParser
import unnamed.MusicItem

/** One ring row: desc is the ring's short word (aword/album), oldResource the bean it was made from. */
data class RingtoneBean(
    val id: String,
    val url: String,
    val iconUrl: String,
    val musicName: String,
    val singer: String,
    val duration: String,
    val playCount: String,
    val desc: String,
    val isSelect: Boolean,
    val oldResource: Any?
)

/** A ring of the server's lists as a row: missing texts become "" and a missing duration "0", as on the home list. */
fun NewCRBTBean.toRingtoneBean() = RingtoneBean(
    id, audiourl ?: "", imgurl ?: "", title ?: "", singer ?: "", duration ?: "0", listencount.toString(), aword ?: "", false, this
)

/** The ring as a player item, built as the home list builds it (the player takes the duration from the media). */
fun RingtoneBean.toMusicItem() = MusicItem.Builder().setMusicId(id).setTitle(musicName).setArtist(singer).setAlbum(desc)
    .setDuration(DecimalParser.parseInt(duration) ?: 0).enableFlag()
    .setPlayCount(DecimalParser.parseInt(playCount) ?: 0).setUri(url).setIconUri(iconUrl).build()
