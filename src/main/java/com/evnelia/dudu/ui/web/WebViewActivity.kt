/*
 * Shows a web page in a WebView with JavaScript on and a blank toolbar title.
 */
package com.evnelia.dudu.ui.web

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityWebviewBinding
import com.evnelia.dudu.databinding.bindTitle

/** Shows the page at the extra "url". */
class WebViewActivity : BaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {
    override fun getLayoutId() = R.layout.activity_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "")
        mDataBinding.webView.run {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView.
            webViewClient = WebViewClient()
            // Without the extra, an empty string is loaded.
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    override fun initDataObserver() {}
}
