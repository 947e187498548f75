package com.evnelia.dudu.ui.home.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R
import com.didichuxing.doraemonkit.util.ScreenUtils
import unnamed.DensityUtil

/**
 * Keeps a horizontal list snapped to three equal slots across the screen. The middle slot is shown
 * at full size and the side slots at 0.85.
 */
class ScaleScrollListener : RecyclerView.OnScrollListener() {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * Slot width after 36dp of spacing is taken off. E.g. 1080px wide at 3x density: (1080 - 108)
     * / 3 = 324.
     */
    private val itemWidth =
        (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(36)) / 3

    // 根据第一个可见条目估算横向滚动距离
    private fun getScrollXDistance(view: RecyclerView): Int {
        val layoutManager = view.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val itemView = layoutManager.findViewByPosition(position)
        // Assumes every item has the same width. E.g. width 324, first visible position 4 and left
        // -100 give 1396. At least one child must be visible.
        return itemView!!.width * position - itemView.left
    }

    // 缩放指定横坐标下条目的根布局
    private fun scaleChildAt(view: RecyclerView, x: Float, scale: Float) {
        // The 70dp y probe must fall inside the item row, or no child is found.
        val child = view.findChildViewUnder(x, DensityUtil.dp2px(70).toFloat()) as ViewGroup?
        child?.findViewById<LinearLayout>(R.id.ll_root)?.apply {
            scaleX = scale
            scaleY = scale
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState

        // Every attached child shrinks while the fling settles.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            for (i in 0 until manager.childCount) {
                manager.getChildAt(i)?.findViewById<LinearLayout>(R.id.ll_root)?.apply {
                    scaleX = 0.85f
                    scaleY = 0.85f
                }
            }
        }else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // At rest the offset is rounded to the nearest slot. With width
            // 324, an offset of 1396 leaves 100 and scrolls back by 100. A remainder of 200
            // scrolls forward by 124.
            var scrollX = getScrollXDistance(recyclerView)
            val overX = scrollX % itemWidth
            if (overX != 0) {
                if (overX > (itemWidth / 2)) {
                    recyclerView.scrollBy(itemWidth - overX, 0)
                    scrollX = scrollX + itemWidth - overX
                } else {
                    recyclerView.scrollBy(-overX, 0)
                    scrollX -= overX
                }
            }
            // The middle slot sits about 1.5 slot widths from the left edge.
            scaleChildAt(
                recyclerView, scrollX / itemWidth + itemWidth * 1.5f, 1f
            )
            scaleChildAt(
                recyclerView, scrollX / itemWidth + itemWidth * 0.5f, 0.85f
            )
            scaleChildAt(
                recyclerView, scrollX / itemWidth + itemWidth * 2.5f, 0.85f
            )
        }
    }

    /**
     * The snap's scrollBy also arrives here while idle, so the middle slot is enlarged again
     * after snapping.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val scrollX = getScrollXDistance(recyclerView)

        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scaleChildAt(
                recyclerView, scrollX / itemWidth + itemWidth * 1.5f, 1f
            )
        } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // The probes stay at the three slots on screen, as x is
            // in the list's own coordinates and not in scroll distance.
            val overX = scrollX % itemWidth
            scaleChildAt(
                recyclerView, itemWidth * 0.5f, 0.85f
            )
            scaleChildAt(
                recyclerView, itemWidth * 2.5f, 0.85f
            )

            // The middle slot keeps full size only while the drag rests exactly on a slot
            // boundary.
            if (overX != 0) {
                scaleChildAt(
                    recyclerView, itemWidth * 1.5f, 0.85f
                )
            } else {
                scaleChildAt(
                    recyclerView, itemWidth * 1.5f, 1f
                )
            }
        }
    }
}
