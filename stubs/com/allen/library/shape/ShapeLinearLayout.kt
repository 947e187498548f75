// Stand-in for SuperTextView's ShapeLinearLayout: a LinearLayout whose shapeBuilder paints its rounded background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.allen.library.helper.ShapeBuilder

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder(8 * resources.displayMetrics.density)
}
