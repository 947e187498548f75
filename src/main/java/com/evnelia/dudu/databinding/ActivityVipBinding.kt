/*
 * Adds nothing to ListBinding; its Impl is the class to instantiate.
 */
package com.evnelia.dudu.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityVipBinding(c: DataBindingComponent?, root: View) : ListBinding(c, root)

class ActivityVipBindingImpl(c: DataBindingComponent?, v: View) : ActivityVipBinding(c, v)
