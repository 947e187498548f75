/*
 * Renders a mixed list of MultiItemBean rows: itemType 1 is a ring row drawn with ringLayout, and
 * itemType 2 is a feed ad slot filled by AdLoader. For ring rows the data is cast to RingtoneBean,
 * its texts and cover are bound, and the "more" view reports the bean and its current layout
 * position to onMore. clear empties the data and redraws the whole list.
 */
package com.evnelia.dudu.ui.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.bnnringtone.more.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import unnamed.AdLoader

/** Ring rows (type 1, "more" calls [onMore] with the row's position) and ad slots (type 2). */
open class HomeNiceRecommendAdapter(
    ringLayout: Int = R.layout.item_hot_nice_recommend,
    private val onMore: (RingtoneBean, Int) -> Unit
) : BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder>() {

    /**
     * The view type numbers must match itemType in the data; ringListAdapter and RingListViewModel
     * both use 1 for rings.
     */
    init {
        addItemType(1, ringLayout)
        addItemType(2, R.layout.item_feed_ad)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        // Ad rows return before the cast, so only type-1 items need to carry a RingtoneBean.
        if (item.itemType == 2) {
            AdLoader.loadAd(context, holder.getView(R.id.fl_ad), "feed", HashMap())
            return
        }
        val bean = item.data as RingtoneBean
        // Singer and desc are joined with " · ", skipping empty parts: singer "A" with desc ""
        // gives "A", and both set give "A · B".
        holder.setText(R.id.tv_title, bean.musicName)
            .setText(R.id.tv_singer, listOf(bean.singer, bean.desc).filter { it.isNotEmpty() }.joinToString(" · "))
            .setText(R.id.tv_play_count, bean.playCount)
        Glide.with(holder.itemView).load(bean.iconUrl).into(holder.getView<ImageView>(R.id.iv_cover))
        // layoutPosition is read when the click happens, not at bind time, so it reflects where
        // the row sits at that moment.
        holder.getView<View>(R.id.tv_more).setOnClickListener { onMore(bean, holder.layoutPosition) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
