/*
 * Bindings for screens that mostly sit on TitleBinding or ListBinding from ScreenBindings.kt, plus
 * one plain BaseBinding list. MobileCodeBinding gathers the four views that the SMS-login and
 * bind-mobile bindings share, so both get the same fields and add nothing. Each view is fetched
 * with findViewById and !! while the binding is constructed, after the superclass has bound the
 * title bar. A layout missing any id therefore fails at construction rather than on first use.
 */
package com.evnelia.dudu.databinding

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.bnnringtone.more.R

// The bindings of the mine, login and web screens.

/** A mobile, a code with its send button, and a submit button. */
abstract class MobileCodeBinding(c: DataBindingComponent?, root: View) : TitleBinding(c, root) {
    @JvmField val etMobile: EditText = root.findViewById(R.id.et_mobile)!!
    @JvmField val etCode: EditText = root.findViewById(R.id.et_code)!!
    @JvmField val tvSendCode: TextView = root.findViewById(R.id.tv_send_code)!!
    @JvmField val tvSubmit: TextView = root.findViewById(R.id.tv_submit)!!
}

/**
 * Adds nothing to MobileCodeBinding, so its layout must hold et_mobile, et_code, tv_send_code and
 * tv_submit besides the toolbar.
 */
abstract class ActivitySmsLoginBinding(c: DataBindingComponent?, root: View) : MobileCodeBinding(c, root)
class ActivitySmsLoginBindingImpl(c: DataBindingComponent?, v: View) : ActivitySmsLoginBinding(c, v)

abstract class ActivityBindMobileBinding(c: DataBindingComponent?, root: View) : MobileCodeBinding(c, root)
class ActivityBindMobileBindingImpl(c: DataBindingComponent?, v: View) : ActivityBindMobileBinding(c, v)

/**
 * Its two fields are set in declaration order, after TitleBinding has already built the toolbar.
 */
abstract class ActivitySetPasswordBinding(c: DataBindingComponent?, root: View) : TitleBinding(c, root) {
    @JvmField val etPassword: EditText = root.findViewById(R.id.et_password)!!
    @JvmField val tvSubmit: TextView = root.findViewById(R.id.tv_submit)!!
}
class ActivitySetPasswordBindingImpl(c: DataBindingComponent?, v: View) : ActivitySetPasswordBinding(c, v)

abstract class ActivityFeedbackBinding(c: DataBindingComponent?, root: View) : TitleBinding(c, root) {
    @JvmField val etContent: EditText = root.findViewById(R.id.et_content)!!
    @JvmField val tvSubmit: TextView = root.findViewById(R.id.tv_submit)!!
}
class ActivityFeedbackBindingImpl(c: DataBindingComponent?, v: View) : ActivityFeedbackBinding(c, v)

abstract class ActivityAboutBinding(c: DataBindingComponent?, root: View) : TitleBinding(c, root) {
    @JvmField val tvVersion: TextView = root.findViewById(R.id.tv_version)!!
}
class ActivityAboutBindingImpl(c: DataBindingComponent?, v: View) : ActivityAboutBinding(c, v)

/**
 * No views beyond the title bar, so its layout need only hold the toolbar and the four ids inside
 * it.
 */
abstract class ActivityAntiFraudBinding(c: DataBindingComponent?, root: View) : TitleBinding(c, root)
class ActivityAntiFraudBindingImpl(c: DataBindingComponent?, v: View) : ActivityAntiFraudBinding(c, v)

/**
 * The WebView is only looked up here; this binding neither configures it nor loads anything into
 * it.
 */
abstract class ActivityWebviewBinding(c: DataBindingComponent?, root: View) : TitleBinding(c, root) {
    @JvmField val webView: WebView = root.findViewById(R.id.web_view)!!
}
class ActivityWebviewBindingImpl(c: DataBindingComponent?, v: View) : ActivityWebviewBinding(c, v)

/**
 * The favorite and download bindings add nothing to ListBinding: a title bar and recycler_view.
 */
abstract class ActivityFavoriteBinding(c: DataBindingComponent?, root: View) : ListBinding(c, root)
class ActivityFavoriteBindingImpl(c: DataBindingComponent?, v: View) : ActivityFavoriteBinding(c, v)

abstract class ActivityDownloadRingBinding(c: DataBindingComponent?, root: View) : ListBinding(c, root)
class ActivityDownloadRingBindingImpl(c: DataBindingComponent?, v: View) : ActivityDownloadRingBinding(c, v)

abstract class ActivitySongSheetBinding(c: DataBindingComponent?, root: View) : ListBinding(c, root) {
    @JvmField val ivCover: ImageView = root.findViewById(R.id.iv_cover)!!
    @JvmField val tvDesc: TextView = root.findViewById(R.id.tv_desc)!!
}
class ActivitySongSheetBindingImpl(c: DataBindingComponent?, v: View) : ActivitySongSheetBinding(c, v)

/**
 * Built on BaseBinding, not ListBinding, so it reads recycler_view from the root with no title bar
 * around it.
 */
abstract class FragmentLocalRingBinding(c: DataBindingComponent?, root: View) : BaseBinding(c, root) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
}
class FragmentLocalRingBindingImpl(c: DataBindingComponent?, v: View) : FragmentLocalRingBinding(c, v)
