/*
 * Shows a titled screen with the app's label and its installed version name, both read through
 * PackageManager for this package.
 */
package com.evnelia.dudu.ui.mine.activity

import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityAboutBinding
import com.evnelia.dudu.databinding.bindTitle

/** The app's name and version. */
class AboutActivity : BaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    override fun getLayoutId() = R.layout.activity_about

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "关于我们")
        // Flags 0 is enough, since only versionName is read.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        mDataBinding.tvVersion.text = "${applicationInfo.loadLabel(packageManager)} v$version"
    }

    override fun initDataObserver() {}
}
