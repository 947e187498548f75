/*
 * Short helpers for view visibility, clicks, bold tab text and compound drawables.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The block takes no argument, so the clicked view is not passed to it.
 */
fun View.click(block: () -> Unit) = setOnClickListener { block() }

/** The selected tab's text is bold, the others plain. */
fun TextView.highlight() = setTypeface(Typeface.DEFAULT_BOLD)

fun TextView.unhighlight() = setTypeface(Typeface.DEFAULT)

/**
 * These drawables are relative: "right" is the end side, which is the left in a right-to-left
 * layout.
 */
fun TextView.setDrawableRight(res: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)

fun TextView.setStartDrawable(res: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)

/**
 * Clears all four relative drawable slots.
 */
fun TextView.clearDrawables() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
