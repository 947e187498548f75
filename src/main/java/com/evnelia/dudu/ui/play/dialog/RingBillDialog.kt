/*
 * Bottom sheet that lists the user's ring sheets and adds one ring to the tapped sheet. It shares
 * the activity's PlayMusicViewModel, so the sheet list, the current ring and the add request all
 * go through the play screen's model. loadRingBills fills ringBills, the observer pushes each list
 * into the adapter, and a successful add shows a toast and closes the sheet.
 */
package com.evnelia.dudu.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.repository.bean.ServiceRingBillBean
import com.evnelia.dudu.ui.play.viewmodel.PlayMusicViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The user's ring sheets; a tap adds the ring (the "id" argument, else the play screen's current ring) to that sheet. */
class RingBillDialog : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(ringId: String) = RingBillDialog().apply { arguments = bundleOf("id" to ringId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_ring_bill, container, false)
        val viewModel = ViewModelProvider(requireActivity())[PlayMusicViewModel::class.java]
        // Resolved once when the view is built; if there is neither an argument nor a current
        // item, it stays null and taps do nothing.
        val ringId = arguments?.getString("id") ?: viewModel.getCurrentMusicItem()?.musicId
        val adapter = object : BaseQuickAdapter<ServiceRingBillBean, BaseViewHolder>(R.layout.item_ring_list) {
            override fun convert(holder: BaseViewHolder, item: ServiceRingBillBean) {
                holder.setText(R.id.tv_title, item.title).setText(R.id.tv_singer, "${item.count}首")
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (ringId != null) viewModel.addToRingBill(adapter.data[position].id, ringId) {
                ToastUtil.showShort("已加入铃单")
                dismiss()
            }
        }
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        viewModel.ringBills.observe(viewLifecycleOwner) {
            // The empty view is set only when an empty list arrives, and setList then shows it.
            if (it.isEmpty()) adapter.setEmptyView(R.layout.common_empty_layout)
            adapter.setList(it)
        }
        // Requested after the observer is attached, so the result reaches this adapter.
        viewModel.loadRingBills()
        return view
    }
}
