// Stand-in for me.wcy.lrcview.LrcView (the lyrics view library): parses "[mm:ss.xx]line" lyrics and draws the line
// for the current play time, or the label while there are no lyrics.
package me.wcy.lrcview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LrcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var lines: List<Pair<Long, String>> = emptyList()
    private var label = ""
    private var currentLine = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 16 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    fun setLabel(label: String) {
        this.label = label
        invalidate()
    }

    fun loadLrc(lrcText: String?) {
        val tag = Regex("\\[(\\d+):(\\d+)(?:\\.(\\d+))?]")
        lines = lrcText.orEmpty().lines().flatMap { line ->
            val text = line.replace(tag, "").trim()
            tag.findAll(line).map { m ->
                val (min, sec, frac) = m.destructured
                min.toLong() * 60_000 + sec.toLong() * 1000 + (frac.padEnd(3, '0').take(3).toLongOrNull() ?: 0) to text
            }.toList()
        }.sortedBy { it.first }
        currentLine = 0
        invalidate()
    }

    fun hasLrc() = lines.isNotEmpty()

    /** Shows the last line whose time is not after [time] milliseconds. */
    fun updateTime(time: Long) {
        val line = lines.indexOfLast { it.first <= time }.coerceAtLeast(0)
        if (line != currentLine) {
            currentLine = line
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = if (hasLrc()) lines[currentLine].second else label
        canvas.drawText(text, width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
