package com.evnelia.dudu.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.bnnringtone.more.R

abstract class ActivityVipBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
}

class ActivityVipBindingImpl(c: DataBindingComponent?, v: View) : ActivityVipBinding(c, v)
