/*
 * Scales ViewPager pages by their offset from the centre. The centred page is full size, pages
 * shrink linearly to 0.8 within a fifth of a page of offset, and they stay at 0.8 beyond that.
 */
package com.evnelia.dudu.ui.home.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScaleTransformer : ViewPager.PageTransformer {

   private val  minScale = 0.8f

    override fun transformPage(page: View, position: Float) {
        when {
            //极限情况，左一页，即完全看不到的页面
            position < -1 -> {
                page.scaleX = minScale
                page.scaleY = minScale
            }
            position <= 1 -> { //开始变小
                if (position < 0) { //[-1, 0)，从小到大
                    // The shrink is clamped at 0.2, so position -0.1 gives 0.9, while -0.5 gives
                    // 0.8, the same as minScale.
                    val scale = 1 + ( if (position < -0.2) -0.2f else position)
                    page.scaleX = scale
                    page.scaleY =scale
                } else { // 从大到小
                    val scale = 1 - if (position > 0.2)  0.2f else position
                    page.scaleX = scale
                    page.scaleY = scale
                }
            }
            //右一页，即完全看不到的页面
            else -> {
                page.scaleX = minScale
                page.scaleY = minScale
            }
        }
    }
}
