/*
 * Binding for a layout with an fl_container frame and three text tabs, tv_home, tv_crbt and
 * tv_mine, built directly on BaseBinding with no title bar.
 */
package com.evnelia.dudu.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.bnnringtone.more.R

abstract class ActivityMainBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    /**
     * Each !! throws a NullPointerException during construction if the layout lacks that id.
     */
    @JvmField val flContainer: FrameLayout = root.findViewById(R.id.fl_container)!!
    @JvmField val tvHome: TextView = root.findViewById(R.id.tv_home)!!
    @JvmField val tvCrbt: TextView = root.findViewById(R.id.tv_crbt)!!
    @JvmField val tvMine: TextView = root.findViewById(R.id.tv_mine)!!
}

class ActivityMainBindingImpl(c: DataBindingComponent?, v: View) : ActivityMainBinding(c, v)
