/*
 * Exercises the main screen and the screens it opens against TestServer. The areas covered are the
 * home list with its ad slots, refresh and paging, the VIP card, tag and search navigation, the
 * VIP plan list, setting a ring as the ringtone, playback from a row tap, the colour-ring tab and
 * the ranking lists. Each test builds activities with Robolectric and waits with idleUntil for
 * server data. It then taps views and inspects the next started intent, toasts, dialogs or adapter
 * data. reset() turns ad-free mode off, logs out, and makes every media source report a 30-second
 * length.
 */
package com.evnelia.dudu.ui.main

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.RingtoneManager
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.bnnringtone.more.R
import com.cssq.base.config.ProjectConfig
import com.cssq.base.net.Result
import com.evnelia.dudu.repository.bean.MultiItemBean
import com.evnelia.dudu.repository.bean.RankingTypeEnum
import com.evnelia.dudu.ui.crbt.CrbtFragment
import com.evnelia.dudu.ui.crbt.adapter.CrbtVideoAdapter
import com.evnelia.dudu.ui.home.HomeCrbtDetailActivity
import com.evnelia.dudu.ui.home.HomeFragment
import com.evnelia.dudu.ui.home.adapter.HomeNiceRecommendAdapter
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.login.activity.LoginActivity
import com.evnelia.dudu.ui.mine.activity.RecentlyListenedActivity
import com.evnelia.dudu.ui.play.activity.PlayMusicActivity
import com.evnelia.dudu.ui.rankinglist.RankingListActivity
import com.evnelia.dudu.ui.search.SearchActivity
import com.evnelia.dudu.ui.vip.VipActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.TestServer
import snow.player.lifecycle.PlayerViewModel
import unnamed.NetRepository
import unnamed.UserInfoManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new instance for each test, so the server is started per test. The returned
     * handle is kept so tests can grant VIP to a token.
     */
    private val server = TestServer.start()

    @Before
    fun reset() {
        // One test turns the global ad-free flag on, so it is cleared before every test.
        ProjectConfig.config.adFree = false
        UserInfoManager.logout()
        // Every data source reports a duration of 30000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
    }

    /**
     * Polls up to 300 times. Each round advances the main looper clock by 20 ms, checks done, then
     * sleeps 30 ms of real time so network threads can answer. That allows about 6 s simulated and
     * 9 s of real sleep before the test fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(30)
        }
        fail("timed out")
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup()

    /**
     * Pairs the controller with the only HomeFragment. single() throws if the main screen holds
     * none or more than one.
     */
    private fun home() = open(MainActivity::class.java).let { c ->
        c to c.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Every list read through rows must use HomeNiceRecommendAdapter; otherwise the cast throws.
     */
    private val RecyclerView.rows get() = (adapter as HomeNiceRecommendAdapter).data
    /**
     * Returns ids of ring rows only. Ad slot rows yield no id, which is why adapter position 4
     * maps to ids()[3] below.
     */
    private fun List<MultiItemBean>.ids() = mapNotNull { (it.data as RingtoneBean?)?.id }
    /**
     * Pops the next queued started intent, so consecutive calls see successive launches. It is
     * null when none is queued.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    /** The row at [position], once the list is laid out. */
    private fun rowView(list: RecyclerView, position: Int): View {
        // Measures with unspecified specs, then lays the list out at 1080x4000 so enough rows are
        // bound for the requested position to have a holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(list: RecyclerView, position: Int) = rowView(list, position).performClick()

    @Test
    fun homeListsRingsWithAnAdSlotAfterEveryThirdUnlessAdFree() {
        // Item type 1 is a ring and type 2 is an ad slot. The expected pattern is three rings
        // followed by one slot, repeated.
        val list = home().second.mDataBinding.recyclerView
        idleUntil { list.rows.isNotEmpty() }
        assertEquals(listOf(1, 1, 1, 2, 1, 1, 1, 2), list.rows.take(8).map { it.itemType })
        // With ad-free on, a newly built home screen must contain ring rows only.
        ProjectConfig.config.adFree = true
        home().second.mDataBinding.recyclerView.let { idleUntil { it.rows.isNotEmpty() }; assertTrue(it.rows.all { r -> r.itemType == 1 }) }
    }

    @Test
    fun pullToRefreshReloadsAndLoadMoreBringsTheNextPage() {
        val b = home().second.mDataBinding
        idleUntil { b.recyclerView.rows.isNotEmpty() }
        // Clearing the rows lets the wait below tell the refreshed page apart from the initial
        // load.
        b.recyclerView.rows.clear()
        b.refreshLayout.autoRefresh()
        // Also waits for the refresh layout to return to None, so load-more starts from an idle
        // layout.
        idleUntil { b.recyclerView.rows.isNotEmpty() && b.refreshLayout.state == RefreshState.None }
        val firstPage = b.recyclerView.rows.ids()
        b.refreshLayout.autoLoadMore()
        idleUntil { b.refreshLayout.state == RefreshState.None }
        val rows = b.recyclerView.rows.ids()
        // Load-more must keep the first page as an unchanged prefix and append only ids not
        // already present.
        assertEquals(firstPage, rows.take(firstPage.size))
        assertTrue(rows.size > firstPage.size && rows.drop(firstPage.size).none { it in firstPage })
    }

    @Test
    fun vipCardShowsTheThreeStatesFromVipInfo() {
        val (c, home) = home()
        val b = home.mDataBinding
        idleUntil { home.mViewModel.memberInfo.value != null }
        // These are the texts shown while logged out, since reset() logged the user out.
        assertEquals(listOf("尊享VIP", "开通立即享专属福利", "立即开通"), listOf(b.tvVipType, b.tvVipTime, b.stvOpen).map { it.text.toString() })
        // Registers a tourist directly through NetRepository to obtain a token that the server can
        // grant VIP to.
        val login = (runBlocking { NetRepository().doRegisterTourist() } as Result.Success).data
        UserInfoManager.saveLogin(login)
        server.grantVip(login.token!!, "月度", 31)
        // Cycles the activity through pause and resume. The test relies on resume to pick up the
        // newly granted VIP state.
        c.pause().resume()
        idleUntil { b.tvVipType.text.toString() == "尊享月度会员" }
        assertEquals("立即续费", b.stvOpen.text.toString())
        // For the lifetime plan the open/renew button is expected to be hidden, not relabelled.
        server.grantVip(login.token!!, "永久", 0)
        c.pause().resume()
        idleUntil { b.tvVipType.text.toString() == "尊享永久会员" }
        assertEquals(View.GONE, b.stvOpen.visibility)
    }

    @Test
    fun tagsOpenTheirListWhereARowTapPlays() {
        val (c, home) = home()
        val b = home.mDataBinding
        val tags = listOf(b.tagAncient, b.tagMandarin, b.tagEuropeAmerica, b.tagFunny, b.tagNetwork, b.tagHottest)
        // Each intent is popped right after its click, so the intents line up one-to-one with the
        // tags.
        val intents = tags.map { it.performClick(); started(c.get()) }
        assertEquals(listOf("古风", "国语", "欧美", "搞笑", "网络", "最热"), intents.map { it.getStringExtra("name") })
        assertTrue(intents.all { it.component!!.className == HomeCrbtDetailActivity::class.java.name })
        // Replays the first tag's intent, so the detail screen receives that tag's name extra.
        val detail = open(HomeCrbtDetailActivity::class.java, intents[0]).get()
        assertEquals("古风", detail.mDataBinding.toolbar.tvTitle.text.toString())
        val list = detail.mDataBinding.recyclerView
        idleUntil { list.rows.isNotEmpty() }
        assertEquals(listOf("600101", "600102"), list.rows.ids())
        // The detail list has no ad slot among these two rows, so adapter position 1 is the second
        // ring, 600102.
        tapRow(list, 1)
        assertEquals("600102", started(detail).getStringExtra("ID"))
    }

    @Test
    fun searchRecentlyPlayedAndVipOpen() {
        val (c, home) = home()
        val b = home.mDataBinding
        // The three entry points are tapped in order. Each started intent is consumed before the
        // next tap.
        val screens = listOf(b.searchView, b.recentlyListened, b.stvOpen).map { it.performClick(); started(c.get()).component!!.className }
        assertEquals(listOf(SearchActivity::class, RecentlyListenedActivity::class, VipActivity::class).map { it.java.name }, screens)
        val search = open(SearchActivity::class.java).get().mDataBinding
        search.etKeyword.setText("古风")
        search.tvSearch.performClick()
        idleUntil { search.recyclerView.rows.isNotEmpty() }
        // Every result must contain the keyword somewhere in its name and singer joined together.
        assertTrue(search.recyclerView.rows.map { it.data as RingtoneBean }.all { "古风" in it.musicName + it.singer })
    }

    @Test
    fun vipScreenListsThePlansAndATapOrdersUnpaidOrAsksToLogIn() {
        val (c, home) = home()
        home.mDataBinding.stvOpen.performClick()
        val vip = open(VipActivity::class.java, started(c.get())).get()
        val list = vip.mDataBinding.recyclerView
        // Waits until exactly three plans are listed.
        idleUntil { list.adapter!!.itemCount == 3 }
        // Reads name, price and description from each of the three rows. rowView lays the list out
        // again for every field.
        val texts = (0..2).map { i -> listOf(R.id.tv_name, R.id.tv_price, R.id.tv_desc).map { rowView(list, i).findViewById<TextView>(it)!!.text.toString() } }
        assertEquals(listOf(listOf("月度", "¥12.00", "31天会员"), listOf("年度", "¥68.00", "365天会员"), listOf("永久", "¥98.00", "永久会员")), texts)
        // While logged out, a plan tap opens login instead of placing an order.
        tapRow(list, 0)
        assertEquals(LoginActivity::class.java.name, started(vip).component!!.className)
        UserInfoManager.saveLogin((runBlocking { NetRepository().doRegisterTourist() } as Result.Success).data)
        tapRow(list, 1)
        // The order must end unpaid, shown by the toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        // The account must not have become VIP through the unpaid order.
        assertEquals("0", (runBlocking { NetRepository().vipInfo(HashMap()) } as Result.Success).data.isVip)
    }

    @Test
    fun moreSheetSetsTheRingAsRingtoneOnceWritingSettingsIsAllowed() {
        val (c, home) = home()
        val list = home.mDataBinding.recyclerView
        idleUntil { list.rows.isNotEmpty() }
        // Opens row 1's more sheet and finds the one view whose text matches the set-as-ringtone
        // label. The click goes to that text's parent view.
        fun setFromSheet() {
            rowView(list, 1).findViewById<View>(R.id.tv_more)!!.performClick()
            val found = ArrayList<View>()
            // findViewsWithText matches on text, and single() below requires exactly one hit in
            // the dialog.
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "设为铃声", View.FIND_VIEWS_WITH_TEXT)
            (found.single().parent as View).performClick()
        }
        val appOps = shadowOf(c.get().getSystemService(AppOpsManager::class.java))
        fun allowWriteSettings(mode: Int) = appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), c.get().packageName, mode)
        // With the write-settings op denied, the sheet must send the user to the system permission
        // screen instead of setting the ring.
        allowWriteSettings(AppOpsManager.MODE_ERRORED)
        setFromSheet()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started(c.get()).action)
        allowWriteSettings(AppOpsManager.MODE_ALLOWED)
        setFromSheet()
        idleUntil { ShadowToast.getTextOfLatestToast() == "铃声设置成功" }
        // Exactly one MediaStore insert is expected, and its title must be the ring's name.
        val inserted = shadowOf(c.get().contentResolver).insertStatements.single()
        assertEquals((list.rows[1].data as RingtoneBean).musicName, inserted.contentValues.getAsString(MediaStore.MediaColumns.TITLE))
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(c.get(), RingtoneManager.TYPE_RINGTONE)
        assertEquals(inserted.uri, ringtone.buildUpon().path(ringtone.path!!.substringBeforeLast('/')).build())
    }

    @Test
    fun aRowTapPlaysTheRingsFromItAndOpensThePlayer() {
        val (c, home) = home()
        val list = home.mDataBinding.recyclerView
        // More than four rows are needed so that adapter position 4 exists.
        idleUntil { list.rows.size > 4 }
        tapRow(list, 4)
        // Position 4 follows the ad slot at position 3, so it holds the fourth ring, ids()[3].
        val id = list.rows.ids()[3]
        assertEquals(PlayMusicActivity::class.java.name, started(c.get()).also { assertEquals(id, it.getStringExtra("ID")) }.component!!.className)
        // The assertions rely on a fresh PlayerViewModel reporting the current item and the
        // playlist, which must be the whole list in order.
        val player = PlayerViewModel()
        assertEquals(id, player.playingMusicItem.value!!.musicId)
        assertEquals(list.rows.ids(), player.playlist.value!!.items.map { it.musicId })
    }

    @Test
    fun colourRingTabShowsCategoriesRankingsVideosAndPages() {
        val (c, _) = home()
        c.get().mDataBinding.tvCrbt.performClick()
        val b = c.get().supportFragmentManager.fragments.filterIsInstance<CrbtFragment>().single().mDataBinding
        val videos = b.rvVideo.adapter as CrbtVideoAdapter
        // Waits until the category tabs, the videos and the ring list have all been filled.
        idleUntil { b.llTabs.childCount > 0 && videos.data.isNotEmpty() && b.recyclerView.rows.isNotEmpty() }
        assertEquals(3, b.llTabs.childCount)
        // There is one ranking entry per RankingTypeEnum value, and child 1 must open the XIN_GE
        // list.
        assertEquals(RankingTypeEnum.values().size, b.llRanking.childCount)
        b.llRanking.getChildAt(1).performClick()
        assertEquals(RankingTypeEnum.XIN_GE, started(c.get()).getSerializableExtra("type"))
        val firstPage = b.recyclerView.rows.size
        b.refreshLayout.autoLoadMore()
        // Load-more must add rows beyond the first page and settle back to None.
        idleUntil { b.refreshLayout.state == RefreshState.None && b.recyclerView.rows.size > firstPage }
    }

    @Test
    fun eachRankingShowsItsTitleColoursAndListAndPlayAllPlaysTheFirstRow() {
        // Maps each ranking type to the ARGB background colour of its play button.
        mapOf(RankingTypeEnum.RE_GE to "#1AFF493F", RankingTypeEnum.XIN_GE to "#1AFBA128", RankingTypeEnum.DOU_YIN to "#1A73FF3F").forEach { (type, colour) ->
            val activity = open(RankingListActivity::class.java, Intent().putExtra("type", type)).get()
            val b = activity.mDataBinding
            assertEquals(type.title, b.tvTitle.text.toString())
            // Compares the solid colour of the play button's GradientDrawable.
            assertEquals(Color.parseColor(colour), (b.shapePlay.background as GradientDrawable).color!!.defaultColor)
            idleUntil { b.recyclerView.rows.isNotEmpty() }
            val counts = b.recyclerView.rows.mapNotNull { (it.data as RingtoneBean?)?.playCount?.toInt() }
            // Rows must come in descending play count. Rows without data are skipped.
            assertEquals(counts.sortedDescending(), counts)
            b.tvPlayAll.performClick()
            // Play All must open the player on the first ring.
            assertEquals(b.recyclerView.rows.ids()[0], started(activity).getStringExtra("ID"))
        }
    }
}
