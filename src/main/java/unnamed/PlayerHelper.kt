package unnamed

import android.content.Context
import snow.player.lifecycle.PlayerViewModel

object PlayerHelper {
    /** Connects the view model to the app's one shared player. */
    fun bind(context: Context, vm: PlayerViewModel) = vm.init(context)
}
