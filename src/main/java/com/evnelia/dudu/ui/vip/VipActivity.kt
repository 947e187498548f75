package com.evnelia.dudu.ui.vip

import com.bnnringtone.more.R
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivityVipBinding
import com.evnelia.dudu.databinding.bindTitle

/** The VIP screen: its title only (payments are not rebuilt). */
class VipActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityVipBinding>() {
    override fun getLayoutId() = R.layout.activity_vip

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "会员中心")
    }

    override fun initDataObserver() {}
}
