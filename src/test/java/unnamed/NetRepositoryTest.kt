/*
 * Runs NetRepository and two list view models against the local TestServer and checks both the
 * fields sent and the sample data returned. Repository calls run synchronously through
 * runBlocking. call keeps the Result, while ok unwraps a Success and throws ClassCastException on
 * an Error. Tests that need a user call login first, which registers a tourist and saves it
 * through UserInfoManager for the later requests. View-model results arrive on LiveData after
 * background work, so await alternates looper idling with short sleeps. Tests that change global
 * config or stop the server restore it in finally.
 */
package unnamed

import android.os.Looper
import com.cssq.base.config.ProjectConfig
import com.cssq.base.net.Result
import com.evnelia.dudu.repository.bean.LoginInfoModel
import com.evnelia.dudu.ui.crbt.viewmodel.CrbtFragmentViewModel
import com.evnelia.dudu.ui.home.viewmodel.HomeFragmentViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class NetRepositoryTest {
    private val repo = NetRepository()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * Runs one repository call with the repository as receiver, for example call {
     * doRegisterTourist() }.
     */
    private fun <T> call(block: suspend NetRepository.() -> Result<T>): Result<T> = runBlocking { repo.block() }
    private fun <T> ok(block: suspend NetRepository.() -> Result<T>): T = (call(block) as Result.Success).data
    /**
     * A mutable HashMap, so fields the repository adds to it stay visible to the test afterwards.
     */
    private fun form(vararg pairs: Pair<String, Any>) = hashMapOf(*pairs)

    private fun login(): LoginInfoModel = ok { doRegisterTourist() }.also(UserInfoManager::saveLogin)

    /** Sends an SMS code and reads it from the server's console. */
    private fun smsCode(mobile: String): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        // The test server prints the code to standard output, so System.out is swapped for a
        // buffer during the send and restored in finally even if the call fails.
        System.setOut(PrintStream(out, true))
        try {
            ok { sendMobileCode(form("mobile" to mobile)) }
        } finally {
            System.setOut(old)
        }
        // Takes the digits after "mobile: " in the captured output; the !! fails the test if no
        // such line was printed.
        return Regex("$mobile: (\\d+)").find(out.toString())!!.groupValues[1]
    }

    /**
     * Returns the first non-null value, idling the looper and sleeping 50 ms between up to 200
     * tries, then fails with "no value".
     */
    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("no value")
    }

    @Test
    fun ringsAndLists() {
        val pages = (1..3).map { ok { getRandomRingsList(form("page" to it, "pageSize" to 10)) } }
        // 26 rings in pages of 10 give sizes 10, 10 and 6, and 26 distinct ids show that the pages
        // do not overlap.
        assertEquals(listOf(10, 10, 6), pages.map { it.list!!.size })
        assertEquals(26, pages.flatMap { it.list!! }.map { it.id }.toSet().size)
        assertEquals(listOf("600101", "600102"), ok { getShowRingsListById(form("id" to "317153")) }.list!!.map { it.id })
        val ranking = ok { getRingList(form("id" to "310001")) }.list!!.map { it.listencount }
        // The ranking must come back ordered by listencount, highest first.
        assertEquals(ranking.sortedDescending(), ranking)
        val info = ok { doRingGetRingInfo(form("id" to "600103")) }
        assertEquals("城南旧事", info.info!!.title)
        assertTrue(info.lrc!!.startsWith("[00:00.00]"))
        val recommended = ok { doRingGetRingRecommend(form("id" to "600101")) }.list!!
        // Recommendations stay in the ring's category, 43, and leave out the ring itself.
        assertTrue(recommended.all { it.cateId == 43 && it.id != "600101" })
    }

    @Test
    fun colourRingsAndVideos() {
        assertEquals(listOf("43", "44", "45"), ok { getColorRingCustomCategory(form()) }.map { it.id })
        val page = ok { getColorRingCustomList(form("cateId" to "43", "page" to 2)) }
        // Page 2 of a category with 22 items holds only 2 items, which fits 20 items per page.
        assertEquals(22 to 2, page.total to page.data!!.size)
        assertEquals(2, ok { getVideoCategory(form()) }.list!!.size)
        assertEquals(3, ok { getVideoList(form("id" to "314717")) }.data!!.size)
        assertEquals("城南老街", ok { getVideoInfo(form("id" to "700202")) }.info!!.title)
        assertEquals(listOf("700203"), ok { doRingGetRingVideo(form("id" to "600107")) }.data!!.map { it.id })
    }

    @Test
    fun searchOverTitleAndSinger() {
        // The keyword may match a title or a singer, and ids are compared as a set because the
        // order is not pinned.
        assertEquals(setOf("600107", "600108"), ok { searchRing(form("keyword" to "豆豆")) }.list!!.map { it.id }.toSet())
        assertEquals(listOf("600105"), ok { searchRing(form("keyword" to "summer")) }.list!!.map { it.id })
        assertEquals(listOf("700204"), ok { searchVideo(form("keyword" to "海边")) }.list!!.map { it.id })
        assertTrue("古风" in ok { getRingHotWords(form()) }.list!!)
    }

    @Test
    fun loginAndRegisterSendIdentity() {
        // Kept in a variable so that the fields the repository writes into it can be inspected.
        val tourist = form()
        val first = ok { doRegisterTourist(tourist) }
        val firstDevice = tourist["deviceId"]
        val second = ok { doRegisterTourist(tourist) }
        // Each tourist registration writes a new deviceId into the same map and yields a different
        // user.
        assertTrue(firstDevice != tourist["deviceId"] && first.userInfo!!.id != second.userInfo!!.id)

        val mobile = form("mobile" to "13800000001", "code" to "000000")
        // A made-up code must fail; only the code read from the server output registers the
        // number, and registering again returns the same user.
        assertTrue(call { doRegisterByMobile(mobile) } is Result.Error)
        mobile["code"] = smsCode("13800000001")
        val byMobile = ok { doRegisterByMobile(mobile) }
        assertEquals("13800000001", byMobile.userInfo!!.mobile)
        assertEquals(byMobile.userInfo!!.id, ok { doRegisterByMobile(mobile) }.userInfo!!.id)
        val wechat = form("code" to "wx-auth-1")
        val oneClick = form("loginToken" to "oneclick-test")
        assertTrue(ok { doRegisterByWechat(wechat) }.token!!.isNotEmpty())
        assertTrue(ok { doOneClickLogin(oneClick) }.token!!.isNotEmpty())

        UserInfoManager.saveLogin(byMobile)
        val unregister = form()
        ok { unregister(unregister) }
        // Every request map, for login or not, must have gained deviceId, model and realChannel.
        for (map in listOf(tourist, mobile, wechat, oneClick, unregister)) {
            assertTrue(map.keys.containsAll(listOf("deviceId", "model", "realChannel")))
        }
        // After the saved mobile user unregisters, center info is expected to answer 401.
        assertEquals(401, (call { doCenterCenterInfo(form()) } as Result.Error).code)
    }

    @Test
    fun userCentre() {
        login()
        ok { doCenterUpdateInfo(form("nickname" to "小林", "gender" to "2", "birth" to "2001-02-03", "constellation" to "水瓶座")) }
        ok { sendVerifyCode(form("mobile" to "13800000002")) }
        // A wrong code must be refused before the real code from the printed SMS is accepted.
        assertTrue(call { bindingMobile(form("mobile" to "13800000002", "code" to "1")) } is Result.Error)
        ok { bindingMobile(form("mobile" to "13800000002", "code" to smsCode("13800000002"))) }
        val user = ok { doCenterCenterInfo(form()) }.userInfo!!
        assertEquals(listOf("小林", "2", "2001-02-03", "水瓶座", "13800000002"), listOf(user.nickname, user.gender, user.birth, user.constellation, user.mobile))
        assertEquals(1, ok { doCenterCheckMobileStatus(form("mobile" to "13800000002")) }.isRegister)
    }

    @Test
    fun collectTogglesChangeCounts() {
        login()
        // The toggle answers with a plain map whose number is read as the Double 1.0.
        assertEquals(1.0, (ok { doRingCollectRing(form("id" to "600104")) } as Map<*, *>)["isCollect"])
        // type 2 collects a video, which is counted apart from rings in center info.
        ok { doRingCollectRing(form("id" to "700201", "type" to 2)) }
        assertEquals(listOf("600104"), ok { myCollect(form()) }.list!!.map { it.id })
        val info = ok { doCenterCenterInfo(form()) }
        assertEquals("1" to "1", info.ringCollectCounts to info.videoCollectCounts)
        assertEquals(1, ok { doRingGetRingInfo(form("id" to "600104")) }.isCollect)
        // Collecting the same id again uncollects it, so the ring count drops back to 0.
        ok { doRingCollectRing(form("id" to "600104")) }
        assertEquals("0", ok { doCenterCenterInfo(form()) }.ringCollectCounts)
        assertEquals(0, ok { doRingGetRingInfo(form("id" to "600104")) }.isCollect)
    }

    @Test
    fun sheetsAndTheirItems() {
        login()
        // Without an id, editRingSheet creates a sheet and returns its id; with an id it adds
        // ringId and can also change the title.
        val sheet = ok { editRingSheet(form("title" to "睡前")) } as Map<*, *>
        val id = sheet["id"] as String
        ok { editRingSheet(form("id" to id, "ringId" to "600101")) }
        ok { editRingSheet(form("id" to id, "ringId" to "600102", "title" to "午休")) }
        assertEquals(listOf("600101", "600102"), ok { myRingSheetItem(form("id" to id)) }.list!!.map { it.id })
        ok { delRingSheetItem(form("id" to id, "ringId" to "600101")) }
        val bills = ok { getRingBell(form()) }
        // After 600101 is removed, the sheet carries the title from the second edit and one ring.
        assertEquals(listOf("午休" to 1), bills.map { it.title to it.count })
        ok { delRingSheet(form("id" to id)) }
        assertTrue(ok { getRingBell(form()) }.isEmpty())
    }

    @Test
    fun vipStaysUnpaid() {
        val user = login()
        assertEquals(3, ok { vipList(form()) }.size)
        // Neither purchase channel is marked paid here, so the user is not a VIP until the grant
        // below.
        assertEquals(0, ok { buyVipWechat(form("id" to "1")) }.payStatus)
        assertEquals(0, ok { buyVipAli(form("id" to "2")) }.payStatus)
        val vm = HomeFragmentViewModel()
        vm.getVipInfo()
        assertEquals("0", await { vm.memberInfo.value }.isVip)
        assertFalse(UserInfoManager.isVip())

        // Only a server-side grant makes the user a VIP; a fresh view model then reads the new
        // membership and UserInfoManager follows it.
        TestServer.server.grantVip(user.token!!, "年度", 365)
        val again = HomeFragmentViewModel()
        again.getVipInfo()
        assertEquals("年度", await { again.memberInfo.value }.vipName)
        assertTrue(UserInfoManager.isVip())
    }

    @Test
    fun failuresGiveErrorResults() {
        assertEquals(401, (call { myCollect(form()) } as Result.Error).code)
        assertEquals(404, (call { doRingGetRingInfo(form("id" to "nope")) } as Result.Error).code)
        // With the server stopped, the failed connection is mapped to code -1; restarting on
        // TestServer.port keeps api.base.url valid for the other tests.
        TestServer.server.stop()
        try {
            assertEquals(-1, (call { getRingHotWords(form()) } as Result.Error).code)
        } finally {
            TestServer.server.start(TestServer.port)
        }
    }

    @Test
    fun homeListPagesWithAdsAfterEveryThirdRing() {
        val vm = HomeFragmentViewModel()
        vm.resetAndRefresh()
        val first = await { vm.refreshList.value }
        // An ad item (type 2) follows every third ring (type 1): 20 rings on the first page give
        // 20 / 3 = 6 ads.
        assertEquals(listOf(1, 1, 1, 2), first.take(4).map { it.itemType })
        assertEquals(20 to 6, first.count { it.itemType == 1 } to first.count { it.itemType == 2 })
        vm.refresh()
        // The count runs on across pages: ring 21 completes a group of three, so the next page
        // starts 1, 2, and rings 21 to 26 give 1,2,1,1,1,2,1,1.
        assertEquals(listOf(1, 2, 1, 1, 1, 2, 1, 1), await { vm.moreList.value }.map { it.itemType })

        // The flag is global, so the ad-free view model is built after setting it and the flag is
        // reset in finally.
        ProjectConfig.config.adFree = true
        try {
            val adFree = HomeFragmentViewModel()
            adFree.resetAndRefresh()
            assertEquals(List(20) { 1 }, await { adFree.refreshList.value }.map { it.itemType })
        } finally {
            ProjectConfig.config.adFree = false
        }
    }

    @Test
    fun crbtPagesWithAdsAfterEveryThirdRing() {
        val vm = CrbtFragmentViewModel()
        vm.reload()
        val first = await { vm.crbtData.value }
        // Same rule as the home list: ads after rings 3, 6 … 18 give 20 rings and 6 ads.
        assertEquals(listOf(1, 1, 1, 2, 1, 1, 1, 2), first.take(8).map { it.itemType })
        assertEquals(20 to 6, first.count { it.itemType == 1 } to first.count { it.itemType == 2 })
        vm.loadNextPage()
        // The next page holds rings 21 and 22, and ring 21 completes a group, so an ad sits
        // between them.
        assertEquals(listOf(1, 2, 1), await { vm.crbtMoreData.value }.map { it.itemType })
        vm.loadTabs()
        assertEquals(3, await { vm.colorRingData.value }.size)
        vm.loadVideos()
        assertEquals(3, await { vm.videoData.value }.size)

        // Here the ad switch is showAdIcon, not adFree; false yields a plain list of 20 rings.
        ProjectConfig.config.showAdIcon = false
        try {
            val adFree = CrbtFragmentViewModel()
            adFree.reload()
            assertEquals(List(20) { 1 }, await { adFree.crbtData.value }.map { it.itemType })
        } finally {
            ProjectConfig.config.showAdIcon = true
        }
    }
}
