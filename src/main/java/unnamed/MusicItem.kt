/*
 * An immutable ring description in which every field has a default. The Builder holds one
 * MusicItem and replaces it with a modified copy on each setter. As a result, build() returns the
 * current value, and later setter calls never alter an item that was already built.
 */
package unnamed

/** One playable ring; duration is in seconds. With autoDuration the player takes the duration from the media. */
data class MusicItem(
    val musicId: String = "",
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val uri: String = "",
    val iconUri: String = "",
    val duration: Int = 0,
    val playCount: Int = 0,
    val autoDuration: Boolean = false
) {
    class Builder {
        private var item = MusicItem()
        fun setMusicId(musicId: String) = apply { item = item.copy(musicId = musicId) }
        fun setTitle(title: String) = apply { item = item.copy(title = title) }
        fun setArtist(artist: String) = apply { item = item.copy(artist = artist) }
        fun setAlbum(album: String) = apply { item = item.copy(album = album) }
        fun setDuration(duration: Int) = apply { item = item.copy(duration = duration) }
        /**
         * Sets autoDuration to true; the builder has no setter that sets it back to false.
         */
        fun enableFlag() = apply { item = item.copy(autoDuration = true) }
        fun setPlayCount(playCount: Int) = apply { item = item.copy(playCount = playCount) }
        fun setUri(uri: String) = apply { item = item.copy(uri = uri) }
        fun setIconUri(iconUri: String) = apply { item = item.copy(iconUri = iconUri) }
        fun build() = item
    }
}
