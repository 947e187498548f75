/*
 * Reads the stored play history off the main thread and publishes it as list rows for the
 * recent-rings screen.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.MultiItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NetRepository
import unnamed.RingHistoryRepository

/** The play history, newest first, as ring rows (itemType 1). */
class RecentlyRingActivityViewModel : BaseViewModel<NetRepository>() {
    private val historyList = MutableLiveData<List<MultiItemBean>>()

    fun getHistoryList(): LiveData<List<MultiItemBean>> = historyList

    fun loadHistory() {
        viewModelScope.launch {
            // The repository read runs on Dispatchers.IO; the mapping and the LiveData write
            // happen back on the main dispatcher, which is why value is set rather than posted.
            historyList.value = withContext(Dispatchers.IO) { RingHistoryRepository.list() }.map { MultiItemBean(it, 1) }
        }
    }
}
