/*
 * Shows the downloaded rings on a page of the mine tab by title and artist, reloading them from
 * DownloadHelper on every resume.
 */
package com.evnelia.dudu.ui.mine.fragment

import androidx.lifecycle.lifecycleScope
import com.bnnringtone.more.R
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.FragmentLocalRingBinding
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.ui.mine.adapter.RingListAdapter
import kotlinx.coroutines.launch
import unnamed.DownloadHelper

/** The mine tab's page of downloaded rings. */
class LocalRingFragment : BaseLazyFragment<BaseViewModel<*>, FragmentLocalRingBinding>() {
    /**
     * Each RingHistoryEntity supplies title and artist as the row's two texts.
     */
    private val adapter = RingListAdapter<RingHistoryEntity> { it.title to it.artist }

    override fun getLayoutId() = R.layout.fragment_local_ring

    override fun initView() {
        adapter.attachTo(mDataBinding.recyclerView)
    }

    override fun initDataObserver() {}

    override fun onResume() {
        super.onResume()
        // The view lifecycle's scope stops the load when the fragment's view is destroyed, and
        // setList replaces the rows each time.
        viewLifecycleOwner.lifecycleScope.launch { adapter.setList(DownloadHelper.list(requireContext())) }
    }
}
