/*
 * Signs the user out for the settings screen and reports it through a LiveData the screen
 * observes; logout always sets it to true.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import unnamed.NetRepository
import unnamed.UserInfoManager

class SetActivityViewModel : BaseViewModel<NetRepository>() {
    private val logoutResult = MutableLiveData<Boolean>()

    fun getLogoutResult(): LiveData<Boolean> = logoutResult

    fun logout() {
        UserInfoManager.logout()
        logoutResult.value = true
    }
}
