/*
 * Builds the list for the ring-sheet screen: a fixed CREATE row that always leads, followed by the
 * logged-in user's sheets fetched through the repository. loadRingBillList fills the one LiveData
 * that callers observe, and createRingBill posts a new title and, on success, reloads so the new
 * sheet shows up.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.RingBillBean
import com.evnelia.dudu.repository.bean.RingBillTypeEnum
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserInfoManager
import unnamed.onFailure
import unnamed.onSuccess

class MyRingBillFragmentViewModel : BaseViewModel<NetRepository>() {
    private val ringBillList = MutableLiveData<List<RingBillBean>>()
    /**
     * One instance heads every emitted list, so the CREATE row is the same object across reloads.
     */
    private val createEntry = RingBillBean("", "新建歌单", null, null, RingBillTypeEnum.CREATE)

    fun getRingBillListLiveData(): LiveData<List<RingBillBean>> = ringBillList

    /** The CREATE entry first, then the user's sheets (none while logged out). */
    fun loadRingBillList() {
        if (!UserInfoManager.isLogin()) {
            ringBillList.value = listOf(createEntry)
            return
        }
        viewModelScope.launch {
            repository.getRingBell(HashMap()).onSuccess { sheets ->
                ringBillList.value = listOf(createEntry) + sheets.map { RingBillBean(it.id, it.title, it.headUrl, it.desc) }
            }.onFailure()
        }
    }

    fun createRingBill(name: String) {
        viewModelScope.launch {
            // Sends only a title and no id, which the API treats as creating a sheet; the reload
            // runs only on success.
            repository.editRingSheet(hashMapOf<String, Any>("title" to name)).onSuccess { loadRingBillList() }.onFailure()
        }
    }
}
