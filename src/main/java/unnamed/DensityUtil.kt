/*
 * Converts dp to px using the system density, rounded: 3dp at density 2.75 gives 8.
 */
package unnamed

import android.content.res.Resources

object DensityUtil {
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
