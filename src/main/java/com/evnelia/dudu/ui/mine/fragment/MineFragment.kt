/*
 * Builds the profile tab. It binds view-model LiveData to the download, recent and favorite counts
 * and to the membership card, and onResume reloads all of them so the tab shows changes made in
 * other screens. initView sets up a two-page ViewPager2 whose pages come from fragments and whose
 * tab labels come from tabViews, matched by index. It also wires the buttons that open other
 * activities. The ad container flAd is filled in lazyLoadData, and the RemoveAdStartFeed and
 * AddAdStartFeed handlers hide it or fill it again.
 */
package com.evnelia.dudu.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bnnringtone.more.R
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.evnelia.dudu.databinding.FragmentMineBinding
import com.evnelia.dudu.event.AddAdStartFeed
import com.evnelia.dudu.event.RemoveAdStartFeed
import com.evnelia.dudu.repository.bean.MemberInfo
import com.evnelia.dudu.ui.login.activity.LoginActivity
import com.evnelia.dudu.ui.mine.activity.AntiFraudActivity
import com.evnelia.dudu.ui.mine.activity.DownloadRingActivity
import com.evnelia.dudu.ui.mine.activity.FavoriteActivity
import com.evnelia.dudu.ui.mine.activity.PersonActivity
import com.evnelia.dudu.ui.mine.activity.PhysicalFormulasActivity
import com.evnelia.dudu.ui.mine.activity.RecentlyListenedActivity
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.mine.viewmodel.MineFragmentViewModel
import com.evnelia.dudu.ui.vip.VipActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.TimeFormatUtil
import unnamed.UserInfoManager
import unnamed.gone
import unnamed.highlight
import unnamed.invisible
import unnamed.PlayerHelper
import unnamed.unhighlight
import unnamed.visible

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>(){

    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * Index of the page last reported by onPageSelected; only that callback writes it.
     */
    private var currentPage = 0
    /**
     * Pages for the ViewPager2, added in initView. The adapter reads its size and items from this
     * list each time, so entry i is page i.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Tab labels in the same order as fragments; a click on tabViews[i] selects page i.
     */
    private val tabViews = mutableListOf<TextView>()

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * Assigned in initView just before PlayerHelper.bind uses it; reading it before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var playerViewModel: PlayerViewModel

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        mViewModel.getDownloadCountLiveData().observe(this) {
            mDataBinding.tvDownloadCount.text = "$it"
        }

        mViewModel.getRecentCountLiveData().observe(this) {
            mDataBinding.tvRecentCount.text = "$it"
        }

        mViewModel.getCenterInfoLiveData().observe(this) {
            // Ring and video collect counts are summed, and a null or non-numeric value counts as
            // 0. For example, "3" and null give 3, and "3" and "x" also give 3.
            val mineFileFavoritesTotal = (it.ringCollectCounts?.toIntOrNull() ?: 0) + (it.videoCollectCounts?.toIntOrNull() ?: 0)
            mDataBinding.tvFavoriteCount.text = mineFileFavoritesTotal.toString()
        }

        mViewModel.getMemberInfoLiveData().observe(this) {
            mDataBinding.run {
                // The forever flag wins over UserInfoManager.isVip(). Only when isForeverVip is
                // not 1 does isVip() choose between the member card and the non-member card.
                if (it.isForeverVip == 1) {
                    showForeverVip(this)
                }else{
                    if (UserInfoManager.isVip()){
                        showMemberVip(this, it)
                    }else{
                        showNonVip(this)
                    }
                }
            }
        }

    }

    override fun initView(){
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.viewTitleBar)
            .init()

        // Created with this fragment as the owner, so the view model lasts as long as the
        // fragment.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.bind(requireContext(), playerViewModel)

        // The adapter keeps no copy of the lists and reads fragments on each call, so the two adds
        // below set its pages.
        mDataBinding.run {
            // 设置ViewPager的适配器
            vp.adapter = ViewPager2Adapter()
            // 添加Fragment
            fragments.add(MyRingBillFragment())
            fragments.add(LocalRingFragment())
            // 添加TextView
            tabViews.add(tvRingBill)
            tabViews.add(tvLocalRing)
            // 点击标签切换页面
            tabViews.forEachIndexed { index, textView ->
                textView.setOnClickListener { vp.currentItem = index }
            }
            // Each selection restyles every tab: the selected tab is highlighted at 16f and the
            // others are unhighlighted at 14f.
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    currentPage = position
                    tabViews.forEachIndexed { index, textView ->
                        if (position == index) {
                            textView.highlight()
                            textView.setTextSize(16f)
                            tvLocalLine.visible()
                            tvBillLine.invisible()
                        } else {
                            textView.unhighlight()
                            textView.setTextSize(14f)
                            tvBillLine.visible()
                            tvLocalLine.invisible()
                        }
                    }
                }
            })

        }

        mDataBinding.itemAntiFraud.setOnClickListener {
            startActivity(Intent(requireContext(),AntiFraudActivity::class.java))
        }

        mDataBinding.itemPhysicalFormulas.setOnClickListener {
            startActivity(Intent(requireContext(), PhysicalFormulasActivity::class.java))
        }

        mDataBinding.itemDownload.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(),DownloadRingActivity::class.java))
        }

        mDataBinding.itemFavorite.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(),FavoriteActivity::class.java))
        }

        mDataBinding.itemRecentlyListened.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), RecentlyListenedActivity::class.java))
        }

        mDataBinding.itemSetting.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), SetActivity::class.java))
        }

        mDataBinding.ivAvatar.setOnClickListener {
            // Tapping the avatar opens the profile screen when logged in and the login screen
            // otherwise.
            if (UserInfoManager.isLogin()){
                startActivity(Intent(requireContext(), PersonActivity::class.java))
            }else{
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        mDataBinding.vipCard.setOnClickListener {
            // The adolescent-mode flag is read from MMKV and defaults to false. When it is true, a
            // short toast is shown and the VIP screen is not opened.
            if (MMKVUtil.get("switchAdolescentMode",false) as Boolean){
                ToastUtil.showShort("未成年模式下不支持该功能")
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), VipActivity::class.java))
        }
    }

    /**
     * The host context must be an AdBaseActivity, or this cast throws ClassCastException. The feed
     * ad is loaded into flAd.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * 显示永久会员
     */
    @SuppressLint("SetTextI18n")
    private fun showForeverVip(binding: FragmentMineBinding) {
        binding.tvVipTitle.text ="尊享永久会员"

        // A forever member sees only the title; the description, action row and slogan are hidden.
        binding.tvVipDescribe.gone()
        binding.llVipAction.gone()
        binding.tvOpenVipSlogan.gone()
    }

    /**
     * 显示会员
     */
    @SuppressLint("SetTextI18n")
    private fun showMemberVip(binding: FragmentMineBinding, vipInfo: MemberInfo) {
        binding.tvVipTitle.text ="尊享"+vipInfo.vipName+"会员"
        TimeFormatUtil.run {
            val showStartTime =(vipInfo.vipStartTime?:"0").formatDate()
            val expireTime = (vipInfo.vipExpireTime?:"0").formatDate()
        }
        // The member card keeps the action row with a renew label and hides the slogan and
        // description.
        binding.tvVipAction.text = "立即续费"

        binding.tvOpenVipSlogan.gone()
        binding.tvVipDescribe.gone()
        binding.llVipAction.visible()
    }

    /**
     * 显示未开通会员
     */
    @SuppressLint("SetTextI18n")
    private fun showNonVip(binding: FragmentMineBinding) {
        binding.tvVipTitle.text ="尊享VIP"
        binding.tvVipAction.text = "立即开通"

        // The non-member card shows the slogan, description and action row together.
        binding.tvOpenVipSlogan.visible()
        binding.tvVipDescribe.visible()
        binding.llVipAction.visible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Runs on the main thread because it changes views. It records the removal in
        // ProjectConfig and hides the ad container.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.gone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the ProjectConfig flag, shows the container again and reloads an ad into it.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.visible()
        adStartFeed(mDataBinding.flAd)
    }

    override fun regEvent() = true

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // All four loads run on every resume, and their results reach the views through the
        // observers set in initDataObserver.
        mViewModel.loadCenterInfo()
        mViewModel.loadMemberInfo()
        mViewModel.loadDownloadCount()
        mViewModel.loadRecentCount()
        mDataBinding.tvNickname.text = UserInfoManager.getNickname()
            mDataBinding.apply {
                if (UserInfoManager.isLogin()){
                    tvNickname.setText(UserInfoManager.getNickname())
                }else{
                    tvNickname.setText(UserInfoManager.getNickname())
                }

                val avatarUrl = UserInfoManager.getAvatarUrl()
                // The default avatar is shown while the image loads and stays if loading fails.
                Glide.with(ivAvatar)
                    .load(avatarUrl)
                    .centerCrop()
                    .error(R.drawable.icon_default_avatar)
                    .placeholder(R.drawable.icon_default_avatar)
                    .into(ivAvatar)
            }
    }

    /**
     * VP2的适配器
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@MineFragment) {

        /**
         * Page count follows fragments.size, which is two once initView has run.
         */
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            // Returns the instance added in initView at this index.
            return fragments[position]
        }

    }
}
