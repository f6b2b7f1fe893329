/*
 * Builds a composite text field from an inflated layout holding a label, a Material
 * TextInputLayout with its edit text, and assistive and error views, and exposes properties that
 * forward to those children. Styled attributes are read once in init. They fill both the public
 * properties and a set of color resource ids, which setColors and setColorsForErrorState turn into
 * state lists; errorText switches between the two. The inputType setter decides whether password
 * mode installs a watcher that ties the toggle icon to the presence of text. setOnClickListener
 * turns the field into a non-editable tap target. Saved state packs every child's state and the
 * focus flag into the view's own SavedState.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import kotlinx.android.synthetic.main.view_text_input.view.*

class TextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agTextInputStyle
) : ConstraintLayout(
    MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0),
    attrs,
    defStyleAttr
) {
    // Setting a different resource redraws the start icon, but the icon only appears once
    // startIconColor is also positive; see setStartIcon.
    var startIconResource = 0
        set(value) {
            if (field != value) {
                field = value
                setStartIcon(value)
            }
        }

    // Re-runs setStartIcon with the current resource, so the two start-icon properties can be set
    // in either order. For example, with resource R and color 0 the icon stays cleared; setting
    // the color to C then draws R tinted with C.
    var startIconColor = 0
        set(value) {
            if (field != value) {
                field = value
                setStartIcon(startIconResource)
            }
        }

    // Changing it rebuilds the end icon, and 0 removes it. Assigning the same value again does
    // nothing, so the drawable is not scaled a second time.
    var endIconResource = 0
        set(value) {
            if (field != value) {
                field = value
                setEndIcon(value)
            }
        }

    // These hold color resource ids, not color values. They are read from attributes in init and
    // resolved with ContextCompat.getColor each time setColors or setColorsForErrorState runs.
    private var labelColor = 0
    private var textColor = 0
    private var placeholderTextColor = 0
    private var iconColor = 0
    private var iconFocusedColor = 0
    private var bottomLineColor = 0
    private var bottomLineFocusedColor = 0
    private var assistiveColor = 0
    private var errorColor = 0
    private var disabledColor = 0

    // The getter reads the label view, so it returns an empty string rather than null when no
    // label is set.
    var labelText: CharSequence? = null
        get() = labelView.text.toString()
        set(value) {
            field = value
            labelView.text = value
        }

    // The getter returns the edit text's hint, so after null is set it reports the label text used
    // in its place.
    var placeholderText: CharSequence? = null
        get() = textInputEditText.hint?.toString()
        set(value) {
            field = value
            // Without a placeholder, the label doubles as hint
            if (value == null) {
                textInputEditText.hint = labelText
            } else {
                textInputEditText.hint = value
            }
        }

    // Writes go to the edit text and reads come from it, so the getter also returns what the user
    // typed.
    var text: CharSequence? = null
        get() = textInputEditText?.text?.toString()
        set(value) {
            field = value
            textInputEditText?.setText(value)
        }

    // Any non-null value shows the view, including an empty string; null hides it.
    var assistiveText: CharSequence? = null
        get() = assistiveView.text?.toString()
        set(value) {
            field = value
            assistiveView.text = value
            if (value != null) assistiveView.show() else assistiveView.hide()
        }

    // The comparison is against the last value given to this setter, so setting null when no error
    // was set does not re-run setColors.
    var errorText: CharSequence? = null
        get() = errorView.text?.toString()
        set(value) {
            if (field != value) {
                field = value
                errorView.text = value
                if (value != null) {
                    setColorsForErrorState()
                    errorView.show()
                } else {
                    setColors()
                    errorView.hide()
                }
            }
        }

    // The getter reads the edit text, so while a click listener is set it reports TYPE_NULL
    // instead of the value assigned here.
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        get() = textInputEditText.inputType
        set(value) {
            field = value
            textInputEditText.inputType = value

            // The variation bits of the type are compared with the text password variations.
            // The visible (0x90) and web (0xE0) password variations also take this path. The
            // number password variation (0x10) does not.
            when (textInputEditText.inputType and InputType.TYPE_MASK_VARIATION) {
                // Example: TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD gives 0x81; masking
                // with 0xFF0 leaves 0x80, which matches this branch.
                InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD -> setPasswordInput()
                else -> passwordWatcher?.let {
                    // Runs only when leaving password mode. Clearing endIconResource calls
                    // setEndIcon(0), which sets END_ICON_NONE. Visibility is reset because the
                    // watcher may have hidden the icon.
                    textInputEditText.removeTextChangedListener(it)
                    passwordWatcher = null
                    endIconResource = 0
                    textInputLayout.isEndIconVisible = true
                }
            }
        }

    // Updated by the focus listener so it can be saved and restored with the view's state.
    private var isInputFocused = false

    // The watcher for the current password mode. It is kept so it can be removed before a new one
    // is added, or when the type leaves password mode.
    private var passwordWatcher: TextWatcher? = null

    // The edit text's input type from before the first non-null click listener; null while no
    // click listener is set.
    private var clickInputType: Int? = null

    init {
        // The property initializers above assign backing fields without calling setters, so no
        // child view is touched before init inflates the layout.
        init(getContext(), attrs, defStyleAttr)
    }

    // Order matters here. The layout is inflated first so the child views exist. labelText is set
    // before placeholderText so a null placeholder can fall back to the label. All color ids are
    // read before setColors runs at the end.
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TextInput, defStyleAttr, 0
        )

        // Indices below are positions in R.styleable.TextInput
        val styleResId = typedArray.getResourceId(
            20,
            R.style.Zalsato_TextInput_OnSurface
        )
        // The resource read at position 20, or the default style, themes only the inflated
        // children.
        val themedContext = ContextThemeWrapper(context, styleResId)
        inflate(themedContext, R.layout.view_text_input, this)

        try {
            // Read before the color ids, so setEndIcon draws the icon now and setColors applies
            // its tint later.
            endIconResource = typedArray.getResourceId(10, 0)
            textColor = typedArray.getResourceId(19, 0)
            placeholderTextColor =
                typedArray.getResourceId(18, 0)
            labelColor = typedArray.getResourceId(15, 0)
            iconColor = typedArray.getResourceId(13, 0)
            iconFocusedColor = typedArray.getResourceId(14, 0)
            bottomLineColor = typedArray.getResourceId(6, 0)
            bottomLineFocusedColor =
                typedArray.getResourceId(7, 0)
            assistiveColor = typedArray.getResourceId(4, 0)
            errorColor = typedArray.getResourceId(11, 0)
            disabledColor = typedArray.getResourceId(9, 0)
            // Set before inputType, so no password watcher sees this text; setPasswordInput works
            // out the toggle visibility from the current text instead.
            text = typedArray.getString(0)
            labelText = typedArray.getString(16)
            placeholderText = typedArray.getString(17)
            assistiveText = typedArray.getString(5)
            // Falls back to the layout's current focused stroke width when the attribute is
            // absent.
            textInputLayout.boxStrokeWidthFocused =
                typedArray.getDimensionPixelSize(
                    8,
                    textInputLayout.boxStrokeWidthFocused
                )
            // Goes through the inputType setter, so a password variation here installs the toggle
            // and the watcher.
            inputType =
                typedArray.getInt(1, InputType.TYPE_CLASS_TEXT)
            // setAutofillHints needs API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typedArray.getString(2)?.let { hints ->
                    textInputLayout.setAutofillHints(hints)
                    textInputEditText.setAutofillHints(hints)
                }
            }

            val isCompact = typedArray.getBoolean(12, false)
            if (isCompact) {
                labelView.hide()
            } else {
                labelView.show()
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }

        // Runs before setColors, so if this style sets a text color, setColors replaces it.
        TextViewCompat.setTextAppearance(textInputEditText, R.style.Zalsato_Text_1)

        setColors()
    }

    // Adds to the edit text's watchers; earlier ones stay, and each must be passed to
    // removeTextChangedListener to stop it.
    fun setTextChangedListener(watcher: TextWatcher) {
        textInputEditText.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        textInputEditText.removeTextChangedListener(watcher)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        textInputEditText.setOnEditorActionListener(listener)
    }

    // Replaces any filters already on the edit text.
    fun setFilters(filters: Array<InputFilter>) {
        textInputEditText.filters = filters
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registered on every attach, replacing the previous focus listener. While a click
        // listener is set, gaining focus also clicks the layout, so focus alone runs the listener.
        textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            isInputFocused = hasFocus
            if (hasFocus && textInputEditText.hasOnClickListeners()) {
                textInputLayout.performClick()
            }
        }
    }

    // Each direct child writes its hierarchy state into one SparseArray keyed by view id, which is
    // stored inside this view's own SavedState.
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            childrenStates = SparseArray<Parcelable>().apply {
                children.forEach { it.saveHierarchyState(this) }
            }
            isInputFocusedState = isInputFocused
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childrenStates?.apply {
                children.forEach { it.restoreHierarchyState(this) }
            }
            isInputFocused = state.isInputFocusedState
            if (isInputFocused) {
                // Focus is requested in a later message, 100 ms on, rather than during the restore
                // pass itself.
                textInputEditText.postDelayed({
                    textInputEditText.requestFocus()
                }, 100)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    // Children states are kept in SavedState, so only this view is frozen/thawed here
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // The framework's container is keyed by view id. Keeping children out of it means two
        // TextInput instances whose children share ids do not overwrite each other's state.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    // Each child gets the same flag, so the color state lists built in setColors switch to
    // disabledColor.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        labelView.isEnabled = isEnabled
        assistiveView.isEnabled = isEnabled
        textInputLayout.isEnabled = isEnabled
        textInputEditText.isEnabled = isEnabled
    }

    // A non-null listener makes the field a tap target: no cursor, no soft keyboard, no key
    // listener and TYPE_NULL. Taps on the edit text or the layout report this view as the source.
    // Null restores the saved input type and removes both click listeners.
    override fun setOnClickListener(listener: OnClickListener?) {
        textInputEditText.isCursorVisible = listener == null
        textInputEditText.showSoftInputOnFocus = listener == null

        if (listener != null) {
            // Saved only once, so a second non-null listener does not capture TYPE_NULL as the
            // type to restore.
            if (clickInputType == null) clickInputType = textInputEditText.inputType
            textInputEditText.setKeyListener(null)
            textInputEditText.setInputType(InputType.TYPE_NULL)
            textInputEditText.setOnClickListener { listener.onClick(this) }
            textInputLayout.setOnClickListener { listener.onClick(this) }
        } else {
            clickInputType?.let { textInputEditText.setInputType(it) }
            clickInputType = null
            textInputEditText.setOnClickListener(null)
            textInputLayout.setOnClickListener(null)
        }
    }

    // In each ColorStateList the first matching state set wins, and the empty set is the fallback,
    // so it must come last. Every color id field must hold a valid color resource when this runs,
    // because each is resolved with ContextCompat.getColor.
    private fun setColors() {
        labelView.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, disabledColor),
                    ContextCompat.getColor(context, labelColor)
                )
            )
        )

        textInputEditText.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, disabledColor),
                    ContextCompat.getColor(context, textColor)
                )
            )
        )

        textInputEditText.setHintTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, disabledColor),
                    ContextCompat.getColor(context, placeholderTextColor)
                )
            )
        )

        // Example: a focused but disabled field fails the first row, which also needs
        // state_enabled, and matches the second, so the stroke uses disabledColor.
        textInputLayout.setBoxStrokeColorStateList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, bottomLineFocusedColor),
                    ContextCompat.getColor(context, disabledColor),
                    ContextCompat.getColor(context, bottomLineColor)
                )
            )
        )

        // An activated, enabled icon gets the focused color as well.
        textInputLayout.setEndIconTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_activated, android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, iconFocusedColor),
                    ContextCompat.getColor(context, iconFocusedColor),
                    ContextCompat.getColor(context, disabledColor),
                    ContextCompat.getColor(context, iconColor)
                )
            )
        )

        assistiveView.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, disabledColor),
                    ContextCompat.getColor(context, assistiveColor)
                )
            )
        )

        // The error text uses one color for every state.
        errorView.setTextColor(ContextCompat.getColor(context, errorColor))
    }

    // Only the text, hint, box stroke and end icon switch to errorColor; the label and assistive
    // text keep their normal colors. Each list repeats the same color and has no disabled row, so
    // the error color holds whether the field is focused, unfocused or disabled. Clearing
    // errorText calls setColors to undo this.
    private fun setColorsForErrorState() {
        textInputEditText.setTextColor(ContextCompat.getColor(context, errorColor))

        textInputEditText.setHintTextColor(ContextCompat.getColor(context, errorColor))

        textInputLayout.setBoxStrokeColorStateList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, errorColor),
                    ContextCompat.getColor(context, errorColor)
                )
            )
        )

        textInputLayout.setEndIconTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, errorColor),
                    ContextCompat.getColor(context, errorColor)
                )
            )
        )
    }

    // An id of 0 or less clears the icon. Otherwise the drawable is rasterized at its intrinsic
    // size and then scaled to an 18 dp square. If the drawable cannot be loaded, the previous icon
    // stays.
    private fun setEndIcon(iconResource: Int) {
        if (iconResource > 0) {
            val icon = AppCompatResources.getDrawable(context, iconResource)
            if (icon != null) {
                val iconSize = ViewUtils.dpToPx(18)
                val iconScaled =
                    BitmapDrawable(
                        resources,
                        Bitmap.createScaledBitmap(icon.toBitmap(), iconSize, iconSize, true)
                    )

                val minimumHeight = iconSize
                textInputLayout.endIconDrawable = iconScaled
                // setPasswordInput switches this mode to the password toggle right after calling
                // this, so the custom mode holds only for non-password icons.
                textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM

                val iconView = findViewById<CheckableImageButton>(R.id.text_input_end_icon)

                // Skipped in the layout editor preview.
                if (!isInEditMode) {
                    iconView.minimumHeight = minimumHeight
                }

                textInputLayout.refreshEndIconDrawableState()
            }
        } else {
            textInputLayout.endIconDrawable = null
            textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    // Needs both a positive resource and a positive startIconColor; otherwise it clears the icon
    // and its tint. The icon is scaled to a 12 dp square with an 18 dp left margin, an 8 dp right
    // margin and vertical centering.
    private fun setStartIcon(iconResource: Int) {
        if (iconResource > 0 && startIconColor > 0) {
            val icon = AppCompatResources.getDrawable(context, iconResource)
            if (icon != null) {
                val iconSize = ViewUtils.dpToPx(12)
                val iconScaled =
                    BitmapDrawable(
                        resources,
                        Bitmap.createScaledBitmap(icon.toBitmap(), iconSize, iconSize, true)
                    )

                textInputLayout.startIconDrawable = iconScaled
                // Here startIconColor is loaded as a color state list resource, unlike the plain
                // color ids used elsewhere.
                textInputLayout.setStartIconTintList(ContextCompat.getColorStateList(context, startIconColor))

                val layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                layoutParams.setMargins(ViewUtils.dpToPx(18), 0, ViewUtils.dpToPx(8), 0)
                layoutParams.gravity = Gravity.CENTER_VERTICAL

                val iconView = findViewById<CheckableImageButton>(R.id.text_input_start_icon)
                iconView.layoutParams = layoutParams

                textInputLayout.refreshStartIconDrawableState()
            }
        } else {
            textInputLayout.startIconDrawable = null
            textInputLayout.setStartIconTintList(null)
        }
    }

    private fun setPasswordInput() {
        // Assigning endIconResource runs setEndIcon, which sets END_ICON_CUSTOM, so the mode line
        // must come after it to end in password toggle mode.
        endIconResource = R.drawable.password_toggle_drawable
        textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE

        // The password toggle is only shown while there is text
        passwordWatcher?.let { textInputEditText.removeTextChangedListener(it) }
        // Any earlier watcher was removed just above, so repeated password inputType assignments
        // leave exactly one watcher.
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Example: deleting the last character leaves an empty editable and hides the
                    // toggle; typing one character shows it again.
                    textInputLayout.isEndIconVisible = !editable.isNullOrEmpty()
                }
            }
        passwordWatcher = watcher
        textInputEditText.addTextChangedListener(watcher)

        // The watcher fires only on later changes, so visibility is set now from the existing
        // text.
        textInputLayout.isEndIconVisible = !text.isNullOrEmpty()
    }

    // Parcel layout: the base state, then the focus flag, then the children array. The Parcel
    // constructor reads them in that same order.
    class SavedState : BaseSavedState {
        var childrenStates: SparseArray<Parcelable>? = null
        var isInputFocusedState: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // Must follow the order used in writeToParcel, or the values are read into the wrong
            // fields.
            isInputFocusedState = source.readValue(javaClass.classLoader) as Boolean
            childrenStates = source.readSparseArray(javaClass.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(isInputFocusedState)
            out.writeSparseArray(childrenStates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
