package com.evnelia.dudu.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R

abstract class ActivityHomeCrbtDetailBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}

class ActivityHomeCrbtDetailBindingImpl(c: DataBindingComponent?, v: View) : ActivityHomeCrbtDetailBinding(c, v)
