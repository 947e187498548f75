// Stand-in for snow.player.PlayMode (jrfeng/snow player library): the order in which the playlist plays.
package snow.player

enum class PlayMode { PLAYLIST_LOOP, LOOP, SHUFFLE }
