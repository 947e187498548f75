package unnamed

/** The items handed to PlayerViewModel.setPlaylist, in play order. */
class MusicPlaylist(val items: List<MusicItem>) {
    class Builder {
        private val items = ArrayList<MusicItem>()
        fun append(item: MusicItem) = apply { items.add(item) }
        fun build() = MusicPlaylist(items.toList())
    }
}
