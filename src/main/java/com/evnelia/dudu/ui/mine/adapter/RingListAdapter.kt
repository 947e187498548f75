package com.evnelia.dudu.ui.mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Rings as rows of title and singer; [text] gives both for an item. */
class RingListAdapter<T>(private val text: (T) -> Pair<String?, String?>) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_song_sheet) {

    override fun convert(holder: BaseViewHolder, item: T) {
        val (title, singer) = text(item)
        holder.setText(R.id.tv_title, title).setText(R.id.tv_singer, singer)
    }

    /** Shows this list in [recyclerView], with the empty view while it has no rows. */
    fun attachTo(recyclerView: RecyclerView) = apply {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
        setEmptyView(R.layout.common_empty_layout)
    }
}
