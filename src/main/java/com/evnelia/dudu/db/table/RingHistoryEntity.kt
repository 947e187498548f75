package com.evnelia.dudu.db.table

/** A played (or downloaded) ring as the history and download tables keep it; duration is in seconds. */
data class RingHistoryEntity(
    val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val uri: String,
    val iconUri: String,
    val duration: Int,
    val playCount: Int
)
