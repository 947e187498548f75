package unnamed

import com.evnelia.dudu.repository.bean.MemberInfo

/** The last membership the server reported. */
object MemberStore {
    var memberInfo: MemberInfo? = null
        private set

    fun update(info: MemberInfo?) {
        memberInfo = info
    }
}
