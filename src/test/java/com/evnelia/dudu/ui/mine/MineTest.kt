/*
 * Tests the Mine tab of the main screen and holds helpers shared with the other test classes.
 * waitUntil polls the main looper. loginAs logs in through NetRepository, stores the user and
 * returns the token so tests can grant VIP to it. The first test seeds a favourite, two history
 * rows and a download, then checks the counts, the three VIP card states, the pager buttons and
 * the screen each row opens. The second test checks that creating a ring sheet needs a login and
 * refuses an empty name.
 */
package com.evnelia.dudu.ui.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.bnnringtone.more.R
import com.cssq.base.net.Result
import com.evnelia.dudu.db.table.RingHistoryEntity
import com.evnelia.dudu.ui.login.activity.LoginActivity
import com.evnelia.dudu.ui.main.MainActivity
import com.evnelia.dudu.ui.mine.activity.AntiFraudActivity
import com.evnelia.dudu.ui.mine.activity.DownloadRingActivity
import com.evnelia.dudu.ui.mine.activity.FavoriteActivity
import com.evnelia.dudu.ui.mine.activity.PersonActivity
import com.evnelia.dudu.ui.mine.activity.PhysicalFormulasActivity
import com.evnelia.dudu.ui.mine.activity.RecentlyListenedActivity
import com.evnelia.dudu.ui.mine.activity.SetActivity
import com.evnelia.dudu.ui.mine.adapter.BellListAdapter
import com.evnelia.dudu.ui.mine.fragment.MineFragment
import com.evnelia.dudu.ui.mine.fragment.MyRingBillFragment
import com.evnelia.dudu.ui.vip.VipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import unnamed.DownloadHelper
import unnamed.MusicItem
import unnamed.NetRepository
import unnamed.RingHistoryRepository
import unnamed.UserInfoManager

/** Idles the main looper until [done] holds (server answers come on OkHttp threads). */
fun waitUntil(done: () -> Boolean) {
    // Up to 200 rounds with a 50 ms sleep after each check, roughly 10 s in all, before an
    // AssertionError.
    repeat(200) {
        // idle() runs only tasks already due and does not advance the clock, unlike idleUntil in
        // MainActivityTest.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not met")
}

/** Logs in at the server replacement with a one-click token and stores the user; returns its token. */
fun loginAs(key: String): String = runBlocking {
    // The key is sent as the one-click loginToken. A non-success result fails the cast and so
    // fails the caller.
    val login = NetRepository().doOneClickLogin(hashMapOf<String, Any>("loginToken" to key)) as Result.Success
    UserInfoManager.saveLogin(login.data)
    login.data.token!!
}

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun mineTab() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        // Switches to the Mine tab as soon as the activity is set up.
        it.get().mDataBinding.tvMine.performClick()
    }

    /**
     * single() throws unless exactly one MineFragment exists.
     */
    private fun MainActivity.mine() = supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    @Test
    fun mineTabShowsCountsAndVipStatesAndOpensEachRow() {
        val token = loginAs("mine-tab")
        // Seeds one favourite, two history rows and one downloaded file before the tab opens, so
        // its first load can show these counts.
        runBlocking {
            NetRepository().doRingCollectRing(hashMapOf<String, Any>("id" to "600101"))
            listOf("600101", "600102").forEach { RingHistoryRepository.insert(RingHistoryEntity(it, "", "", "", "", "", 0, 0)) }
            // The audio URI points at the test server's port on localhost.
            val ring = MusicItem.Builder().setMusicId("600103").setUri("http://127.0.0.1:${TestServer.port}/audio/600103.mp3")
            DownloadHelper.fetch(RuntimeEnvironment.getApplication(), ring.build())
        }
        val controller = mineTab()
        val activity = controller.get()
        val b = activity.mine().mDataBinding
        // Logged in but not yet VIP, the card shows the default title.
        waitUntil { b.tvFavoriteCount.text == "1" && b.tvVipTitle.text == "尊享VIP" }
        waitUntil { b.tvDownloadCount.text == "1" && b.tvRecentCount.text == "2" }
        TestServer.server.grantVip(token, "月度", 30)
        // Pause and resume are used to make the tab show the newly granted VIP plan.
        controller.pause().resume()
        waitUntil { b.tvVipTitle.text == "尊享月度会员" && b.tvVipAction.text == "立即续费" }
        TestServer.server.grantVip(token, "永久", 0)
        controller.pause().resume()
        waitUntil { b.tvVipTitle.text == "尊享永久会员" && b.llVipAction.visibility == View.GONE }

        // The two labels switch the pager: local rings are page 1 and ring sheets are page 0.
        b.tvLocalRing.performClick()
        assertEquals(1, b.vp.currentItem)
        b.tvRingBill.performClick()
        assertEquals(0, b.vp.currentItem)

        val rows = listOf(
            b.itemAntiFraud to AntiFraudActivity::class, b.itemPhysicalFormulas to PhysicalFormulasActivity::class,
            b.itemDownload to DownloadRingActivity::class, b.itemFavorite to FavoriteActivity::class,
            b.itemRecentlyListened to RecentlyListenedActivity::class, b.itemSetting to SetActivity::class,
            b.vipCard to VipActivity::class, b.ivAvatar to PersonActivity::class
        )
        // Each tap's intent is consumed immediately, so each assertion sees only its own row's
        // screen.
        rows.forEach { (row, screen) ->
            row.performClick()
            assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        // After logout, the avatar leads to login instead of the profile screen.
        UserInfoManager.logout()
        b.ivAvatar.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun creatingASheetNeedsLoginAndAddsItToTheGrid() {
        UserInfoManager.logout()
        val controller = mineTab()
        val activity = controller.get()
        var bill: MyRingBillFragment? = null
        // The sheet fragment is polled for, because it only appears once the pager has created it.
        waitUntil {
            bill = activity.mine().childFragmentManager.fragments.filterIsInstance<MyRingBillFragment>().firstOrNull()
            bill != null
        }
        val adapter = bill!!.mDataBinding.recyclerView.adapter as BellListAdapter
        // The grid starts with a single entry at position 0, which is the entry clicked to create
        // a sheet.
        waitUntil { adapter.data.size == 1 }
        // Calls the adapter's click listener directly, so no layout of the grid is needed.
        fun clickCreate() = adapter.getOnItemClickListener()!!.onItemClick(adapter, bill!!.mDataBinding.recyclerView, 0)
        clickCreate()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        loginAs("mine-sheet")
        clickCreate()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming while the name is empty leaves the dialog open.
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_name)!!.setText("睡前铃声")
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // The new sheet is added after the create entry, at index 1.
        waitUntil { adapter.data.size == 2 }
        assertEquals("睡前铃声", adapter.data[1].title)
    }
}
