/*
 * Bottom sheet that builds one row per timer option at runtime and applies the choice to the
 * activity's shared PlayerViewModel before closing.
 */
package com.evnelia.dudu.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bnnringtone.more.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import snow.player.lifecycle.PlayerViewModel

/** Sleep timer choices: off, or pause playback after that many minutes. */
class SetTimerDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_dialog_set_timer, container, false) as ViewGroup
        val player = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        // 0 means off; any other value is minutes, e.g. 15 becomes 15 * 60_000 = 900000 ms passed
        // to startSleepTimer.
        listOf(0, 15, 30, 60, 90).forEach { minutes ->
            val row = inflater.inflate(R.layout.item_set_timer, root, false) as TextView
            row.text = if (minutes == 0) "不开启" else "${minutes}分钟"
            row.setOnClickListener {
                if (minutes == 0) player.cancelSleepTimer() else player.startSleepTimer(minutes * 60_000L)
                dismiss()
            }
            root.addView(row)
        }
        return root
    }
}
