/*
 * Shows six fixed formula rows, each expanding or collapsing its detail panel when its header is
 * tapped. No data or view model is involved. Each row's only state is its detail view's
 * visibility, which toggleDetail reads to choose a direction. A collapsed row shows its formula
 * and a right arrow, and an expanded row clears that text and shows a down arrow.
 */
package com.evnelia.dudu.ui.mine.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bnnringtone.more.R
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.databinding.ActivityPhysicalFormulasBinding
import unnamed.gone
import unnamed.setDrawableRight
import unnamed.visible

class PhysicalFormulasActivity : BaseActivity<BaseViewModel<*>, ActivityPhysicalFormulasBinding>() {

    /**
     * Left empty because the page observes no data.
     */
    override fun initDataObserver() {
    }


    override fun getLayoutId(): Int = R.layout.activity_physical_formulas

    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener { view -> onBackClick( view) }
        mDataBinding.toolbar.tvTitle.text = "物理公式"
        // G=mg
        bindFormulaToggle(mDataBinding.ll1, mDataBinding.detail1, mDataBinding.tv1, "G=mg")

        // ρ=m/v
        bindFormulaToggle(mDataBinding.ll2, mDataBinding.detail2, mDataBinding.tv2, "ρ=m/v")

        // P=F/S
        bindFormulaToggle(mDataBinding.ll3, mDataBinding.detail3, mDataBinding.tv3, "P=F/S")

        // P=ρgh
        bindFormulaToggle(mDataBinding.ll4, mDataBinding.detail4, mDataBinding.tv4, "P=ρgh")

        // v=S/t
        bindFormulaToggle(mDataBinding.ll5, mDataBinding.detail5, mDataBinding.tv5, "v=S/t")

        // c=299792458m/s
        bindFormulaToggle(mDataBinding.ll6, mDataBinding.detail6, mDataBinding.tv6, "\u0441\uff1d299792458m/s")
    }

    private fun onBackClick(view: View){
        finish()
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    /**
     * Each call captures its own detail view, label and text, so the six rows toggle
     * independently.
     */
    private fun bindFormulaToggle(
        header: LinearLayout,
        detail: LinearLayout,
        tv: TextView,
        formulas:String
    ) {
        header.setOnClickListener { view ->
            toggleDetail(detail,tv,formulas,view)
        }
    }

    private fun toggleDetail(
        detail: LinearLayout,
        tv:TextView,
        formulas:String,
        view: View
    ) {
        // Any value other than VISIBLE counts as collapsed and is expanded on the tap. Collapsing
        // restores the formula passed for that row.
        if (detail.visibility == View.VISIBLE) {
            detail.gone()
            tv.text = formulas
            tv.setDrawableRight(R.drawable.ic_arrow_right_gray)
        } else {
            detail.visible()
            tv.text = ""
            tv.setDrawableRight(R.drawable.ic_arrow_down_gray)
        }
    }

}
