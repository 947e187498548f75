/*
 * Loads one page of up to 50 rings, either for a list id or for a search keyword, and publishes
 * them on rings as type-1 MultiItemBean rows. Both calls end in show, which turns a failure (null)
 * into an empty list, so a failed load clears the screen instead of leaving it unchanged.
 */
package com.evnelia.dudu.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.NewCRBTBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailureWith
import unnamed.onSuccess

/** The rings of one list id (the home tags) or of a search; empty on failure. */
class RingListViewModel : BaseViewModel<NetRepository>() {
    val rings = MutableLiveData<List<MultiItemBean>>()

    /**
     * Requests page 1 with pageSize 50; this view model has no further pages.
     */
    fun loadList(id: String) = viewModelScope.launch {
        repository.getShowRingsListById(hashMapOf("id" to id, "page" to 1, "pageSize" to 50))
            .onSuccess { show(it.list) }.onFailureWith { show(null) }
    }

    fun search(keyword: String) = viewModelScope.launch {
        repository.searchRing(hashMapOf("keyword" to keyword, "page" to 1, "pageSize" to 50))
            .onSuccess { show(it.list) }.onFailureWith { show(null) }
    }

    private fun show(list: List<NewCRBTBean>?) {
        // Type 1 matches the ring row type of HomeNiceRecommendAdapter and the filter in
        // ringListAdapter's play.
        rings.value = list.orEmpty().map { MultiItemBean(it.toRingtoneBean(), 1) }
    }
}
