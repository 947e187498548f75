/*
 * Builds the app's small dialogs: a password prompt checked against the value stored in MMKV, and
 * two bottom sheets inflated from layouts. Each sheet is made by bottomDialog, which docks it at
 * the bottom at full width and shows it at once, so the callers wire their click listeners onto an
 * already visible dialog. Callers pass callbacks that run after a choice is accepted, and the
 * dialog is dismissed before those callbacks run.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bnnringtone.more.R
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil

/** The app's small dialogs. */
object DialogUtil {

    /** Asks for the adolescent-mode password; [onSuccess] runs once it matches the stored one. */
    fun showAdolescentOpenDialog(activity: Activity, onSuccess: () -> Unit) =
        showPasswordDialog(activity, "开启青少年模式", onSuccess)

    /**
     * This uses the same password check as the open dialog and differs only in its title.
     */
    fun showAdolescentCloseDialog(activity: Activity, onSuccess: () -> Unit) =
        showPasswordDialog(activity, "关闭青少年模式", onSuccess)

    private fun showPasswordDialog(activity: Activity, title: String, onSuccess: () -> Unit) {
        val input = EditText(activity).apply {
            hint = "请输入密码"
            // Number keyboard, with the typed digits hidden.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        // The positive button gets a null listener here and its real listener after show(). A
        // listener given to the builder would close the dialog on every click, whereas this one
        // leaves it open after a wrong password. getButton only returns the button once the dialog
        // is shown.
        val dialog = AlertDialog.Builder(activity).setTitle(title).setView(input)
            .setNegativeButton("取消", null).setPositiveButton("确定", null).show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // The input is compared as a string with the password stored under this key.
            if (input.text.toString() == MMKVUtil.get("switchAdolescentModePassWord", "")) {
                // The dialog is dismissed before onSuccess runs, so the callback never finds it
                // still showing.
                dialog.dismiss()
                onSuccess()
            } else {
                ToastUtil.showShort("密码错误")
            }
        }
    }

    /** Gender sheet: [onPick] gets 1 for 男 and 2 for 女; [current] is highlighted. */
    fun showGenderDialog(activity: Activity, current: String, onPick: (type: Int) -> Unit) {
        val dialog = bottomDialog(activity, R.layout.dialog_sex)
        // Pairs each option view with the code passed to onPick.
        listOf(R.id.tv_male to 1, R.id.tv_female to 2).forEach { (id, type) ->
            dialog.findViewById<TextView>(id)!!.apply {
                // Highlights only the option whose displayed text exactly equals current; text
                // matching neither option highlights nothing.
                if (text == current) setTextColor(ColorUtils.getColor(R.color.primary))
                setOnClickListener {
                    dialog.dismiss()
                    onPick(type)
                }
            }
        }
        dialog.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dialog.dismiss() }
    }

    /** Asks for a sheet name; an empty name is refused and the dialog stays. */
    fun showCreateRingBillDialog(activity: Activity, onCreate: (name: String) -> Unit) {
        val dialog = bottomDialog(activity, R.layout.dialog_create_ring_bell)
        dialog.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            // The name is trimmed, so a name of only spaces counts as empty and is refused.
            val name = dialog.findViewById<EditText>(R.id.et_name)!!.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtil.showShort("请输入歌单名称")
            } else {
                dialog.dismiss()
                onCreate(name)
            }
        }
    }

    /**
     * The content view is set before the window is sized, and show() runs last, so the returned
     * dialog is already visible.
     */
    private fun bottomDialog(activity: Activity, layout: Int) = Dialog(activity).apply {
        setContentView(layout)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Full screen width, with the height of the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        show()
    }
}
