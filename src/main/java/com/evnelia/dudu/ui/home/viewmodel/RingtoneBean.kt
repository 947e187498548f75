package com.evnelia.dudu.ui.home.viewmodel

import com.evnelia.dudu.repository.bean.NewCRBTBean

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
