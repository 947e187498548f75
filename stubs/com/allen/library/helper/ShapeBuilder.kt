// Stand-in for SuperTextView's ShapeBuilder: paints a solid rounded background onto a view.
package com.allen.library.helper

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBuilder(private val cornerRadius: Float) {
    private var solidColor = 0

    fun setShapeSolidColor(color: Int) = apply { solidColor = color }

    fun into(view: View?) {
        view?.background = GradientDrawable().apply {
            setColor(solidColor)
            cornerRadius = this@ShapeBuilder.cornerRadius
        }
    }
}
