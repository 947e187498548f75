/*
 * Gathers the figures for the mine page: the download and recently played counts, read off the
 * main thread, plus the account's center info and membership info from the server. Each value sits
 * in a private MutableLiveData exposed read-only through its getter, and the four load methods do
 * not depend on each other, so callers start whichever they need. On a server failure the previous
 * value stays, since only onSuccess writes.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.Utils
import com.evnelia.dudu.repository.bean.CenterInfoBean
import com.evnelia.dudu.repository.bean.MemberInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DownloadHelper
import unnamed.MemberStore
import unnamed.NetRepository
import unnamed.RingHistoryRepository
import unnamed.UserInfoManager
import unnamed.onSuccess

class MineFragmentViewModel : BaseViewModel<NetRepository>() {
    private val downloadCount = MutableLiveData<Int>()
    private val recentCount = MutableLiveData<Int>()
    private val centerInfo = MutableLiveData<CenterInfoBean>()
    private val memberInfo = MutableLiveData<MemberInfo>()

    /**
     * The getters return LiveData, so only this view model can change the values.
     */
    fun getDownloadCountLiveData(): LiveData<Int> = downloadCount
    fun getRecentCountLiveData(): LiveData<Int> = recentCount
    fun getCenterInfoLiveData(): LiveData<CenterInfoBean> = centerInfo
    fun getMemberInfoLiveData(): LiveData<MemberInfo> = memberInfo

    fun loadDownloadCount() {
        // The count runs on Dispatchers.IO, and the value is set back on viewModelScope's main
        // dispatcher, where setting value is allowed.
        viewModelScope.launch { downloadCount.value = withContext(Dispatchers.IO) { DownloadHelper.count(Utils.getApp()) } }
    }

    fun loadRecentCount() {
        // Same pattern as loadDownloadCount, counting stored history instead of downloads.
        viewModelScope.launch { recentCount.value = withContext(Dispatchers.IO) { RingHistoryRepository.count() } }
    }

    /** Logged out, the favorites count is empty. */
    fun loadCenterInfo() {
        // Logged out, a default CenterInfoBean is published at once and no request is made.
        if (!UserInfoManager.isLogin()) {
            centerInfo.value = CenterInfoBean()
            return
        }
        viewModelScope.launch {
            repository.doCenterCenterInfo(HashMap()).onSuccess { centerInfo.value = it }
        }
    }

    fun loadMemberInfo() {
        viewModelScope.launch {
            repository.vipInfo(HashMap()).onSuccess {
                // MemberStore is updated before the LiveData, so observers that read the store see
                // the new info.
                MemberStore.update(it)
                memberInfo.value = it
            }
        }
    }
}
