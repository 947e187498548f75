/*
 * ListBinding plus a keyword field and a search button, et_keyword and tv_search, which are looked
 * up after the inherited title bar and recycler_view.
 */
package com.evnelia.dudu.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bnnringtone.more.R

abstract class ActivitySearchBinding(c: DataBindingComponent?, root: View) : ListBinding(c, root) {
    @JvmField val etKeyword: EditText = root.findViewById(R.id.et_keyword)!!
    @JvmField val tvSearch: TextView = root.findViewById(R.id.tv_search)!!
}

class ActivitySearchBindingImpl(c: DataBindingComponent?, v: View) : ActivitySearchBinding(c, v)
