/*
 * Lists the downloaded rings from DownloadHelper by title and artist, reloading on every resume so
 * rings downloaded elsewhere appear on return.
 */
package com.evnelia.dudu.ui.mine.activity

import androidx.lifecycle.lifecycleScope
import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityDownloadRingBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.ui.mine.adapter.RingListAdapter
import kotlinx.coroutines.launch
import unnamed.DownloadHelper

/** The downloaded rings. */
class DownloadRingActivity : BaseActivity<BaseViewModel<*>, ActivityDownloadRingBinding>() {
    /**
     * Each RingHistoryEntity supplies title and artist as the row's two texts.
     */
    private val adapter = RingListAdapter<RingHistoryEntity> { it.title to it.artist }

    override fun getLayoutId() = R.layout.activity_download_ring

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "我的下载")
        adapter.attachTo(mDataBinding.recyclerView)
    }

    override fun initDataObserver() {}

    override fun onResume() {
        super.onResume()
        // setList replaces the rows on each resume rather than appending, so repeated resumes do
        // not duplicate entries.
        lifecycleScope.launch { adapter.setList(DownloadHelper.list(this@DownloadRingActivity)) }
    }
}
