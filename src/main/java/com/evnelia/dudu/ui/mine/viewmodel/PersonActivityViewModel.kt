/*
 * Backs the profile screen: it loads the centre info into centerInfoBean, supplies the twelve
 * constellation names for a picker, saves edited fields and signs out. Each LiveData is written
 * from viewModelScope coroutines on the main dispatcher, and saveUserInfo reports success through
 * its callback rather than a LiveData.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.evnelia.dudu.repository.bean.CenterInfoBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserInfoManager
import unnamed.onFailure
import unnamed.onSuccess

class PersonActivityViewModel : BaseViewModel<NetRepository>() {
    val centerInfoBean = MutableLiveData<CenterInfoBean>()
    val constellationList = MutableLiveData<List<String>>()

    /** True once the user has logged out. */
    val isSuccess = MutableLiveData<Boolean>()

    fun initData() {
        constellationList.value = listOf(
            "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"
        )
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            repository.doCenterCenterInfo(HashMap()).onSuccess { centerInfoBean.value = it }
        }
    }

    fun saveUserInfo(params: Map<String, CharSequence>, onSuccess: () -> Unit) {
        val map = HashMap<String, Any>()
        // Each value becomes a String, so CharSequence text from input fields fits the form map
        // the API posts.
        params.forEach { (key, value) -> map[key] = value.toString() }
        viewModelScope.launch {
            repository.doCenterUpdateInfo(map).onSuccess { onSuccess() }.onFailure()
        }
    }

    fun logout() {
        UserInfoManager.logout()
        isSuccess.value = true
    }
}
