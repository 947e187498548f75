// Stand-in for the maker's base library: the base fragment (binding, view model, EventBus, lazy load on first resume).
package com.cssq.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var lazyLoaded = false

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}
    open fun lazyLoadData() {}
    open fun regEvent() = false
    open fun statusBarView(): View? = null
    open fun statusBarIsDark() = true
    open fun enterLoadInterstitialAd() = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, 0) as Class<VM>]
        if (regEvent()) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarView()?.let { ImmersionBar.with(this).statusBarDarkFont(statusBarIsDark()).statusBarView(it).init() }
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun showToast(msg: String) = ToastUtil.showShort(msg)

    /** Feed ad stand-in: there is no ad service, so nothing is loaded into [container]. */
    fun adStartFeed(container: ViewGroup) {}
}
