/*
 * Tests a set of small helpers under Robolectric: task lookup and filtered updates in a registry,
 * permission and app-op checks, a permission request builder, package and device id lookup, string
 * and time conversion, cookie syncing and saving live wallpaper settings. Denied or allowed
 * outcomes are reached by setting app-op modes on the shadow AppOpsManager for the app's own uid
 * and package, with no user action. Global state changed for a test, such as SDK_INT, is put back
 * in finally.
 */
package unnamed

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_SETTINGS
import android.app.Activity
import android.app.AppOpsManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Looper
import android.os.Process
import android.webkit.CookieManager
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.ui.play.viewmodel.SetVideoRingViewModel
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class UnnamedHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun setOpMode(op: String, mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(op, Process.myUid(), app.packageName, mode)

    @Test
    fun findsAndSetsTasksByTagAndFilter() {
        // Creating a TaskHandle is enough for the registry to find it by tag; no explicit add
        // appears.
        val running = TaskHandle("h-run", TaskHandle.Task().apply { isRunning = true })
        val done = TaskHandle("h-done", TaskHandle.Task().apply { isPaused = true; isFinished = true })
        assertSame(done, TaskRegistry.findTaskByTag("h-done"))
        assertTrue(TaskRegistry.containsTag("h-run") && !TaskRegistry.containsTag(""))
        assertFalse(TaskRegistry.unfinishedFilter.matches(done))
        val value = TaskValue(mutableMapOf("k" to "v"))
        // Only handles that match runningFilter receive the value, each as its own object with
        // equal entries, while the finished, paused handle stays null.
        TaskRegistry.setValueForMatching(value, TaskRegistry.runningFilter)
        assertEquals(value.entries, running.value!!.entries)
        assertTrue(running.value !== value && done.value == null)
        // The supplier builds the value; notPausedFilter again reaches only the running handle.
        TaskRegistry.setSuppliedValueForMatching({ TaskValue(mutableMapOf("s" to "1")) }, TaskRegistry.notPausedFilter)
        assertEquals(mapOf("s" to "1"), running.value!!.entries)
        assertNull(done.value)
        // Arguments reach every handle, finished ones included.
        TaskRegistry.setArgsForAll(arrayOf("a"))
        assertEquals(listOf("a"), done.args.toList())
        // The key gets "_" and the app id appended, except for the default app, which keeps the
        // bare key.
        assertEquals("cfg_x", TaskRegistry.appendAppIdSuffix(AppInfo("x"), "cfg"))
        assertEquals("cfg", TaskRegistry.appendAppIdSuffix(AppRegistry.defaultApp, "cfg"))
    }

    @Test
    fun checksAppPermissionAndAppOp() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        setOpMode(AppOpsManager.OPSTR_COARSE_LOCATION, AppOpsManager.MODE_IGNORED)
        assertEquals(PERMISSION_GRANTED, PermissionChecker.checkAppPermission(app, ACCESS_FINE_LOCATION))
        assertEquals(PERMISSION_DENIED, PermissionChecker.checkAppPermission(app, CAMERA))
        // A granted permission whose op is set to IGNORED yields -2, which differs from
        // PERMISSION_DENIED.
        assertEquals(-2, PermissionChecker.checkAppPermission(app, ACCESS_COARSE_LOCATION))
    }

    @Test
    fun requestsWriteSettingsBeforeAndAfterM() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The package is made to request WRITE_SETTINGS before the builder is asked for it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).requestedPermissions = arrayOf(WRITE_SETTINGS)
        fun request(): Pair<Set<String>, Set<String>>? {
            var result: Pair<Set<String>, Set<String>>? = null
            // The callback must run before request returns, because result is read right
            // afterwards.
            PermissionBuilder(activity, listOf(WRITE_SETTINGS)).request { granted, denied -> result = granted to denied }
            return result
        }
        setOpMode(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED)
        assertEquals(emptySet<String>() to setOf(WRITE_SETTINGS), request())
        setOpMode(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED)
        assertEquals(setOf(WRITE_SETTINGS) to emptySet<String>(), request())
        setOpMode(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED)
        // Below API 23 (22 here) WRITE_SETTINGS counts as granted even with the op errored;
        // SDK_INT is set back to 35 afterwards.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1)
        try {
            assertEquals(setOf(WRITE_SETTINGS) to emptySet<String>(), request())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun findsHuaweiPackageAndOaid() {
        // With no matching package installed the first expected name is returned; installing the
        // second name switches the result to it.
        assertEquals("com.huawei.hwid", HuaweiPackageUtils.findHuaweiPackage(app))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hms" })
        assertEquals("com.huawei.hms", HuaweiPackageUtils.findHuaweiPackage(app))
        val oaid = OaidIdProvider().getOaid(app)
        assertNotNull(oaid)
        // A second provider gives the same id, so the value holds across instances; a null context
        // gives null.
        assertEquals(oaid, OaidIdProvider().getOaid(app))
        assertNull(OaidIdProvider().getOaid(null))
    }

    @Test
    fun convertsStringsAndTimes() {
        assertEquals(BigDecimal("12.50"), " 12.50".toBigDecimalOrDefault())
        // Text that does not parse, such as a comma decimal, falls back to the default, ZERO
        // unless one is given; leading spaces still parse.
        assertEquals(BigDecimal.ZERO, "12,5".toBigDecimalOrDefault())
        assertEquals(BigDecimal.ONE, "".toBigDecimalOrDefault(BigDecimal.ONE))
        // Negative input gives 0, 2 ms gives 2_000_000 ns, and Long.MAX_VALUE / 1_000_000 maps to
        // Long.MAX_VALUE.
        assertEquals(listOf(0L, 0L, 2_000_000L, Long.MAX_VALUE), listOf(0L, -3L, 2L, Long.MAX_VALUE / 1_000_000).map(::millisToNanos))
        assertEquals("", StringUtil.nullToEmpty(null))
        assertTrue(StringUtil.isNullOrEmpty("") && !StringUtil.isNullOrEmpty(" "))
        // Both null and the empty string become null, and other text passes through.
        assertEquals(listOf(null, null, "a"), listOf(null, "", "a").map(StringUtil::emptyToNull))
    }

    @Test
    fun syncsCookie() {
        val container = object : AbstractWebContainer(Robolectric.buildActivity(Activity::class.java).get(), "v1") {
            override fun isReady() = true
            override fun release() {}
        }
        container.syncCookie("https://example.org/", "sid=42")
        // An empty cookie value leaves no cookie stored for that URL.
        container.syncCookie("https://other.org/", "")
        assertEquals("sid=42", CookieManager.getInstance().getCookie("https://example.org/"))
        assertNull(CookieManager.getInstance().getCookie("https://other.org/"))
    }

    @Test
    fun savesWallpaperSettings() {
        val video = File(app.cacheDir, "ring.mp4").apply { writeText("video") }
        var completed: Boolean? = null
        SetVideoRingViewModel().saveWallpaperSettings(video.path, true) { completed = it }
        // The completion callback runs only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, completed)
        // The video ends up copied to wallpaper/live_wallpaper under filesDir, and the loop flag
        // true is stored under video_wallpaper_loop.
        assertEquals("video", File(app.filesDir, "wallpaper/live_wallpaper").readText())
        assertEquals(true, MMKVUtil.get("video_wallpaper_loop", false))
    }
}
