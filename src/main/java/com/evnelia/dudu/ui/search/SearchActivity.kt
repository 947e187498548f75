/*
 * Search screen that reads a keyword, asks RingListViewModel to search and shows the returned
 * rings in the shared ring-list adapter. Both the search button and the keyboard's search action
 * go through search(), which trims the input and rejects an empty keyword with a toast.
 */
package com.evnelia.dudu.ui.search

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnringtone.more.R
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivitySearchBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.ui.home.adapter.HomeNiceRecommendAdapter
import com.evnelia.dudu.ui.home.ringListAdapter
import com.evnelia.dudu.ui.home.viewmodel.RingListViewModel

/** Rings whose title or singer holds the keyword. */
class SearchActivity : BusinessBaseActivity<RingListViewModel, ActivitySearchBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, SearchActivity::class.java))
    }

    private lateinit var adapter: HomeNiceRecommendAdapter

    override fun getLayoutId() = R.layout.activity_search

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "搜索")
        // The layout manager is set on the RecyclerView before the view is handed to
        // ringListAdapter.
        adapter = ringListAdapter(mDataBinding.recyclerView.also { it.layoutManager = LinearLayoutManager(this) })
        mDataBinding.tvSearch.setOnClickListener { search() }
        mDataBinding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
    }

    override fun initDataObserver() {
        mViewModel.rings.observe(this) { adapter.setList(it) }
    }

    private fun search() {
        val keyword = mDataBinding.etKeyword.text.toString().trim()
        if (keyword.isEmpty()) showToast("请输入搜索内容") else mViewModel.search(keyword)
    }
}
