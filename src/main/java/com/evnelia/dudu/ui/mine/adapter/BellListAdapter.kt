/*
 * Binds RingBillBean sheets to grid tiles with a title and a cover; CREATE entries get a fixed
 * drawable, and all others load headUrl with Glide.
 */
package com.evnelia.dudu.ui.mine.adapter

import android.widget.ImageView
import com.bnnringtone.more.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.repository.bean.RingBillBean
import com.evnelia.dudu.repository.bean.RingBillTypeEnum

/** The sheet grid: a cover and a title; the CREATE entry shows a plain tile. */
class BellListAdapter : BaseQuickAdapter<RingBillBean, BaseViewHolder>(R.layout.item_bell_list) {
    override fun convert(holder: BaseViewHolder, item: RingBillBean) {
        holder.setText(R.id.tv_title, item.title)
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        // A CREATE tile ignores headUrl and shows the shape_create_ring_bill drawable.
        if (item.type == RingBillTypeEnum.CREATE) {
            cover.setImageResource(R.drawable.shape_create_ring_bill)
        } else {
            // The logo shows while loading and on error, and centerCrop fills the cover view.
            Glide.with(cover).load(item.headUrl).placeholder(R.drawable.icon_app_logo).error(R.drawable.icon_app_logo)
                .centerCrop().into(cover)
        }
    }
}
