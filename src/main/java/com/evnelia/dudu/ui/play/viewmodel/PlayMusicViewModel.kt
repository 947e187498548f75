package com.evnelia.dudu.ui.play.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.ServiceRingBillBean
import com.evnelia.dudu.ui.home.viewmodel.toMusicItem
import com.evnelia.dudu.ui.home.viewmodel.toRingtoneBean
import kotlinx.coroutines.launch
import snow.player.lifecycle.PlayerViewModel
import unnamed.MusicItem
import unnamed.MusicPlaylist
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

/** The play screen's ring: its id from the intent, the playing item, its favorite state, lyrics and the user's sheets. */
class PlayMusicViewModel : BaseViewModel<NetRepository>() {
    private var musicId = ""
    private var fromTaskChain = false
    private var currentMusicItem: MusicItem? = null
    private val favorite = MutableLiveData(false)
    private val lyrics = MutableLiveData<String>()
    val ringBills = MutableLiveData<List<ServiceRingBillBean>>()

    // Drives the app's one shared player, like every screen's PlayerViewModel.
    private val player = PlayerViewModel()

    fun setMusicId(id: String) {
        musicId = id
    }

    fun setFromTaskChain(fromTaskChain: Boolean) {
        this.fromTaskChain = fromTaskChain
    }

    fun isFromTaskChain() = fromTaskChain
    fun getCurrentMusicItem() = currentMusicItem
    fun setCurrentMusicItem(item: MusicItem) {
        currentMusicItem = item
    }

    fun getFavorite(): LiveData<Boolean> = favorite
    fun getLyrics(): LiveData<String> = lyrics

    fun queryFavorite(musicId: String) {
        viewModelScope.launch {
            repository.doRingGetRingInfo(hashMapOf("id" to musicId)).onSuccess { favorite.value = it.isCollect == 1 }
        }
    }

    fun toggleFavorite() {
        val id = currentMusicItem?.musicId ?: return
        viewModelScope.launch {
            repository.doRingCollectRing(hashMapOf("id" to id)).onSuccess {
                favorite.value = ((it as? Map<*, *>)?.get("isCollect") as? Number)?.toInt() == 1
            }.onFailure()
        }
    }

    /** Loads the lyrics of the current item, or of the intent's ring before one plays. */
    fun loadMusicData() {
        val id = currentMusicItem?.musicId ?: musicId
        viewModelScope.launch {
            repository.doRingGetRingInfo(hashMapOf("id" to id)).onSuccess { lyrics.value = it.lrc.orEmpty() }
        }
    }

    /** Plays on: the player's item when it is the intent's ring, else (e.g. from the task chain) the intent's ring alone. */
    fun startPlay() {
        if (musicId.isEmpty() || player.playingMusicItem.value?.musicId == musicId) return player.play()
        viewModelScope.launch {
            repository.doRingGetRingInfo(hashMapOf("id" to musicId)).onSuccess { bean ->
                bean.info?.let { player.setPlaylist(MusicPlaylist.Builder().append(it.toRingtoneBean().toMusicItem()).build(), 0, true) }
            }
        }
    }

    fun loadRingBills() {
        viewModelScope.launch {
            repository.getRingBell(hashMapOf()).onSuccess { ringBills.value = it }.onFailure()
        }
    }

    fun addToRingBill(sheetId: String, ringId: String, onDone: () -> Unit) {
        viewModelScope.launch {
            repository.editRingSheet(hashMapOf("id" to sheetId, "ringId" to ringId)).onSuccess { onDone() }.onFailure()
        }
    }
}
