/*
 * Shows and edits the user's profile. initView first fills the rows from locally stored user info
 * and fixed placeholder texts, and each CenterInfoBean the view model publishes then overwrites
 * them. Birthday and constellation come from two wheel pickers built once in initView, and gender
 * comes from a dialog. All three picks live only in the row texts and the gender field until Save
 * sends them. Saving hands a map to the view model and closes the page in its callback. A true
 * isSuccess opens MainActivity and finishes this page, and onResume asks for fresh user info every
 * time the page returns.
 */
package com.evnelia.dudu.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bnnringtone.more.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.extension.toFormatStringYearMonthDay
import com.cssq.base.util.LogUtil
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.ActivityPersonBinding
import com.evnelia.dudu.repository.bean.CenterInfoBean
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.viewmodel.PersonActivityViewModel
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ColorUtils
import unnamed.DialogUtil
import unnamed.ImageLoader
import unnamed.OptionsPickerBuilder
import unnamed.OptionsPickerView
import unnamed.TimePickerBuilder
import unnamed.TimePickerView
import unnamed.UserInfoManager
import unnamed.clearDrawables
import unnamed.setDrawableRight

class PersonActivity : AdBaseActivity<PersonActivityViewModel, ActivityPersonBinding>() {

    /**
     * Built by initBirthdayPicker and released in onDestroy.
     */
    private var datePicker: TimePickerView? = null
    private var constellationPicker: OptionsPickerView<String>? = null
    /**
     * Holds the display text, "男" or "女". onSaveClick turns "女" into "2" and anything else into
     * "1", and bindCenterInfo reads server code 2 as "女".
     */
    private var gender: String = "男"

