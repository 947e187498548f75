/*
 * Bottom sheet that shows the shared player's playlist, colours the playing item and jumps
 * playback to a tapped row. The playlist and the playing item are read once when the view is
 * created, so changes made while the sheet is open do not show.
 */
package com.evnelia.dudu.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import snow.player.lifecycle.PlayerViewModel
import unnamed.ColorUtils
import unnamed.MusicItem

/** The playlist; the playing ring is highlighted and a tap plays that ring. */
class RingListDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_ring_list, container, false)
        val player = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        // Captured once; convert compares each row to this snapshot by equality, and only matching
        // rows get the accent colour.
        val playing = player.playingMusicItem.value
        val adapter = object : BaseQuickAdapter<MusicItem, BaseViewHolder>(R.layout.item_ring_list) {
            override fun convert(holder: BaseViewHolder, item: MusicItem) {
                holder.setText(R.id.tv_title, item.title).setText(R.id.tv_singer, item.artist)
                    .setTextColor(R.id.tv_title, ColorUtils.getColor(if (item == playing) R.color.accent else R.color.text))
            }
        }
        // A null playlist gives an empty adapter. Adapter positions equal playlist indices, which
        // skipToPosition relies on.
        adapter.setList(player.playlist.value?.items)
        adapter.setOnItemClickListener { _, _, position ->
            player.skipToPosition(position)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        return view
    }
}
