/*
 * Shows a static anti-fraud tips page: the only setup is the toolbar title, the content comes from
 * the layout and nothing is observed.
 */
package com.evnelia.dudu.ui.mine.activity

import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityAntiFraudBinding
import com.evnelia.dudu.databinding.bindTitle

/** Anti-fraud tips. */
class AntiFraudActivity : BaseActivity<BaseViewModel<*>, ActivityAntiFraudBinding>() {
    override fun getLayoutId() = R.layout.activity_anti_fraud

    override fun initView() = mDataBinding.toolbar.bindTitle(this, "防诈骗提醒")

    override fun initDataObserver() {}
}
