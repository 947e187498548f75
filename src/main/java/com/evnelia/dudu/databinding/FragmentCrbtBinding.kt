/*
 * Fragment binding built directly on BaseBinding, without the shared title bar. It holds a
 * status-bar view, two rows, a video list, a refresh layout and a second list, each looked up once
 * as the binding is built.
 */
package com.evnelia.dudu.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class FragmentCrbtBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    /**
     * v_status_bar is read from the root itself, because no IncludeTitleBarBinding is built here
     * to own it.
     */
    @JvmField val vStatusBar: View = root.findViewById(R.id.v_status_bar)!!
    @JvmField val llTabs: LinearLayout = root.findViewById(R.id.ll_tabs)!!
    @JvmField val llRanking: LinearLayout = root.findViewById(R.id.ll_ranking)!!
    @JvmField val rvVideo: RecyclerView = root.findViewById(R.id.rv_video)!!
    @JvmField val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refresh_layout)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}

class FragmentCrbtBindingImpl(c: DataBindingComponent?, v: View) : FragmentCrbtBinding(c, v)
