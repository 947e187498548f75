package unnamed

/** State of the shared player, as PlayerViewModel.playbackState reports it. */
enum class PlaybackState { NONE, PLAYING, PAUSED, STOPPED, ERROR }
