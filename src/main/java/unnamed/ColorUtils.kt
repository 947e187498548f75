/*
 * parseColor throws IllegalArgumentException on text that Color.parseColor cannot read, and
 * getColor resolves resource ids through the app context.
 */
package unnamed

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.cssq.base.util.Utils

object ColorUtils {
    fun parseColor(color: String): Int = Color.parseColor(color)

    fun getColor(colorRes: Int): Int = ContextCompat.getColor(Utils.getApp(), colorRes)
}
