package com.evnelia.dudu.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivityHomeCrbtDetailBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.ui.home.adapter.HomeNiceRecommendAdapter
import com.evnelia.dudu.ui.home.viewmodel.RingListViewModel
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import unnamed.RingtoneActions

/** A home tag's rings: extras "type" (the list id) and "name" (the title). */
class HomeCrbtDetailActivity : BusinessBaseActivity<RingListViewModel, ActivityHomeCrbtDetailBinding>() {
    private lateinit var adapter: HomeNiceRecommendAdapter

    override fun getLayoutId() = R.layout.activity_home_crbt_detail

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, intent.getStringExtra("name") ?: "")
        adapter = ringListAdapter(mDataBinding.recyclerView.also { it.layoutManager = LinearLayoutManager(this) })
        mViewModel.loadList(intent.getStringExtra("type") ?: "")
    }

    override fun initDataObserver() {
        mViewModel.rings.observe(this) { adapter.setList(it) }
    }
}

/**
 * A list of ring rows on [recyclerView]: a tap on a ring plays the list's rings from it (ad slots are left out),
 * "more" opens the ring's actions.
 */
fun FragmentActivity.ringListAdapter(recyclerView: RecyclerView): HomeNiceRecommendAdapter {
    lateinit var adapter: HomeNiceRecommendAdapter
    fun play(position: Int) {
        val row = adapter.data[position]
        val rings = adapter.data.filter { it.itemType == 1 }
        if (row.itemType == 1) playRings(rings.map { it.data as RingtoneBean }, rings.indexOf(row))
    }
    adapter = HomeNiceRecommendAdapter { bean, position ->
        RingtoneActions.show(this, recyclerView, supportFragmentManager, bean, false) { play(position) }
    }
    adapter.setOnItemClickListener { _, _, position -> play(position) }
    recyclerView.adapter = adapter
    adapter.setEmptyView(R.layout.common_empty_layout)
    return adapter
}
