/*
 * PickerBuilder collects the shared options through setters that return the concrete builder type
 * B, so chained calls can still reach subclass methods. BasePickerView builds its layout from
 * these options when it is constructed: a vertical panel holding the top bar and the picker,
 * placed inside a full-size frame. With isDialog the frame becomes a Dialog's content. Otherwise
 * the frame is a dimmed overlay that show adds to decorView and dismiss removes. TimePickerView
 * wraps a DatePicker and OptionsPickerView a NumberPicker, and each reports its choice through the
 * builder's listener on submit.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bnnringtone.more.R
import java.util.Calendar
import java.util.Date

/**
 * Bottom pickers with the builder API of Android-PickerView, drawn with the platform's DatePicker and
 * NumberPicker: a top bar (cancel, title, submit) over the picker, shown as a dialog or inside a decor view.
 */
abstract class PickerBuilder<B : PickerBuilder<B>>(internal val context: Context) {
    internal var title = ""
    internal var titleSize = 18
    internal var titleBgColor = Color.WHITE
    internal var cancelColor = Color.GRAY
    internal var submitColor = Color.BLUE
    internal var titleColor = Color.BLACK
    /**
     * Read once, when the view is constructed: true wraps the layout in a Dialog, and false places
     * it in decorView.
     */
    internal var dialog = false
    internal var outSideCancelable = true
    /**
     * Used only when dialog is false; when it is null, show() displays nothing.
     */
    internal var decorView: ViewGroup? = null
    internal var onCancel: View.OnClickListener? = null

    /**
     * The unchecked cast holds as long as each subclass passes itself as B, as TimePickerBuilder
     * and OptionsPickerBuilder do.
     */
    @Suppress("UNCHECKED_CAST")
    private fun set(block: () -> Unit): B {
        block()
        return this as B
    }

    fun setTitleText(text: String) = set { title = text }
    fun setTitleSize(size: Int) = set { titleSize = size }
    fun setTitleBgColor(color: Int) = set { titleBgColor = color }
    fun setCancelColor(color: Int) = set { cancelColor = color }
    fun setSubmitColor(color: Int) = set { submitColor = color }
    fun setTitleColor(color: Int) = set { titleColor = color }
    fun isDialog(dialog: Boolean) = set { this.dialog = dialog }
    fun setOutSideCancelable(cancelable: Boolean) = set { outSideCancelable = cancelable }
    fun setDecorView(view: ViewGroup?) = set { decorView = view }
    fun addOnCancelClickListener(listener: View.OnClickListener) = set { onCancel = listener }

    // Wheel styling of the original library: the platform pickers keep their own look.
    fun setItemVisibleCount(count: Int) = set {}
    fun setLineSpacingMultiplier(multiplier: Float) = set {}
    fun setSubCalSize(size: Int) = set {}
    fun setContentTextSize(size: Int) = set {}
    fun isCenterLabel(center: Boolean) = set {}
}

/** The picker's views; the submit button is tagged "submit" and the picker "wheel". */
abstract class BasePickerView(private val builder: PickerBuilder<*>, protected val wheel: View) {
    private val context = builder.context
    /**
     * Being clickable, the panel consumes taps, so they never reach the frame's dismiss listener
     * behind it.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        isClickable = true
    }
    private val root = FrameLayout(context).apply {
        // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT: the panel is full width, takes its own
        // height, and is pinned to the bottom.
        addView(container, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
    }
    /**
     * This property is initialised before the init block runs, so init can tell overlay mode by
     * dialog == null.
     */
    private val dialog: Dialog? = if (builder.dialog) Dialog(context).apply {
        setContentView(root)
        setCanceledOnTouchOutside(builder.outSideCancelable)
    } else null

