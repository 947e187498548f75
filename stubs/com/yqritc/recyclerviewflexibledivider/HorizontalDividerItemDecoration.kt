// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration: a gap of `size` px below each row but the last, painted in `color`.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(private val size: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + size, paint)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    class Builder(context: Context) {
        private var size = 1
        /**
         * Color 0 is transparent, so without a color() call this stub paints nothing, unlike the
         * library, whose default draws the theme's list divider drawable.
         */
        private var color = 0

        fun size(px: Int) = apply { size = px }

        fun color(color: Int) = apply { this.color = color }

        fun build() = HorizontalDividerItemDecoration(size, color)
    }
}
