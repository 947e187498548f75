/*
 * Shows a settings screen whose switches mirror player state and locally stored flags, and whose
 * rows open other screens, dialogs or player calls. The sleep timer and loop switches only follow
 * LiveData from the shared PlayerViewModel, and taps change the player rather than the switches
 * directly. The adolescent-mode and DIY switches are read from MMKV and SettingsUtil in onResume,
 * so changes made on screens opened from here appear on return. Adolescent mode uses two MMKV
 * keys: "switchAdolescentModePassWord" decides whether a dialog or the setup screen is shown, and
 * "switchAdolescentMode" holds the on/off state.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bnnringtone.more.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.ActivitySetBinding
import com.evnelia.dudu.ui.mine.viewmodel.SetActivityViewModel
import com.evnelia.dudu.ui.play.dialog.SetTimerDialog
import com.evnelia.dudu.ui.web.WebViewActivity
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.DialogUtil
import unnamed.PlayerHelper
import unnamed.SettingsUtil
import unnamed.gone
import unnamed.visible

/**
 * 设置界面
 */
class SetActivity : AdBaseActivity<SetActivityViewModel, ActivitySetBinding>() {


    /**
     * Lazy, so the view model is created on first access, whether initDataObserver or initView
     * touches it first; initView then binds it through PlayerHelper.
     */
    private val playerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initDataObserver() {

        playerViewModel.sleepTimerStarted.observe(this) {
            mDataBinding.switchTimer.isChecked = it
        }
        /**
         * 无限循环
         */
        playerViewModel.playMode.observe(this) {
            // The switch reads as on for both PLAYLIST_LOOP and SHUFFLE. The row's click handler
            // only toggles between PLAYLIST_LOOP and LOOP, so tapping while in SHUFFLE sets
            // PLAYLIST_LOOP and the switch stays on.
            mDataBinding.switchLoop.isChecked = (it == PlayMode.PLAYLIST_LOOP) || (it == PlayMode.SHUFFLE)
        }
        // Any emitted logout result closes the screen, whatever its value.
        mViewModel.getLogoutResult().observe(this){
           finish()
        }
    }

    override fun initView() {
        PlayerHelper.bind(requireContext(), playerViewModel)
        mDataBinding.toolbar.tvTitle.text = "设置"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.toolbar.tvRight.text = "清理缓存"
        mDataBinding.toolbar.tvRight.visible()
        mDataBinding.toolbar.tvRight.setOnClickListener {
            LoadingUtils.showLoadingDialog(this, "正在清除缓存")
            // The loading dialog stays up for a fixed 2000 ms before it closes and the success
            // toast appears.
            mDataBinding.toolbar.tvRight.postDelayed(
                {
                    LoadingUtils.closeDialog()
                    ToastUtil.showShort("清除成功")
                },
                2000
            )
        }

        mDataBinding.tvIcp.text = ProjectJsonConfig.getAppIcpRecordNumber()

        initListener()
        syncAdolescentMode()

        mDataBinding.rlAdolescent.setOnClickListener {
            val password = MMKVUtil.get("switchAdolescentModePassWord","") as String
            val adolescentModeOn = MMKVUtil.get("switchAdolescentMode",false) as Boolean
            // Without a stored password the row opens YoungSetActivity instead of a dialog, so the
            // flag is first set up on that screen.
            if (password.isNotEmpty()){
                //打开青少年模式,检测密码是否设置，设置了就对密码进行换成，没设置就跳去设置界面
                if (adolescentModeOn){
                    //是打开的,关闭密码弹窗
                    DialogUtil.showAdolescentCloseDialog(
                        requireActivity()
                    ) {
                        // The switch and the stored flag change only inside the dialog callback,
                        // not when the row is tapped.
                        mDataBinding.switchAdolescent.isChecked = false
                        MMKVUtil.save("switchAdolescentMode",false)
                        ToastUtil.showShort("青少年模式已关闭")
                    }
                }else{
                    //是关闭的，开启密码框
                    DialogUtil.showAdolescentOpenDialog(
                        requireActivity()
                    ) {
                        mDataBinding.switchAdolescent.isChecked = true
                        MMKVUtil.save("switchAdolescentMode",true)
                        ToastUtil.showShort("青少年模式已开启")
                    }
                }
            }else{
                startActivity(Intent(this,YoungSetActivity::class.java))
            }

        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so that values changed on screens opened from here show up on
        // return.
        mDataBinding.switchDiy.isChecked = SettingsUtil.isDiySwitchOn()
        syncAdolescentMode()
        // The personal-info row and the logout button are hidden or shown together, based on the
        // same SettingsUtil flag.
        if (SettingsUtil.isAccountHidden()){
            mDataBinding.rlPerson.gone()
            mDataBinding.tvLogout.gone()
        }else{
            mDataBinding.rlPerson.visible()
            mDataBinding.tvLogout.visible()
        }
    }


    private fun initListener() {

        mDataBinding.rlAbout.setOnClickListener {
           startActivity(Intent(this,AboutActivity::class.java))
        }

        mDataBinding.rlPerson.setOnClickListener {
            startActivity(Intent(requireContext(),PersonActivity::class.java))
        }

        mDataBinding.rlFeedback.setOnClickListener {
            startActivity(Intent(this,FeedbackActivity::class.java))
        }

        mDataBinding.tvIcp.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://beian.miit.gov.cn/")
            startActivity(intent)
        }
        //DIY换铃声界面开关
        mDataBinding.rlDiy.setOnClickListener {
            //是否开启状态
            if (mDataBinding.switchDiy.isChecked){
                //开启状态切换成关闭状态
                mDataBinding.switchDiy.isChecked = false
                // Both branches write the new value to SettingsUtil as well as the switch, so the
                // next onResume reads back the same state.
                SettingsUtil.setDiySwitchOn(false)
            }else{
                //关闭状态切换成开启状态
                SettingsUtil.setDiySwitchOn(true)
                mDataBinding.switchDiy.isChecked = true
            }
        }

        mDataBinding.rlLoop.setOnClickListener {
            // Only the looping mode changes the switch: PLAYLIST_LOOP becomes LOOP, and every
            // other mode becomes PLAYLIST_LOOP. The switch updates later through the playMode
            // observer.
            if (playerViewModel.playMode.value == PlayMode.PLAYLIST_LOOP) {
                playerViewModel.setPlayMode(PlayMode.LOOP)
            } else {
                playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
            }
        }
        mDataBinding.rlTimer.setOnClickListener {
            // The timer switch is not touched here; it follows sleepTimerStarted once the dialog
            // starts or cancels a timer.
            val setTimerDialog = SetTimerDialog()
            setTimerDialog.show(
                requireActivity().supportFragmentManager,
                SetTimerDialog::class.java.simpleName
            )
        }

        mDataBinding.tvLogout.setOnClickListener {
            // The screen closes when the view model emits a result, through the observer in
            // initDataObserver.
            mViewModel.logout()
        }
    }

    /**
     * 和青少年模式同步状态
     */
    private fun syncAdolescentMode() {
        // The default false means the switch shows off when the key has never been saved.
        val adolescentModeOn = MMKVUtil.get("switchAdolescentMode",false) as Boolean
        mDataBinding.switchAdolescent.isChecked = adolescentModeOn
    }
}
