// Stand-in for the maker's base library: a modal loading dialog.
package com.cssq.base.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.ProgressBar

object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(activity: Activity, msg: String) {
        closeDialog()
        dialog = AlertDialog.Builder(activity).setView(ProgressBar(activity)).setMessage(msg).setCancelable(false).show()
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
