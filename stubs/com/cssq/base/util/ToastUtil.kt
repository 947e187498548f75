// Stand-in for the maker's base library: short toasts.
package com.cssq.base.util

import android.widget.Toast

object ToastUtil {
    fun showShort(msg: String) = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
}
