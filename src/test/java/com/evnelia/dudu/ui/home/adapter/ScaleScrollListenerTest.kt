/*
 * Checks that ScaleScrollListener, once told a drag has started on a horizontal RecyclerView,
 * leaves the slot in the middle of the screen at full scale and shrinks the two slots beside it to
 * 0.85 after the list scrolls. The list is measured and laid out by hand so that exactly three
 * slot-wide items fill its width. Each item wraps an ll_root view, and the assertion reads that
 * view's scaleX.
 */
package com.evnelia.dudu.ui.home.adapter

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R
import com.didichuxing.doraemonkit.util.ScreenUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DensityUtil

@RunWith(RobolectricTestRunner::class)
class ScaleScrollListenerTest {
    @Test
    fun draggingPastTheFirstSlotsScalesTheThreeSlotsOnScreen() {
        val context = RuntimeEnvironment.getApplication()
        // Three slots plus 36dp span the screen width. The list is later made exactly three slots
        // wide, so three items fill it.
        val slot = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(36)) / 3
        val height = DensityUtil.dp2px(100)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 20
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    FrameLayout(context).apply {
                        layoutParams = RecyclerView.LayoutParams(slot, height)
                        addView(LinearLayout(context).apply { id = R.id.ll_root })
                    }
                ) {}
            }
            // An explicit measure and layout create the children without an attached window;
            // scrollBy and findChildViewUnder below need that layout.
            measure(MeasureSpec.makeMeasureSpec(slot * 3, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(0, 0, slot * 3, height)
        }
        val listener = ScaleScrollListener()
        list.addOnScrollListener(listener)
        // The drag state is reported by hand before the scroll, so the listener sees a drag in
        // progress when the scroll arrives.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        // Scrolling by four slot widths puts items 4, 5 and 6 in the three visible slots.
        list.scrollBy(slot * 4, 0)
        // Samples the centre of each visible slot: x at 0.5, 1.5 and 2.5 slot widths, one pixel
        // below the top edge.
        val scales = listOf(0.5f, 1.5f, 2.5f).map {
            list.findChildViewUnder(slot * it, 1f)!!.findViewById<View>(R.id.ll_root)!!.scaleX
        }
        assertEquals(listOf(0.85f, 1f, 0.85f), scales)
    }
}
