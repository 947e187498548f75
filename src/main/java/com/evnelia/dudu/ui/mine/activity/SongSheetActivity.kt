/*
 * Shows one ring sheet from the extras that startActivity writes: the title in the toolbar, the
 * description, the cover and the sheet's rings. The header is filled from the extras at once in
 * initView, while the rings are fetched by id with myRingSheetItem in loadData and replace the
 * adapter's list on success.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bnnringtone.more.R
import com.bumptech.glide.Glide
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivitySongSheetBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.repository.bean.NewCRBTBean
import com.evnelia.dudu.ui.mine.adapter.RingListAdapter
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

/** One of the user's sheets: its cover, description and rings. */
class SongSheetActivity : BaseActivity<BaseViewModel<*>, ActivitySongSheetBinding>() {

    companion object {
        /**
         * The extra keys here (id, title, headUrl, desc) must match the ones read in initView and
         * loadData.
         */
        fun startActivity(context: Context, id: String, title: String, headUrl: String, desc: String) {
            context.startActivity(
                Intent(context, SongSheetActivity::class.java).putExtra("id", id).putExtra("title", title)
                    .putExtra("headUrl", headUrl).putExtra("desc", desc)
            )
        }
    }

    private val adapter = RingListAdapter<NewCRBTBean> { it.title to it.singer }

    override fun getLayoutId() = R.layout.activity_song_sheet

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, intent.getStringExtra("title") ?: "")
        mDataBinding.tvDesc.text = intent.getStringExtra("desc")
        // The app logo shows while the cover loads and when the load fails; centerCrop fills the
        // view without distorting the image.
        Glide.with(this).load(intent.getStringExtra("headUrl")).placeholder(R.drawable.icon_app_logo)
            .error(R.drawable.icon_app_logo).centerCrop().into(mDataBinding.ivCover)
        adapter.attachTo(mDataBinding.recyclerView)
    }

    override fun initDataObserver() {}

    override fun loadData() {
        lifecycleScope.launch {
            // The sheet id from the extras is the only request parameter.
            NetRepository().myRingSheetItem(hashMapOf<String, Any>("id" to (intent.getStringExtra("id") ?: "")))
                .onSuccess { adapter.setList(it.list) }.onFailure()
        }
    }
}
