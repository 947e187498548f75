/*
 * Binds history rows whose MultiItemBean data holds a RingHistoryEntity, showing the title, artist
 * and cover and passing "more" taps with the row's position to onMore.
 */
package com.evnelia.dudu.ui.mine.adapter

import android.view.View
import com.bnnringtone.more.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.mine.viewmodel.RecentlyRingActivityViewModel

/** History rows; "more" hands the row's ring and position to [onMore]. */
class RecentlyListenedAdapter(
    viewModel: RecentlyRingActivityViewModel,
    private val onMore: (RingHistoryEntity, Int) -> Unit
) : BaseQuickAdapter<MultiItemBean, BaseViewHolder>(R.layout.item_recently_listened) {
    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        // Every item must carry a RingHistoryEntity, since any other data fails this cast.
        val ring = item.data as RingHistoryEntity
        holder.setText(R.id.tv_title, ring.title).setText(R.id.tv_singer, ring.artist)
        Glide.with(holder.itemView).load(ring.iconUri).placeholder(R.drawable.icon_app_logo).into(holder.getView(R.id.iv_cover))
        // getItemPosition looks the item up when the click happens, so the position follows items
        // added or removed since binding, and it is -1 if the item is gone.
        holder.getView<View>(R.id.tv_more).setOnClickListener { onMore(ring, getItemPosition(item)) }
    }
}
