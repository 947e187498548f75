package com.evnelia.dudu.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R

abstract class ActivitySearchBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val toolbar: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, root.findViewById(R.id.toolbar)!!)
    @JvmField val etKeyword: EditText = root.findViewById(R.id.et_keyword)!!
    @JvmField val tvSearch: TextView = root.findViewById(R.id.tv_search)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}

class ActivitySearchBindingImpl(c: DataBindingComponent?, v: View) : ActivitySearchBinding(c, v)