    override fun initDataObserver() {
        // Every posted bean overwrites all rows, so picks that have not been saved yet are
        // replaced whenever a new value arrives.
        mViewModel.centerInfoBean.observe(this) { bean ->
            bindCenterInfo(bean)
        }

        // The page finishes once MainActivity is started, so no recreated page sees the stored true
        // again.
        mViewModel.isSuccess.observe(this) { success ->
            if (success) {
                val intent = Intent(this@PersonActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_person

    override fun initView() {
        // 顶部栏初始化
        mDataBinding.toolbar.tvTitle.text = "用户信息"
        mDataBinding.toolbar.tvTitle.setTextColor(Color.WHITE)
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
        mDataBinding.toolbar.ivBack.setOnClickListener { view ->  onBackClick( view) }

        val binding = mDataBinding

        // The avatar loads here only when a URL is stored. bindCenterInfo later reloads it through
        // Glide with a fallback image.
        if( UserInfoManager.getAvatarUrl().isNotEmpty()){
            ImageLoader.getInstance().loadImage(this,UserInfoManager.getAvatarUrl(),binding.ivAvatar)
        }
        binding.tvId.text = UserInfoManager.getUserId()
        binding.tvNickName.text  = UserInfoManager.getNickname()
        // Sex, birthday and constellation start as fixed placeholder texts until a bean replaces
        // them.
        binding.tvSex.text    = "男"
        binding.tvMobile.text    = UserInfoManager.getMobile() ?: ""
        binding.tvBirthday.text    = "2000-09-10"
        binding.tvConstellation.text    = "天蝎座"
        binding.tvNickName.clearDrawables()

        // Loading starts before the pickers are built, because initConstellationPicker reads
        // constellationList.value at the moment it runs.
        mViewModel.initData()

        initBirthdayPicker()
        initConstellationPicker()
        initListener()
    }

    private fun initBirthdayPicker() {
        // The range runs from the current date moved to the year 2010 (same month, day and time)
        // up to now, and the picker opens on now.
        val startDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2010)
        }
        val endDate = Calendar.getInstance()

        // The confirmed date only changes the row text. onSaveClick later reads it back from that
        // view.
        datePicker = TimePickerBuilder(this) { date, _ ->
            mDataBinding.tvBirthday.text = date.toFormatStringYearMonthDay()
        }
            .setTimeSelectChangeListener {
                // 选中时间发生改变
                LogUtil.i("pvTime", "onTimeSelectChanged")
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener {
                // 取消按钮监听
                LogUtil.i("pvTime", "onCancelClickListener")
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)

            // ========== 标题区域 Title ==========
            .setTitleText("选择年月日")
            .setTitleSize(18)

            .setSubCalSize(16)
            .setContentTextSize(18)


            .setTitleBgColor(ColorUtils.getColor(com.cssq.ad.R.color.white))
            .setCancelColor(ColorUtils.parseColor("#FF999999"))
            .setSubmitColor(ColorUtils.parseColor("#003FAF"))
            .setTitleColor(ColorUtils.parseColor("#FF333333"))

            // ========== 年/月/日 显示 Label ==========
            .isCenterLabel(true)

            // ========== 时间范围 Range ==========
            .setRangeDate(startDate, endDate)

            // ========== 默认选中时间 Default Time ==========
            .setDate(endDate)

            .build()?.apply {
                // build() is called with ?., so a null result skips all of this dialog styling.
                datePicker = this
                // 配置 Dialog 样式（底部弹出）
                this.getDialog()?.let { dialog ->
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    // Zeroing the margins lets the container, pinned to the bottom, span the full
                    // width of the dialog.
                    params.leftMargin = 0
                    params.rightMargin = 0
                    this.getDialogContainerLayout()?.layoutParams = params

                    // Gives the dialog a slide animation, anchors it to the bottom and dims the
                    // page behind it to 30%.
                    dialog.window?.apply {
                        setWindowAnimations(R.style.picker_view_slide_anim)
                        setGravity(Gravity.BOTTOM)
                        setDimAmount(0.3f)
                    }
                }
            }
    }

    private fun initConstellationPicker() {
        // The choice is applied after 300 ms inside lifecycleScope, so the update is dropped if
        // the activity is destroyed first. A null list or an index outside it leaves the row
        // empty.
        constellationPicker = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, _ ->
            lifecycleScope.launch {
                delay(300)
                mDataBinding.tvConstellation.text = mViewModel.constellationList.value?.getOrNull(options1) ?: ""
            }
        }  .isRestoreItem(false)

            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3.0f)

            // 标题 Title
            .setTitleText("选择星座")
            .setTitleSize(18)

            .setSubCalSize(16)
            .setContentTextSize(18)
            .setTitleBgColor(ColorUtils.getColor(com.cssq.ad.R.color.white))
            .setCancelColor(ColorUtils.parseColor("#FF999999"))
            .setSubmitColor(ColorUtils.parseColor("#003FAF"))
            .setTitleColor(ColorUtils.parseColor("#FF333333"))

            .isCenterLabel(true)

            .setOutSideCancelable(true)
            .isDialog(false)
            .setSelectOptions(0)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()

        // 圆角背景
        constellationPicker?.apply {
            // The picker is shown as an overlay inside the activity's content view
            // (isDialog(false) with that decor view). Its top bar gets a background with rounded
            // top corners here.
            this.findViewById(R.id.rv_topbar)?.setBackgroundResource(R.drawable.round_white_20_top)
        }
        // The list is handed over once, here. Later changes to constellationList are not pushed
        // into the picker.
        constellationPicker?.setPicker(mViewModel.constellationList.value)
                                }

    private fun initListener(){
        val binding = mDataBinding
        // The empty listener makes taps on the nickname row do nothing.
        binding.llNickName.setOnClickListener { }
        binding.llSex.setOnClickListener { view ->  showGenderPicker(this@PersonActivity,binding,view) }
        binding.llMobile.setOnClickListener { view ->  onMobileRowClick(this@PersonActivity,view) }
        binding.llBirthday.setOnClickListener { view ->  showDatePicker(this@PersonActivity,view) }
        binding.llConstellation.setOnClickListener { view ->  showConstellationPicker(this@PersonActivity,view) }
        binding.tvLogout.setOnClickListener { view ->  onLogoutClick( view) }
        binding.tvSave.setOnClickListener { view ->  onSaveClick(view) }
    }

    /**
     * A null userInfo turns every field into an empty string, except the nickname, which falls
     * back to the locally stored one.
     */
    private fun bindCenterInfo(bean: CenterInfoBean) {
        val binding = mDataBinding

        //开始绑定
        val headImgUrl = bean.userInfo?.head_img_url ?: ""
        // A missing URL becomes an empty string, and any failed load shows icon_app_logo.
        Glide.with(binding.ivAvatar)
            .load(headImgUrl)
            .error(R.drawable.icon_app_logo)
            .centerCrop()
            .into(binding.ivAvatar)

        val nickname = bean.userInfo?.nickname ?:""
        if(nickname.isNotEmpty()){
            binding.tvNickName.text = nickname
        }else{
            binding.tvNickName.text = UserInfoManager.getNickname()
        }

        // The code arrives as a string. "2" gives "女", while "1", null or anything that is not a
        // number gives "男".
        gender = if(bean.userInfo?.gender?.toIntOrNull() == 2) "女" else "男"
        binding.tvSex.text =gender

        val mobile = bean.userInfo?.mobile ?:""
        // An empty mobile shows a right arrow, and onMobileRowClick opens the binding page only in
        // that same case.
        if(mobile.isEmpty()){
            binding.tvMobile.setDrawableRight(R.drawable.icon_common_arrow_right)
        }else{
            binding.tvMobile.apply {
                clearDrawables()
            }
        }
        binding.tvMobile.text =mobile
        binding.tvBirthday.text = bean.userInfo?.birth ?:""
        binding.tvConstellation.text = bean.userInfo?.constellation ?:""
    }

    // ============ interaction ============


    private fun onBackClick( view: View) {
        onBackPressed()
    }

    /**
     * Sends whatever the rows show, so an unpicked field goes out as its current text. Only
     * constellation, birth and gender are sent.
     */
    private fun onSaveClick(view: View){

        val params = mapOf(
            "constellation" to mDataBinding.tvConstellation.text,
            "birth" to  mDataBinding.tvBirthday.text,
            "gender" to if (gender == "女") "2" else "1",
        )
        // The lambda shows a toast and closes the page. When it runs is decided by saveUserInfo.
        mViewModel.saveUserInfo(params) {
            ToastUtil.showShort( "保存成功")
            finish()
        }
    }

    private fun onLogoutClick( view: View) {
        // This method only delegates. This page moves on only through the isSuccess observer.
        mViewModel.logout()
    }

    /**
     * The activity argument is always this page, as wired in initListener. A null picker turns the
     * tap into a no-op.
     */
    private fun showConstellationPicker(activity: PersonActivity, view: View){
        activity.constellationPicker?.show()
    }

    private fun showDatePicker(activity: PersonActivity, view: View){
        activity.datePicker?.show()
    }

    private fun onMobileRowClick(activity: PersonActivity,view: View){
        // Reads the latest bean, not the row text, so until a bean arrives a tap always opens
        // BindMobileActivity.
        val currentMobile = activity.mViewModel.centerInfoBean.value?.userInfo?.mobile ?: ""
        if (currentMobile.isEmpty()) {
            val intent = Intent(activity.requireContext(), BindMobileActivity::class.java)
            intent.putExtra("Type", 1)
            activity.startActivity(intent)
        }
    }

    private fun showGenderPicker(
        activity: PersonActivity,
        binding:ActivityPersonBinding,
        view: View
    ) {

        // The dialog opens on the current gender. In its callback, type 2 means "女" and anything
        // else "男", and only the field and the row change until Save.
        DialogUtil.showGenderDialog(
            activity.requireActivity(),
            activity.gender
        ) { type ->
            activity.gender = if(type == 2) "女" else "男"
            binding.tvSex.text = activity.gender
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including right after initView's initData call, so returning from
        // pages such as BindMobileActivity requests fresh data.
        mViewModel.refreshUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the reference is dropped, so it does not stay attached to
        // the finished activity.
        datePicker?.dismiss()
        datePicker = null
    }

}
