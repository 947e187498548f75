/*
 * Walks the profile screen for a logged-in user. It loads the centre info, sets sex, birthday and
 * constellation through their pickers, saves, and then confirms through NetRepository that the
 * server stored the values. It finishes by logging out from a second instance of the screen. The
 * pickers are found by the tags wheel and submit rather than by ids.
 */
package com.evnelia.dudu.ui.mine

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import com.bnnringtone.more.R
import com.cssq.base.net.Result
import com.evnelia.dudu.repository.bean.CenterInfoBean
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.activity.PersonActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import unnamed.NetRepository
import unnamed.UserInfoManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PersonActivityTest {
    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun userInfoLoadsPicksAndSavesTheFieldsThenLogsOut() {
        loginAs("person-info")
        val activity = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        val b = activity.mDataBinding
        waitUntil { activity.mViewModel.centerInfoBean.value != null }
        assertEquals(UserInfoManager.getUserId(), b.tvId.text.toString())

        b.llSex.performClick()
        // The female option shows 女 here and is saved as gender "2", as checked below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_female)!!.performClick()
        assertEquals("女", b.tvSex.text)

        b.llBirthday.performClick()
        val dateView = ShadowDialog.getLatestDialog().window!!.decorView
        // DatePicker months are zero-based, so (2012, 4, 6) is shown as 2012-05-06.
        dateView.findViewWithTag<DatePicker>("wheel").updateDate(2012, 4, 6)
        dateView.findViewWithTag<View>("submit").performClick()
        assertEquals("2012-05-06", b.tvBirthday.text)

        b.llConstellation.performClick()
        // This picker is searched for in the activity's content view rather than in a dialog
        // window.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        content.findViewWithTag<NumberPicker>("wheel").value = 7
        content.findViewWithTag<View>("submit").performClick()
        // Advances 400 ms of simulated time before the constellation text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("天蝎座", b.tvConstellation.text)

        b.tvSave.performClick()
        waitUntil { activity.isFinishing }
        // The screen has finished after saving. The stored profile is then fetched from the server
        // directly.
        val info = runBlocking { (NetRepository().doCenterCenterInfo(HashMap()) as Result.Success<CenterInfoBean>).data }
        assertEquals(listOf("2", "2012-05-06", "天蝎座"), info.userInfo!!.run { listOf(gender, birth, constellation) })

        // A fresh instance logs out: the login state is cleared and the screen finishes without
        // any waiting.
        val again = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        again.mDataBinding.tvLogout.performClick()
        assertFalse(UserInfoManager.isLogin())
        assertTrue(again.isFinishing)
        val main = shadowOf(again).nextStartedActivity.component!!
        assertEquals(MainActivity::class.java.name, main.className)
        // MainActivity must be declared singleTask, so the launch returns to the existing task's
        // instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, again.packageManager.getActivityInfo(main, 0).launchMode)
    }
}
