/*
 * Builds the colour-ring tab: ranking entries from RankingTypeEnum, category entries from the view
 * model's colorRingData, a horizontal video strip and a paged ring list under a refresh layout.
 * initView wires the views and hands pull-to-refresh and load-more to the view model, lazyLoadData
 * starts the first tab, video and page loads, and initDataObserver pushes each LiveData into its
 * view. A page from crbtData replaces the ring list and ends the refresh, while a page from
 * crbtMoreData is appended and ends the load-more.
 */
package com.evnelia.dudu.ui.crbt

import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnringtone.more.R
import com.cssq.base.base.AdBaseLazyFragment
import com.evnelia.dudu.databinding.FragmentCrbtBinding
import com.evnelia.dudu.repository.bean.RankingTypeEnum
import com.evnelia.dudu.ui.crbt.adapter.CrbtVideoAdapter
import com.evnelia.dudu.ui.crbt.viewmodel.CrbtFragmentViewModel
import com.evnelia.dudu.ui.home.HomeCrbtDetailActivity
import com.evnelia.dudu.ui.home.adapter.HomeNiceRecommendAdapter
import com.evnelia.dudu.ui.home.ringListAdapter
import com.evnelia.dudu.ui.rankinglist.RankingListActivity
import unnamed.DensityUtil

/** The colour-ring tab: categories (each opens its rings), the rankings, the videos and the paged ring list. */
class CrbtFragment : AdBaseLazyFragment<CrbtFragmentViewModel, FragmentCrbtBinding>() {
    /**
     * Set only in initView, so crbtData and crbtMoreData must not arrive before initView has run.
     */
    private lateinit var adapter: HomeNiceRecommendAdapter
    private val videoAdapter = CrbtVideoAdapter()

    override fun getLayoutId() = R.layout.fragment_crbt

    override fun statusBarView() = mDataBinding.vStatusBar

    override fun initView() {
        // One entry per enum value, in declaration order, each opening the ranking list for its
        // own type.
        RankingTypeEnum.values().forEach { type ->
            addEntry(mDataBinding.llRanking, type.title) { RankingListActivity.startActivity(requireContext(), type) }
        }
        mDataBinding.rvVideo.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvVideo.adapter = videoAdapter
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // ringListAdapter sets itself as the recycler's adapter and returns it, so the layout
        // manager is set first, on the line above.
        adapter = requireActivity().ringListAdapter(mDataBinding.recyclerView)
        mDataBinding.refreshLayout.setEnableRefresh(true)
        // Each listener only asks the view model; the spinner stops when crbtData or crbtMoreData
        // is observed below.
        mDataBinding.refreshLayout.setOnRefreshListener { mViewModel.reload() }
        mDataBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadNextPage() }
    }

    /**
     * Loads tabs, videos and the first ring page once, when the base class first calls it.
     */
    override fun lazyLoadData() {
        mViewModel.loadTabs()
        mViewModel.loadVideos()
        mViewModel.reload()
    }

    override fun initDataObserver() {
        mViewModel.colorRingData.observe(this) { tabs ->
            mDataBinding.llTabs.removeAllViews()
            tabs.forEach { tab ->
                addEntry(mDataBinding.llTabs, tab.name) {
                    // The extras "type" and "name" are the keys HomeCrbtDetailActivity reads for
                    // the list id and the title.
                    startActivity(Intent(requireContext(), HomeCrbtDetailActivity::class.java)
                        .putExtra("type", tab.id).putExtra("name", tab.name))
                }
            }
        }
        mViewModel.videoData.observe(this) { videoAdapter.setList(it) }
        mViewModel.crbtData.observe(this) {
            adapter.setList(it)
            mDataBinding.refreshLayout.finishRefresh()
        }
        mViewModel.crbtMoreData.observe(this) {
            adapter.addData(it)
            mDataBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Each entry wraps its text with weight 1, so the row's spare width is shared equally among
     * entries, with 14 dp of padding on each side.
     */
    private fun addEntry(parent: LinearLayout, text: String, onClick: () -> Unit) {
        parent.addView(TextView(requireContext()).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(DensityUtil.dp2px(14), 0, DensityUtil.dp2px(14), 0)
            setOnClickListener { onClick() }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
    }
}
