// Stand-in for the maker's base library: the base activity (binding, view model, EventBus, status bar, ad stand-ins).
package com.cssq.base.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}
    open fun regEvent() = false
    open fun statusBarView(): View? = null
    open fun statusBarIsDark() = true
    open fun enterLoadInterstitialAd() = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, 0) as Class<VM>]
        val bar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(statusBarIsDark())
        statusBarView()?.let { bar.statusBarView(it) }
        bar.init()
        if (regEvent()) EventBus.getDefault().register(this)
        if (enterLoadInterstitialAd()) adStartInterstitial {}
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun showToast(msg: String) = ToastUtil.showShort(msg)

    fun requireContext(): Context = this

    fun requireActivity(): FragmentActivity = this

    /** Feed ad stand-in: there is no ad service, so nothing is loaded into [container]. */
    fun adStartFeed(container: ViewGroup) {}

    /** Interstitial stand-in: closes at once. */
    fun adStartInterstitial(onClose: () -> Unit) = onClose()
}
