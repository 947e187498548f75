/*
 * Sweeps ScaleTransformer over a range of page positions and checks both scale axes: 1 at position
 * 0, 0.9 at ±0.1, and a floor of 0.8 from ±0.5 outward.
 */
package com.evnelia.dudu.ui.home.adapter

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleTransformerTest {
    @Test
    fun pagesShrinkWithDistanceDownToTheMinimum() {
        val page = View(RuntimeEnvironment.getApplication())
        // The same View is reused for every case, so each assertion depends on transformPage
        // setting both scales on every call.
        mapOf(-2f to 0.8f, -0.5f to 0.8f, -0.1f to 0.9f, 0f to 1f, 0.1f to 0.9f, 0.5f to 0.8f, 3f to 0.8f).forEach { (position, scale) ->
            ScaleTransformer().transformPage(page, position)
            assertEquals(scale, page.scaleX, 1e-4f)
            assertEquals(scale, page.scaleY, 1e-4f)
        }
    }
}
