// Stand-in for the maker's base library: the base fragment of pages with ads (adStartFeed is in BaseLazyFragment).
package com.cssq.base.base

import androidx.databinding.ViewDataBinding

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>()
