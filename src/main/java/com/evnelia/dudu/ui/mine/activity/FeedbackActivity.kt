package com.evnelia.dudu.ui.mine.activity

import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.ActivityFeedbackBinding
import com.evnelia.dudu.databinding.bindTitle

/** A feedback form; the API has no feedback call, so a non-empty text is thanked for and the screen closes. */
class FeedbackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "意见反馈")
        mDataBinding.tvSubmit.setOnClickListener {
            if (mDataBinding.etContent.text.isBlank()) {
                ToastUtil.showShort("请输入反馈内容")
            } else {
                ToastUtil.showShort("感谢您的反馈")
                finish()
            }
        }
    }

    override fun initDataObserver() {}
}
