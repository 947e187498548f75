/*
 * Lists the rings the user collected, by title and singer. They are fetched through
 * NetRepository.myCollect in loadData and replace the list on success; a failure goes to
 * onFailure, and the list keeps its empty view.
 */
package com.evnelia.dudu.ui.mine.activity

import androidx.lifecycle.lifecycleScope
import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityFavoriteBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.repository.bean.NewCRBTBean
import com.evnelia.dudu.ui.mine.adapter.RingListAdapter
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

/** The rings the user collected. */
class FavoriteActivity : BaseActivity<BaseViewModel<*>, ActivityFavoriteBinding>() {
    /**
     * Each NewCRBTBean supplies title and singer as the row's two texts.
     */
    private val adapter = RingListAdapter<NewCRBTBean> { it.title to it.singer }

    override fun getLayoutId() = R.layout.activity_favorite

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "我的收藏")
        adapter.attachTo(mDataBinding.recyclerView)
    }

    override fun initDataObserver() {}

    override fun loadData() {
        lifecycleScope.launch {
            // Builds its own NetRepository and sends an empty parameter map, with no page or size.
            NetRepository().myCollect(HashMap()).onSuccess { adapter.setList(it.list) }.onFailure()
        }
    }
}
