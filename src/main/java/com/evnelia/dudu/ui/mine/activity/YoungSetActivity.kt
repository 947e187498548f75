/*
 * Saves a four-digit adolescent-mode password and switches the mode on, writing both values to
 * MMKV before closing.
 */
package com.evnelia.dudu.ui.mine.activity

import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.ActivitySetPasswordBinding
import com.evnelia.dudu.databinding.bindTitle

/** Sets the adolescent-mode password (4 digits) and turns the mode on. */
class YoungSetActivity : BaseActivity<BaseViewModel<*>, ActivitySetPasswordBinding>() {
    override fun getLayoutId() = R.layout.activity_set_password

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "青少年模式")
        mDataBinding.tvSubmit.setOnClickListener {
            val password = mDataBinding.etPassword.text.toString()
            // matches needs the whole text to fit the pattern: "1234" passes, while "123", "12345"
            // and "12a4" get the toast and stop here.
            if (!password.matches(Regex("\\d{4}"))) {
                ToastUtil.showShort("请输入4位数字密码")
                return@setOnClickListener
            }
            // The password is stored first, then the flag that turns the mode on.
            MMKVUtil.save("switchAdolescentModePassWord", password)
            MMKVUtil.save("switchAdolescentMode", true)
            ToastUtil.showShort("青少年模式已开启")
            finish()
        }
    }

    override fun initDataObserver() {}
}
