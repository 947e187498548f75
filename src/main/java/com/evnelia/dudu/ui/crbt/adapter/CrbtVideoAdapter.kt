/*
 * Binds VideoMultiItem entries to the item_crbt_vp row for the colour-ring video strip, setting
 * the title and loading the cover with Glide.
 */
package com.evnelia.dudu.ui.crbt.adapter

import android.widget.ImageView
import com.bnnringtone.more.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.repository.bean.VideoMultiItem

/** The colour-ring videos: cover and title. */
class CrbtVideoAdapter : BaseQuickAdapter<VideoMultiItem, BaseViewHolder>(R.layout.item_crbt_vp) {
    override fun convert(holder: BaseViewHolder, item: VideoMultiItem) {
        holder.setText(R.id.tv_title, item.data.title)
        // A later into() on the same recycled ImageView cancels this load, so a reused row does
        // not end up with an old cover.
        Glide.with(holder.itemView).load(item.data.imgurl).into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
