/*
 * Fetches pages of random ringtones and turns each entry into a type-1 list item, inserting type-2
 * ad placeholders unless one of the ad-free config flags is set. Page 1 is posted to refreshList
 * and later pages to moreList. The page and itemCount fields carry state between calls, so
 * refresh() keeps paging forward until resetAndRefresh() sets both back to 1. getVipInfo
 * separately pushes member info to MemberStore and memberInfo.
 */
package com.evnelia.dudu.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.evnelia.dudu.repository.bean.MemberInfo
import com.evnelia.dudu.repository.bean.MultiItemBean
import kotlinx.coroutines.launch
import unnamed.MemberStore
import unnamed.NetRepository
import unnamed.ResultHelper

class HomeFragmentViewModel : BaseViewModel<NetRepository>() {
    // 刷新列表
    val refreshList = MutableLiveData<List<MultiItemBean>>()

    // 加载更多
    val moreList = MutableLiveData<List<MultiItemBean>>()

    // 会员状态
    val memberInfo = MutableLiveData<MemberInfo>()
    /**
     * Incremented inside the getList mapping block, so the next refresh() asks for the following
     * page.
     */
    private var page = 1
    /**
     * Running item count across pages, starting at 1, used to place ads.
     */
    private var itemCount =1
    private var adInterval =3

    // 加载列表
    private fun getList(page: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                put("page", page)
                put("pageSize", 20)
            }
            val result = repository.getRandomRingsList(params)
            val finalResult = ResultHelper.mapResult(result) {
                val multData = mutableListOf<MultiItemBean>()
                it.list?.forEach { item ->
                    multData.add(
                        MultiItemBean(
                            RingtoneBean(
                                id = item.id,
                                url = item.audiourl ?: "",
                                iconUrl = item.imgurl ?: "",
                                musicName = item.title ?: "",
                                singer = item.singer ?: "",
                                duration = item.duration ?: "0",
                                playCount = item.listencount.toString(),
                                desc = item.aword ?: "",
                                isSelect = false,
                                oldResource = ""
                            ),
                            1
                        )
                    )
                    // 每隔adInterval条插入一条广告
                    if(itemCount != 0 && (itemCount % adInterval == 0) && (!(ProjectConfig.config.isAdFree || ProjectConfig.removeAdFeed || ProjectConfig.config.isBlackAd))){
                        // The check runs before the increment, so with adInterval 3 an ad follows
                        // items 3, 6, 9 and so on. A 20-item first page gets six ads and leaves
                        // itemCount at 21, so page 2 gets an ad right after its first item.
                        multData.add(MultiItemBean(null, 2))
                    }
                    itemCount++
                }
                // Here page is the getList parameter, which shadows the field, so the increment
                // below needs the qualified name to reach the field.
                if(page == 1){
                    refreshList.value = multData
                }else{
                    moreList.value = multData
                }
                this@HomeFragmentViewModel.page++
            }
            ResultHelper.finish(finalResult)
        }
    }

    //VIP结果
    fun getVipInfo() {
        viewModelScope.launch {
            val params = HashMap<String, Any>()

            val result = repository.vipInfo(params)
            val finalResult = ResultHelper.mapResult(result) {
                // 更新LiveData和MemberStore
                MemberStore.update(it)
                memberInfo.value = it
            }
            ResultHelper.finish(finalResult)

        }
    }


    fun refresh() {
        // Loads the current page without resetting itemCount, so ad positions continue from the
        // earlier count.
        getList(page)
    }
    fun resetAndRefresh() {
        page = 1
        itemCount = 1
        refresh()
    }
}
