/*
 * Lists VIP plans from the server and places a WeChat-pay order when one is tapped. loadData fills
 * the adapter; a tap goes to buy, which sends logged-out users to the login screen and otherwise
 * posts the plan id. The activity closes only when the returned order reports payStatus 1; any
 * other status leaves it open with a toast.
 */
package com.evnelia.dudu.ui.vip

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnringtone.more.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.base.BusinessBaseActivity
import com.evnelia.dudu.databinding.ActivityVipBinding
import com.evnelia.dudu.databinding.bindTitle
import com.evnelia.dudu.repository.bean.VipComboModel
import com.evnelia.dudu.ui.login.activity.LoginActivity
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserInfoManager
import unnamed.onFailure
import unnamed.onSuccess

/** The VIP screen: the server's plans; a tap orders one through WeChat pay (logged out, it opens the login screen). */
class VipActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityVipBinding>() {
    /**
     * Created with the activity, before initView binds it to the RecyclerView and its click
     * listener.
     */
    private val adapter = object : BaseQuickAdapter<VipComboModel, BaseViewHolder>(R.layout.item_vip) {
        override fun convert(holder: BaseViewHolder, item: VipComboModel) {
            holder.setText(R.id.tv_name, item.name).setText(R.id.tv_price, "¥${item.price}").setText(R.id.tv_desc, item.describe)
        }
    }

    override fun getLayoutId() = R.layout.activity_vip

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.bindTitle(this, "会员中心")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> buy(adapter.data[position]) }
    }

    override fun initDataObserver() {}

    override fun loadData() {
        // A new NetRepository is made for this call instead of the view model's repository.
        lifecycleScope.launch { NetRepository().vipList(HashMap()).onSuccess { adapter.setList(it) }.onFailure() }
    }

    /** No payment service runs here: an order that comes back unpaid leaves the membership as it was. */
    private fun buy(combo: VipComboModel) {
        // Returning here means no order is sent while logged out.
        if (!UserInfoManager.isLogin()) return startActivity(Intent(this, LoginActivity::class.java))
        lifecycleScope.launch {
            NetRepository().buyVipWechat(hashMapOf("id" to combo.id)).onSuccess {
                // E.g. payStatus 0 shows the unfinished-payment toast and keeps the screen open.
                if (it.payStatus == 1) finish() else showToast("支付未完成")
            }.onFailure()
        }
    }
}