    init {
        val topBar = LinearLayout(context).apply {
            id = R.id.rv_topbar
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(builder.titleBgColor)
            addView(button("取消", builder.cancelColor) {
                // The caller's cancel listener runs before the view is dismissed.
                builder.onCancel?.onClick(it)
                dismiss()
            })
            addView(TextView(context).apply {
                text = builder.title
                textSize = builder.titleSize.toFloat()
                setTextColor(builder.titleColor)
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(button("确定", builder.submitColor) {
                // This only runs on a click after construction, so subclass fields such as picker
                // are already set. The selection is read before dismiss.
                onSubmit(it)
                dismiss()
            }.apply { tag = "submit" })
        }
        container.addView(topBar)
        container.addView(wheel.apply { tag = "wheel" }, LinearLayout.LayoutParams(-1, -2))
        if (dialog == null) {
            // Overlay mode only: the frame is tinted with a translucent black (alpha 0x60 of 0xFF,
            // about 38%), and a tap on it dismisses the view when outSideCancelable is set.
            root.setBackgroundColor(0x60000000)
            root.setOnClickListener { if (builder.outSideCancelable) dismiss() }
        }
    }

    private fun button(text: String, color: Int, onClick: (View) -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        // The padding is given in pixels, not dp.
        setPadding(40, 30, 40, 30)
        setOnClickListener(onClick)
    }

    protected abstract fun onSubmit(v: View)

    /**
     * Returns null in overlay mode.
     */
    fun getDialog(): Dialog? = dialog

    /**
     * Returns the panel holding the top bar and the picker, not the outer frame.
     */
    fun getDialogContainerLayout(): ViewGroup = container

    /**
     * Searches the whole frame, including the top bar, for example for R.id.rv_topbar.
     */
    fun findViewById(id: Int): View? = root.findViewById(id)

    fun show() {
        // In overlay mode the frame is added only while it has no parent, so a second show adds
        // nothing.
        if (dialog != null) dialog.show() else if (root.parent == null) builder.decorView?.addView(root)
    }

    fun dismiss() {
        // In dialog mode dismiss() returns Unit, so the ?: branch is never taken. In overlay mode
        // the frame is detached from whatever parent holds it.
        dialog?.dismiss() ?: (root.parent as? ViewGroup)?.removeView(root)
    }
}

class TimePickerBuilder(context: Context, internal val listener: (Date, View?) -> Unit) :
    PickerBuilder<TimePickerBuilder>(context) {
    /**
     * When this is null, the DatePicker keeps its own limits.
     */
    internal var range: Pair<Calendar, Calendar>? = null
    /**
     * Defaults to the time the builder was created, and only its year, month and day are used.
     */
    internal var date: Calendar = Calendar.getInstance()
    internal var onChange: ((Date) -> Unit)? = null

    /**
     * Called on every date change in the picker, with the newly selected date.
     */
    fun setTimeSelectChangeListener(listener: (Date) -> Unit) = apply { onChange = listener }

    /** Year, month and day are picked; the hour, minute and second flags are not drawn. */
    fun setType(type: BooleanArray) = this
    fun setRangeDate(startDate: Calendar, endDate: Calendar) = apply { range = startDate to endDate }
    fun setDate(date: Calendar) = apply { this.date = date }
    fun build() = TimePickerView(this)
}

class TimePickerView internal constructor(private val builder: TimePickerBuilder) :
    BasePickerView(builder, DatePicker(builder.context)) {
    /**
     * This is the same view the constructor passed up as wheel.
     */
    private val picker = wheel as DatePicker

    init {
        // The range is applied before the initial date is set.
        builder.range?.let { (start, end) ->
            picker.minDate = start.timeInMillis
            picker.maxDate = end.timeInMillis
        }
        val d = builder.date
        // Months are zero-based in both Calendar and DatePicker, so the value passes through
        // unchanged.
        picker.init(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH)) { _, _, _, _ ->
            builder.onChange?.invoke(selected())
        }
    }

    /**
     * Only the date fields are set, so hour, minute, second and millisecond keep the values of the
     * current time.
     */
    private fun selected(): Date =
        Calendar.getInstance().apply { set(picker.year, picker.month, picker.dayOfMonth) }.time

    /**
     * v is the submit button that was tapped.
     */
    override fun onSubmit(v: View) = builder.listener(selected(), v)
}

class OptionsPickerBuilder(context: Context, internal val listener: (Int, Int, Int, View?) -> Unit) :
    PickerBuilder<OptionsPickerBuilder>(context) {
    /**
     * The initial index is clamped when the list is set: 5 with three items selects index 2.
     */
    internal var option = 0

    /** The wheel keeps its position between shows. */
    fun isRestoreItem(restore: Boolean) = this
    fun setSelectOptions(option: Int) = apply { this.option = option }
    /**
     * The item type is fixed here, at build time, because the builder holds no items.
     */
    fun <T> build() = OptionsPickerView<T>(this)
}

class OptionsPickerView<T> internal constructor(private val builder: OptionsPickerBuilder) :
    BasePickerView(builder, NumberPicker(builder.context)) {
    private val picker = wheel as NumberPicker
    /**
     * Stays empty until setPicker receives a non-empty list.
     */
    private var items: List<T> = emptyList()

    fun setPicker(list: List<T>?) {
        items = list.orEmpty()
        // A null or empty list leaves the old labels on the wheel, while submit then reports
        // nothing.
        if (items.isEmpty()) return
        // The labels are cleared first so the old ones are never paired with the new range.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = items.size - 1
        // The labels come from toString, in list order.
        picker.displayedValues = items.map { it.toString() }.toTypedArray()
        picker.value = builder.option.coerceIn(0, items.size - 1)
    }

    override fun onSubmit(v: View) {
        // Reports the index in the first slot; the other two are always 0, because there is only
        // one wheel.
        if (items.isNotEmpty()) builder.listener(picker.value, 0, 0, v)
    }
}
