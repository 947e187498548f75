/*
 * Builds styled text by appending to one SpannableStringBuilder. appendStyled records the
 * builder's length before and after its append. It then attaches a color span and a clickable span
 * over exactly that range.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** A small DSL over SpannableStringBuilder: `span { appendText(..); appendStyled(..) { textColor(..); onClick { } } }.build()`. */
class SpanBuilder {
    internal val text = SpannableStringBuilder()

    fun build(): CharSequence = text
}

class SpanStyle {
    internal var color: Int? = null
    internal var click: (() -> Unit)? = null

    fun textColor(color: Int) {
        this.color = color
    }

    /**
     * A later call replaces an earlier block, so only one click handler is ever attached.
     */
    fun onClick(block: () -> Unit) {
        click = block
    }
}

fun span(block: SpanBuilder.() -> Unit) = SpanBuilder().apply(block)

fun SpanBuilder.appendText(text: String) {
    this.text.append(text)
}

fun SpanBuilder.appendStyled(text: String, style: SpanStyle.() -> Unit) {
    val s = SpanStyle().apply(style)
    // Example: after appendText("ab"), appendStyled("cd") covers the range 2 to 4.
    val start = this.text.length
    this.text.append(text)
    val end = this.text.length
    // Exclusive at both ends, so text appended afterwards does not take on the style.
    s.color?.let { this.text.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    s.click?.let { click ->
        this.text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = click()

            // Because super is not called, the link color is not applied, and the
            // ForegroundColorSpan or the TextView's own color shows. Clicks arrive only if the
            // TextView has a movement method such as LinkMovementMethod.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
