package unnamed

import com.cssq.base.util.MMKVUtil

/** Switches of the settings screen, kept in MMKV. */
object SettingsUtil {
    private const val DIY_SWITCH = "diySwitchOn"

    fun isDiySwitchOn() = MMKVUtil.get(DIY_SWITCH, false) as Boolean

    fun setDiySwitchOn(on: Boolean) = MMKVUtil.save(DIY_SWITCH, on)

    /** The personal-info row and logout are hidden while nobody is logged in. */
    fun isAccountHidden() = !UserInfoManager.isLogin()
}
