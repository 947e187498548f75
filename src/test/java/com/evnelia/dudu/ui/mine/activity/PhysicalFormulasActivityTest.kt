/*
 * Drives the formula screen through Robolectric. After setup it checks the toolbar title, then
 * clicks each of six header rows twice. The first click must show that row's detail panel with an
 * empty text while every other panel stays hidden. The second click must hide the panel and fill
 * the row's text with the formula at the same index. The three view lists and the formulas list
 * are read by a shared index, so their orders must agree.
 */
package com.evnelia.dudu.ui.mine.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhysicalFormulasActivityTest {
    @Test
    fun eachHeaderExpandsAndCollapsesOnlyItsOwnDetail() {
        val activity = Robolectric.buildActivity(PhysicalFormulasActivity::class.java).setup().get()
        val b = activity.mDataBinding
        assertEquals("物理公式", b.toolbar.tvTitle.text.toString())
        val headers = listOf(b.ll1, b.ll2, b.ll3, b.ll4, b.ll5, b.ll6)
        val details = listOf(b.detail1, b.detail2, b.detail3, b.detail4, b.detail5, b.detail6)
        val texts = listOf(b.tv1, b.tv2, b.tv3, b.tv4, b.tv5, b.tv6)
        val formulas = listOf("G=mg", "ρ=m/v", "P=F/S", "P=ρgh", "v=S/t", "\u0441\uff1d299792458m/s")
        for (i in headers.indices) {
            headers[i].performClick()
            assertEquals(View.VISIBLE, details[i].visibility)
            assertEquals("", texts[i].text.toString())
            // Checked inside the loop so that a header which also opens a neighbour's panel fails
            // at that header.
            details.forEachIndexed { j, d -> if (j != i) assertEquals(View.GONE, d.visibility) }
            headers[i].performClick()
            assertEquals(View.GONE, details[i].visibility)
            assertEquals(formulas[i], texts[i].text.toString())
        }
    }
}
