/*
 * Shows the user's ring bills in a two-column grid. onResume asks the view model to reload the
 * list, and the observer from initDataObserver passes each result to BellListAdapter. Tapping a
 * CREATE entry starts the create flow. Tapping any other entry opens SongSheetActivity with that
 * bill's id, title, cover URL and description, passing empty strings for nulls.
 */
package com.evnelia.dudu.ui.mine.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.bnnringtone.more.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.evnelia.dudu.databinding.FragmentRingBillBinding
import com.evnelia.dudu.repository.bean.RingBillBean
import com.evnelia.dudu.repository.bean.RingBillTypeEnum
import com.evnelia.dudu.ui.login.activity.LoginActivity
import com.evnelia.dudu.ui.mine.activity.SongSheetActivity
import com.evnelia.dudu.ui.mine.adapter.BellListAdapter
import com.evnelia.dudu.ui.mine.viewmodel.MyRingBillFragmentViewModel
import unnamed.DialogUtil
import unnamed.UserInfoManager

class MyRingBillFragment : BaseLazyFragment<MyRingBillFragmentViewModel, FragmentRingBillBinding>(){

    /**
     * Created on first use and then reused as the grid's adapter.
     */
    private val mBellAdapter: BellListAdapter by lazy {
        BellListAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_ring_bill

    override fun initView(){
        mDataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(),2)
            adapter = mBellAdapter
        }

        mBellAdapter.run {
            // The adapter's data is read as RingBillBean entries.
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.data as List<RingBillBean>
                // position indexes the adapter's current list, which is the last list passed to
                // setList.
                val ringBill = data[position]

                if (ringBill.type == RingBillTypeEnum.CREATE){
                    openCreateSheet()
                } else {
                    SongSheetActivity.startActivity(
                        requireContext(),
                        ringBill.id,
                        ringBill.title?:"",
                        ringBill.headUrl?:"",
                        ringBill.desc?:""
                    )
                }
            }
        }
    }

    fun openCreateSheet() {
        // Does nothing unless the fragment is resumed. A logged-out user is sent to login;
        // otherwise the dialog's result is passed to createRingBill.
        if (!isResumed) return
        if (!UserInfoManager.isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            DialogUtil.showCreateRingBillDialog(requireActivity() as AdBaseActivity<*, *>){
                mViewModel.createRingBill(it)
            }
        }
    }

    /**
     * Left empty; the list is loaded in onResume instead.
     */
    override fun lazyLoadData(){
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so bills changed in other screens appear when the user returns.
        mViewModel.loadRingBillList()
    }

    override fun initDataObserver() {
        mViewModel.run {
            // Each emitted list replaces the adapter's whole data.
            getRingBillListLiveData().observe(this@MyRingBillFragment) { data ->
                mBellAdapter.setList(data)
            }
        }
    }
}
