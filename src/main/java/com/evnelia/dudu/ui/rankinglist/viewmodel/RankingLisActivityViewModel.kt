package com.evnelia.dudu.ui.rankinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.RankingTypeEnum
import com.evnelia.dudu.ui.home.viewmodel.toRingtoneBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onSuccess

/** One ranking list, most played first, paged; an ad slot after every third ring unless ads are off. */
class RankingLisActivityViewModel : BaseViewModel<NetRepository>() {
    private val firstPage = MutableLiveData<List<MultiItemBean>>()
    private val nextPage = MutableLiveData<List<MultiItemBean>>()
    private lateinit var type: RankingTypeEnum
    private var page = 1
    private var itemCount = 1

    /** The first page: it replaces the list (empty on failure). */
    fun getFirstPageLiveData(): LiveData<List<MultiItemBean>> = firstPage

    /** A further page: it is appended (empty on failure or past the end). */
    fun getNextPageLiveData(): LiveData<List<MultiItemBean>> = nextPage

    fun setType(type: RankingTypeEnum) {
        this.type = type
    }

    fun refresh() {
        page = 1
        itemCount = 1
        load()
    }

    fun loadMore() = load()

    private fun load() {
        val pageIndex = page
        viewModelScope.launch {
            val rows = mutableListOf<MultiItemBean>()
            repository.getRingList(hashMapOf("id" to type.listId, "page" to pageIndex, "pageSize" to 20)).onSuccess {
                it.list?.forEach { bean ->
                    rows.add(MultiItemBean(bean.toRingtoneBean(), 1))
                    val adsOff = ProjectConfig.config.isAdFree || ProjectConfig.removeAdFeed || ProjectConfig.config.isBlackAd
                    if (itemCount++ % 3 == 0 && !adsOff) rows.add(MultiItemBean(null, 2))
                }
                page = pageIndex + 1
            }
            (if (pageIndex == 1) firstPage else nextPage).value = rows
        }
    }
}
