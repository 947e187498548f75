/*
 * Keeps the login session as five MMKV strings and reads each back with an empty default, so a
 * missing key and a stored null look the same.
 */
package unnamed

import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.repository.bean.LoginInfoModel

/** The logged-in user, kept in MMKV; membership comes from MemberStore. */
object UserInfoManager {
    private const val TOKEN = "user_token"
    private const val ID = "user_id"
    private const val NICKNAME = "user_nickname"
    private const val AVATAR = "user_avatar"
    private const val MOBILE = "user_mobile"

    /**
     * Logged in means a non-empty token, so saveLogin with a null token leaves the user logged
     * out.
     */
    fun isLogin() = getToken().isNotEmpty()

    /**
     * When the member info is null, the user counts as not VIP.
     */
    fun isVip() = MemberStore.memberInfo?.let { it.isVip == "1" || it.isForeverVip == 1 } ?: false

    fun getToken() = get(TOKEN)

    fun getUserId() = get(ID)

    fun getNickname() = get(NICKNAME).ifEmpty { "未登录" }

    fun getAvatarUrl() = get(AVATAR)

    fun getMobile(): String? = get(MOBILE).ifEmpty { null }

    fun saveLogin(model: LoginInfoModel) {
        val user = model.userInfo
        MMKVUtil.save(TOKEN, model.token ?: "")
        MMKVUtil.save(ID, user?.id ?: "")
        MMKVUtil.save(NICKNAME, user?.nickname ?: "")
        MMKVUtil.save(AVATAR, user?.head_img_url ?: "")
        MMKVUtil.save(MOBILE, user?.mobile ?: "")
    }

    fun logout() {
        // Deletes all five keys and clears the member info, so isVip turns false as well.
        listOf(TOKEN, ID, NICKNAME, AVATAR, MOBILE).forEach { MMKVUtil.delete(it) }
        MemberStore.update(null)
    }

    private fun get(key: String) = MMKVUtil.get(key, "") as String
}
