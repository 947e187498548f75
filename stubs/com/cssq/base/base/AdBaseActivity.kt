// Stand-in for the maker's base library: the base activity of screens with ads (the ad members are in BaseActivity).
package com.cssq.base.base

import androidx.databinding.ViewDataBinding

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>()
