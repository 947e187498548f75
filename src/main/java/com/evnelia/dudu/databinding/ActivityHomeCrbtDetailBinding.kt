/*
 * Adds no views to ListBinding's title bar and recycler_view; the Impl class is its concrete form.
 */
package com.evnelia.dudu.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityHomeCrbtDetailBinding(c: DataBindingComponent?, root: View) : ListBinding(c, root)

class ActivityHomeCrbtDetailBindingImpl(c: DataBindingComponent?, v: View) : ActivityHomeCrbtDetailBinding(c, v)
