/*
 * Extends the home list adapter with a rank number on each ring row.
 */
package com.evnelia.dudu.ui.rankinglist.adapter

import com.bnnringtone.more.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.ui.home.adapter.HomeNiceRecommendAdapter
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean

/** The ranking rows: the home rows with their rank among the rings. */
class RankListActivityAdapter(onMore: (RingtoneBean, Int) -> Unit) :
    HomeNiceRecommendAdapter(R.layout.item_rank_list_activity, onMore) {

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        super.convert(holder, item)
        if (item.itemType == 1) {
            // The rank counts the ring rows before this position and skips ad rows, e.g. rows
            // [ring, ring, ring, ad, ring] give the last ring 3 + 1 = 4.
            holder.setText(R.id.tv_rank, "${data.subList(0, holder.layoutPosition).count { it.itemType == 1 } + 1}")
        }
    }
}
