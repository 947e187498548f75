/*
 * Starts the local API server on sample data, points api.base.url at it and runs StartScreen
 * through JUnit. StartScreen launches MainActivity under Robolectric and waits until a list shows
 * items. It then prints every visible text and saves a screenshot of the window.
 */
package com.evnelia.dudu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.dudu.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: the API server replacement on its sample data, then MainActivity under Robolectric
 * (the host). Prints the first screen's visible texts and writes target/start.png.
 */
fun main() {
    // The port comes from the system property "port" and is 8080 by default.
    val port = System.getProperty("port", "8080").toInt()
    server.ApiServer("stubs/server/sample-data.json").start(port)
    System.setProperty("api.base.url", "http://127.0.0.1:$port/")
    val result = JUnitCore.runClasses(StartScreen::class.java)
    result.failures.forEach { println(it.trace) }
    // The exit code is 0 only when every test passed; each failure's trace is printed first.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartScreen {
    @Test
    fun start() {
        // Robolectric's MediaPlayer plays any source it is told about: a ring is 30 s long here.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        // setup drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 20_000
        // Loops until a shown RecyclerView has items or 20 s have passed; after a timeout it goes
        // on and captures whatever is shown.
        while (System.currentTimeMillis() < deadline && views(root).none { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 }) {
            // idle runs the queued main-thread work, and the sleep gives background threads time
            // to deliver.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.forEach { println(it.text) }
        // The qualifiers give a 360×720 dp screen, which is 720×1440 px at xhdpi's 2x density.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or opening the stream throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote target/start.png")
    }

    /**
     * Pre-order: a view first, then each child's subtree in turn.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
