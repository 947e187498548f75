/*
 * Fetches ringtone pages, category tabs and a short video list through the repository in
 * viewModelScope coroutines, posting each result to its own LiveData. Ringtone entries become
 * RingtoneBean rows of item type 1, with ad placeholder rows of type 2 mixed in when config
 * allows. page and adCounter persist between calls, so loadNextPage continues after the last
 * successful load, and reload resets both before fetching page 1 again.
 */
package com.evnelia.dudu.ui.crbt.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.VideoMultiItem
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onFailureWith
import unnamed.onSuccess

class CrbtFragmentViewModel : BaseViewModel<NetRepository>() {

    val colorRingData = MutableLiveData<MutableList<ColorRingModel>>()
    val videoData = MutableLiveData<MutableList<VideoMultiItem>>()
    val crbtData = MutableLiveData<MutableList<MultiItemBean>>()
    /**
     * Receives only the newly fetched page's rows, not the accumulated list, so an observer must
     * append them.
     */
    val crbtMoreData = MutableLiveData<MutableList<MultiItemBean>>()

    /**
     * Counts ringtone rows since the last reload and carries across pages; starting at 3 keeps the
     * first row free of an ad.
     */
    private var adCounter = 3
    private val adInterval = 3
    /**
     * Next page for loadNextPage; it only rises after a successful response.
     */
    private var page = 1

    // View 缓存
    val viewCache = mutableMapOf<String, View>()
    private fun clearViewCache() {
        viewCache.clear()
    }
    fun loadCrbtPage(pageIndex: Int) {
        viewModelScope.launch {
            val mapRecommend: HashMap<String, Any> = hashMapOf()
            mapRecommend["page"] = pageIndex
            mapRecommend["pageSize"] = 20
            mapRecommend["cateId"] = "43"


            repository.getColorRingCustomList(mapRecommend)
                .onSuccess { list ->

                    val arrayList = ArrayList<MultiItemBean>()

                    // Trace from adCounter 3: rows at counts 3, 4 and 5 get no ad, count 6 puts an
                    // ad before the fourth row, then before the seventh, tenth and so on; ad rows
                    // never advance the counter.
                    list.data?.forEach { bean ->
                        if (adCounter != 3 && adCounter % adInterval == 0) {
                            // When ads are disabled the slot is skipped, and since the counter
                            // still advances no ad is added later to make up for it.
                            if (ProjectConfig.config.isShowAdIcon && !ProjectConfig.removeAdFeed) {
                                // Ad rows carry null data, so consumers must check itemType 2
                                // before reading data.
                                val adItem = MultiItemBean(
                                    data = null,  // 广告项没有 RingtoneBean 数据
                                    itemType = 2
                                )
                                arrayList.add(adItem)
                            }
                        }
                        // 正常数据项
                        val id = bean.id ?: ""
                        val audiourl = bean.audiourl ?: ""
                        val imgurl = bean.imgurl ?: ""
                        val title = bean.title ?: ""
                        val singer = bean.singer ?: ""
                        val duration = bean.duration ?: ""
                        val listencount = bean.listencount.toString()
                        val aword = bean.aword ?: ""

                        // 把 ColorRingListItemBean 转换成 RingtoneBean
                        val itemBean = RingtoneBean(
                            id = id,
                            url = audiourl,
                            iconUrl = imgurl,
                            musicName = title,
                            singer = singer,
                            duration = duration,
                            playCount = listencount,
                            desc = aword,
                            isSelect = false,
                            oldResource = bean
                        )
                        arrayList.add(
                            MultiItemBean(
                                data = itemBean,
                                itemType = 1
                            )
                        )
                        adCounter++

                    }



                    // Page 1 replaces the list through crbtData; any other page goes to
                    // crbtMoreData.
                    if (pageIndex == 1) {
                        crbtData.value = arrayList
                    } else {
                        crbtMoreData.value = arrayList
                    }
                    // Rises by one on each success whatever pageIndex was, and stays put on
                    // failure so the next loadNextPage retries that page.
                    page++
                }.onFailure()
        }
    }
    fun loadTabs() {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()

            repository.getColorRingCustomCategory(params)
                .onSuccess {
                    // The category result replaces the tab list wholesale.
                    colorRingData.value = it.toMutableList()
                }
                .onFailure()
        }
    }

    fun loadVideos() {
        viewModelScope.launch {
            val mapVideo: HashMap<String, Any> = hashMapOf()
            // Fixed request for the first three videos of one id, with values sent as strings.
            mapVideo["page"] = "1"
            mapVideo["pageSize"] = "3"
            mapVideo["id"] = "314717"

            repository.getVideoList(mapVideo)
                .onSuccess { list ->
                    val arrayList = ArrayList<VideoMultiItem>()
                    list.data?.forEachIndexed { _, bean ->
                        arrayList.add(VideoMultiItem(bean, 1))
                    }
                    // On success an empty list is posted even when data is null.
                    videoData.value = arrayList
                }
                .onFailureWith { videoData.value = ArrayList() }
        }
    }

    /** 分页加载下一页 */
    fun loadNextPage() {
        loadCrbtPage(page)
    }
    /**
     * Clears cached views and resets both counters before fetching, so page 1 lands in crbtData
     * and ad spacing restarts from the first row.
     */
    fun reload() {
        clearViewCache()
        adCounter = 3
        page = 1
        loadCrbtPage(1)
    }
}
