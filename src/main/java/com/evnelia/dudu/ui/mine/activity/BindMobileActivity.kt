/*
 * Reuses the mobile-plus-code form from bindForm in binding mode. The send button requests a
 * binding code, and a valid submit runs bindMobile, which checks the code before binding; on
 * success the screen toasts and closes.
 */
package com.evnelia.dudu.ui.mine.activity

import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.ActivityBindMobileBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.ui.login.activity.bindForm
import com.evnelia.dudu.ui.login.viewmodel.LoginActivityViewModel

/** Binds a mobile to the logged-in user ("Type" 1) or replaces the bound one (any other type). */
class BindMobileActivity : BaseActivity<LoginActivityViewModel, ActivityBindMobileBinding>() {

    override fun getLayoutId() = R.layout.activity_bind_mobile

    override fun initView() {
        // An absent "Type" defaults to 1; the type changes only this title, and the form behaves
        // the same either way.
        mDataBinding.toolbar.bindTitle(this, if (intent.getIntExtra("Type", 1) == 1) "绑定手机号" else "更换手机号")
        mDataBinding.bindForm(mViewModel, true) { mobile, code ->
            mViewModel.bindMobile(mobile, code) {
                ToastUtil.showShort("绑定成功")
                // Runs only after both the code check and the bind succeed; on failure the screen
                // stays open.
                finish()
            }
        }
    }

    override fun initDataObserver() {}
}
