/*
 * Builds a bottom sheet of actions for one ring by inflating one row per MoreSheetBean into a
 * shared container. Clicking a row closes the sheet and then dispatches on the row's type. The
 * target is the caller's play callback, RingtoneHelper, DownloadHelper, or a RingBillDialog shown
 * through the given FragmentManager.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bnnringtone.more.R
import com.evnelia.dudu.repository.bean.BottomTypeEnum
import com.evnelia.dudu.repository.bean.MoreSheetBean
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.ui.home.viewmodel.toMusicItem
import com.evnelia.dudu.ui.play.dialog.RingBillDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

object RingtoneActions {
    /** The more-actions sheet of a ring: play (the caller's [onPlay]), set as ringtone, download (not for a local ring), add to a sheet. */
    fun show(context: Context, anchor: View, fm: FragmentManager, bean: RingtoneBean, isLocal: Boolean, onPlay: () -> Unit) {
        // Created before the rows so that each row's click listener can dismiss it.
        val dialog = BottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.more_bottom_sheet_dialog, null) as ViewGroup
        // Four rows in this order; for a local ring the filter leaves three.
        listOf(
            MoreSheetBean(R.drawable.icon_play, "播放", BottomTypeEnum.PLAY),
            MoreSheetBean(R.drawable.icon_more_ring, "设为铃声", BottomTypeEnum.SET_RINGTONE),
            MoreSheetBean(R.drawable.icon_more_download, "下载", BottomTypeEnum.DOWNLOAD),
            MoreSheetBean(R.drawable.icon_more_sheet, "加入铃单", BottomTypeEnum.ADD_SHEET)
        ).filter { !isLocal || it.type != BottomTypeEnum.DOWNLOAD }.forEach { row ->
            val item = inflater.inflate(R.layout.item_more_sheet, root, false)
            // The item layout must contain iv_icon and tv_name, or these calls throw.
            item.findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(row.icon)
            item.findViewById<TextView>(R.id.tv_name)!!.text = row.name
            item.setOnClickListener {
                dialog.dismiss()
                when (row.type) {
                    BottomTypeEnum.PLAY -> onPlay()
                    BottomTypeEnum.SET_RINGTONE ->
                        RingtoneHelper.setRingtone(context, anchor, bean.url, bean.musicName, bean.id, fm)
                    BottomTypeEnum.DOWNLOAD -> DownloadHelper.download(context, bean.toMusicItem())
                    // The dialog is shown with its class's simple name as the fragment tag.
                    BottomTypeEnum.ADD_SHEET -> RingBillDialog.newInstance(bean.id).show(fm, RingBillDialog::class.java.simpleName)
                }
            }
            root.addView(item)
        }
        // The content is set only after every row has been added to root.
        dialog.setContentView(root)
        dialog.show()
    }
}
