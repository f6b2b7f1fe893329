/*
 * A compound form field: a ConstraintLayout that inflates a label, a Material text input layout
 * wrapping an edit text, an assistive line and an error line, and exposes them through properties.
 * Construction wraps the context in a Material theme overlay, inflates the children under a second
 * overlay, reads styled attributes into color resource ids and initial property values, then
 * builds color state lists. Property setters write straight into the child views, and most getters
 * read back from them, so the views hold the current values. errorText swaps between normal and
 * error colors, inputType installs or removes a password toggle, and setOnClickListener turns the
 * field into a tap target. Child view state and the focus flag travel in this view's own
 * SavedState.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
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
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.ParcelCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewTextInputBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * All three constructors end in the third, which receives R.attr.agTextInputStyle as the default
 * style attribute unless a caller passes another.
 */
class TextInput : ConstraintLayout {

    /**
     * Drawable resource id for the start icon; 0 means none. setStartIcon also needs a non-zero
     * startIconColor, so setting only the resource draws nothing.
     */
    var startIconResource: Int = 0
        set(value) {
            if (field != value) {
                field = value
                setStartIcon(value)
            }
        }

    /**
     * A dimension resource id, not pixels; setStartIcon resolves it with getDimensionPixelSize.
     * Changing it redraws the current start icon.
     */
    var startIconDimension: Int = R.dimen.start_icon_12dp
        set(value) {
            if (field != value) {
                field = value
                setStartIcon(startIconResource)
            }
        }

    /**
     * Color resource id used as the start icon tint; setting it to 0 makes setStartIcon clear the
     * icon even while a resource is set.
     */
    var startIconColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                setStartIcon(startIconResource)
            }
        }

    /**
     * Drawable resource id for a custom end icon; 0 removes it. Besides XML, setPasswordInput and
     * the inputType setter assign it.
     */
    var endIconResource: Int = 0
        set(value) {
            if (field != value) {
                field = value
                setEndIcon(value)
            }
        }

    /**
     * The getter reads the label view and converts it with toString, so it returns an empty string
     * rather than null when the label is empty.
     */
    var labelText: CharSequence? = null
        set(value) {
            field = value
            binding.textInputLabelView.text = value
        }
        get() = binding.textInputLabelView.text.toString()

    var placeholderText: CharSequence? = null
        set(value) {
            field = value
            // A null placeholder makes the label the hint: label "Email" with no placeholder shows
            // "Email". The label is read only at this moment, so a later labelText change leaves
            // the hint as it was.
            if (value == null) {
                binding.textInputEditText.hint = labelText
            } else {
                binding.textInputEditText.hint = value
            }
        }
        get() = binding.textInputEditText.hint?.toString()

    var text: CharSequence? = null
        /**
         * JvmName renames this setter on the JVM so it does not clash with the explicit
         * setText(CharSequence?) below, which has the same signature. The getter reads the live
         * edit text, so typed input is returned, not the backing field.
         */
        @JvmName("updateText") set(value) {
            field = value
            binding.textInputEditText.setText(value)
        }
        get() = binding.textInputEditText.text?.toString()

    /**
     * Routes through the property setter, so both paths write the edit text the same way.
     */
    fun setText(text: CharSequence?) {
        this.text = text
    }

    /**
     * Each call adds one more watcher on the inner edit text; earlier watchers stay registered.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        binding.textInputEditText.addTextChangedListener(watcher)
    }

    var assistiveText: CharSequence? = null
        set(value) {
            field = value
            binding.textInputAssistiveView.text = value
            // Any non-null value, even an empty string, shows the assistive line; only null hides
            // it.
            if (value != null) {
                binding.textInputAssistiveView.show()
            } else {
                binding.textInputAssistiveView.hide()
            }
        }
        get() = binding.textInputAssistiveView.text?.toString()

    var errorText: CharSequence? = null
        set(value) {
            // The equality guard means reassigning the same message does not recolor. A non-null
            // value, even empty, applies error colors; null rebuilds the normal lists through
            // setColors.
            if (field != value) {
                field = value
                binding.textInputErrorView.text = value
                if (value != null) {
                    setColorsForErrorState()
                    binding.textInputErrorView.show()
                } else {
                    setColors()
                    binding.textInputErrorView.hide()
                }
            }
        }
        get() = binding.textInputErrorView.text?.toString()

    /**
     * The getter reads the edit text, so it also reflects changes made directly on the child, such
     * as the TYPE_NULL that setOnClickListener applies.
     */
    var inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        set(value) {
            field = value
            binding.textInputEditText.inputType = value
            // A password type installs the toggle and its watcher; any other type removes them.
            val classAndVariation = binding.textInputEditText.inputType and
                (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
            // The mask keeps only the class and variation bits, so flags do not affect the match.
            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_NO_SUGGESTIONS is
            // 0x80081, which masks to 0x81 and matches. The default 0x4001 masks to 0x1 and does
            // not.
            if (classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                classAndVariation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            ) {
                setPasswordInput()
            } else passwordWatcher?.let {
                binding.textInputEditText.removeTextChangedListener(it)
                passwordWatcher = null
                endIconResource = 0
                // Restores visibility that the watcher may have turned off while the text was
                // empty.
                binding.textInputLayout.isEndIconVisible = true
            }
        }
        get() = binding.textInputEditText.inputType

    var editTextGravity: Int = Gravity.START
        set(value) {
            field = value
            binding.textInputEditText.gravity = value
        }
        get() = binding.textInputEditText.gravity

    /**
     * Assigned in init right after inflation. Every property setter uses it, but declaration
     * initializers above do not run setters, so their defaults never reach it.
     */
    private lateinit var binding: ViewTextInputBinding

    /**
     * Written by the focus listener installed in onAttachedToWindow, and saved so focus can be
     * requested again after restore.
     */
    private var isInputFocused = false

    /**
     * Kept so setPasswordInput can remove the previous watcher before adding a new one, and the
     * inputType setter can remove it when the type stops being a password.
     */
    private var passwordWatcher: TextWatcher? = null

    /**
     * The input type in effect before tap mode began; null means the field is not in tap mode.
     */
    private var clickInputType: Int? = null

    /**
     * These color resource ids come from attributes in init and default to 0. setColors and
     * setColorsForErrorState resolve them with ContextCompat.getColor, so each one they read must
     * name a color resource.
     */
    @ColorRes
    private var textColor: Int = 0

    @ColorRes
    private var placeholderTextColor: Int = 0

    @ColorRes
    private var labelColor: Int = 0

    @ColorRes
    private var iconColor: Int = 0

    @ColorRes
    private var iconFocusedColor: Int = 0

    @ColorRes
    private var bottomLineColor: Int = 0

    @ColorRes
    private var bottomLineFocusedColor: Int = 0

    @ColorRes
    private var assistiveColor: Int = 0

    @ColorRes
    private var errorColor: Int = 0

    @ColorRes
    private var disabledColor: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.agTextInputStyle)

    /**
     * MaterialThemeOverlay.wrap applies any theme overlay found in attrs or the default style
     * before super receives the context. getContext() then returns that wrapped context, so init
     * resolves attributes against it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0),
        attrs,
        defStyleAttr
    ) {
        val themeOverlayContext = getContext()
        init(themeOverlayContext, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        // Resolves values from XML first, then from the default style attribute; the array is
        // recycled in finally.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TextInput, defStyleAttr, 0)
        val textInputThemeOverlay = a.getResourceId(
            R.styleable.TextInput_textInputThemeOverlay,
            R.style.Zalsato_TextInput_OnSurface
        )

        // A second overlay, by default Zalsato_TextInput_OnSurface, is applied only to the
        // inflated children.
        val contextThemeOverlay = ContextThemeWrapper(context, textInputThemeOverlay)
        // Inflating with this as root attaches the layout's views to this view and returns this
        // view, so bind finds the children inside it.
        val themedView = inflate(contextThemeOverlay, R.layout.view_text_input, this)
        binding = ViewTextInputBinding.bind(themedView)

        try {
            // The endIconResource setter runs setEndIcon immediately. The colors below are only
            // stored here and applied by setColors after the finally block.
            endIconResource = a.getResourceId(R.styleable.TextInput_textInputEndIconResource, 0)
            textColor = a.getResourceId(R.styleable.TextInput_textInputTextColor, 0)
            placeholderTextColor =
                a.getResourceId(R.styleable.TextInput_textInputPlaceholderTextColor, 0)
            labelColor = a.getResourceId(R.styleable.TextInput_textInputLabelColor, 0)
            iconColor = a.getResourceId(R.styleable.TextInput_textInputIconColor, 0)
            iconFocusedColor = a.getResourceId(R.styleable.TextInput_textInputIconFocusedColor, 0)
            bottomLineColor = a.getResourceId(R.styleable.TextInput_textInputBottomLineColor, 0)
            bottomLineFocusedColor =
                a.getResourceId(R.styleable.TextInput_textInputBottomLineFocusedColor, 0)
            assistiveColor = a.getResourceId(R.styleable.TextInput_textInputAssistiveColor, 0)
            errorColor = a.getResourceId(R.styleable.TextInput_textInputErrorColor, 0)
            disabledColor = a.getResourceId(R.styleable.TextInput_textInputDisabledColor, 0)

            // labelText is set before placeholderText so that a missing placeholder falls back to
            // the XML label.
            text = a.getString(R.styleable.TextInput_android_text)
            labelText = a.getString(R.styleable.TextInput_textInputLabelText)
            placeholderText = a.getString(R.styleable.TextInput_textInputPlaceholderText)
            assistiveText = a.getString(R.styleable.TextInput_textInputAssistiveText)

            // If the attribute is absent, the layout keeps its current focused stroke width.
            binding.textInputLayout.boxStrokeWidthFocused = a.getDimensionPixelSize(
                R.styleable.TextInput_textInputBottomLineFocusedHeight,
                binding.textInputLayout.boxStrokeWidthFocused
            )

            // Runs through the inputType setter, so an XML password type installs the toggle here.
            // Because text is already set, the toggle's first visibility matches the XML text.
            inputType = a.getInt(
                R.styleable.TextInput_android_inputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            )

            // Hints go to both the layout and the edit text, and only when the attribute is
            // present.
            val autofillHints = a.getString(R.styleable.TextInput_android_autofillHints)
            autofillHints?.let {
                binding.textInputLayout.setAutofillHints(it)
                binding.textInputEditText.setAutofillHints(it)
            }

            // The label is shown unless the attribute is true.
            if (a.getBoolean(R.styleable.TextInput_textInputHideLabel, false)) {
                binding.textInputLabelView.hide()
            } else {
                binding.textInputLabelView.show()
            }

        } finally {
            a.recycle()
        }

        // The text appearance is applied after the attributes. setColors then runs last, so its
        // color lists replace any color the appearance sets.
        TextViewCompat.setTextAppearance(binding.textInputEditText, R.style.Zalsato_Text_1)

        // errorText is not read from XML, so construction always ends with the normal colors.
        setColors()
    }

    /**
     * The index is a cursor position in the edit text; EditText rejects positions outside the
     * current text length.
     */
    fun setSelection(index: Int) {
        binding.textInputEditText.setSelection(index)
    }

    /**
     * Behaves like addTextChangedListener: it adds a watcher and does not replace earlier ones.
     */
    fun setTextChangedListener(textChangeWatcher: TextWatcher) {
        binding.textInputEditText.addTextChangedListener(textChangeWatcher)
    }

    fun removeTextChangedListener(textChangeWatcher: TextWatcher) {
        binding.textInputEditText.removeTextChangedListener(textChangeWatcher)
    }

    fun setOnEditorActionListener(editorActionListener: TextView.OnEditorActionListener) {
        binding.textInputEditText.setOnEditorActionListener(editorActionListener)
    }

    /**
     * Replaces every filter currently on the edit text, so the array passed in becomes the
     * complete set.
     */
    fun setFilters(filters: Array<InputFilter>) {
        binding.textInputEditText.filters = filters
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach replaces any earlier focus listener on the edit text. In tap mode, a first
        // tap may only give focus; clicking the layout forwards to the click listener so that tap
        // still counts.
        binding.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
            isInputFocused = hasFocus
            if (hasFocus && binding.textInputEditText.hasOnClickListeners()) {
                binding.textInputLayout.performClick()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = SavedState(superState)
        val savedInstanceState = SparseArray<Parcelable>()
        // Children save into this view's own SparseArray, not the shared container. Their ids
        // repeat in every instance of this layout, so two TextInputs on one screen would otherwise
        // overwrite each other's entries.
        children.forEach { it.saveHierarchyState(savedInstanceState) }
        state.childrenStates = savedInstanceState
        state.isInputFocusedState = isInputFocused
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childrenStates?.let { savedStates ->
                children.forEach { it.restoreHierarchyState(savedStates) }
            }

            isInputFocused = state.isInputFocusedState
            // Focus is not requested during restore. The request is posted on the edit text and
            // runs 100 ms later.
            if (isInputFocused) {
                // Re-focus the input shortly after restoring
                binding.textInputEditText.postDelayed(
                    { binding.textInputEditText.requestFocus() },
                    100
                )
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Saves only this view's own state; the children's states travel inside SavedState from
        // onSaveInstanceState.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // The counterpart of dispatchSaveInstanceState; children are restored in
        // onRestoreInstanceState from SavedState.
        dispatchThawSelfOnly(container)
    }

    override fun setEnabled(enabled: Boolean) {
        // The children receive this view's resulting enabled state. The error view is not among
        // them, and its color has no disabled entry.
        super.setEnabled(enabled)
        binding.textInputLabelView.isEnabled = isEnabled
        binding.textInputAssistiveView.isEnabled = isEnabled
        binding.textInputLayout.isEnabled = isEnabled
        binding.textInputEditText.isEnabled = isEnabled
    }

    /**
     * Turns the field into a tap target. The key listener and TYPE_NULL stop typing, and both
     * inner views report clicks with this TextInput as the source. A null listener turns the
     * cursor, soft keyboard and input type back on and drops the click listeners.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The cursor and the soft keyboard are off whenever a listener is set and on again when it
        // is cleared.
        binding.textInputEditText.isCursorVisible = listener == null
        binding.textInputEditText.showSoftInputOnFocus = listener == null
        if (listener == null) {
            // Writes the saved type to the child directly, so the inputType property setter and
            // its password handling do not run here.
            clickInputType?.let { binding.textInputEditText.inputType = it }
            clickInputType = null
            binding.textInputEditText.setOnClickListener(null)
            binding.textInputLayout.setOnClickListener(null)
        }
        listener?.let {
            // The type is saved only for the first listener, so a second listener does not record
            // TYPE_NULL as the original. Example: 0x4001 is saved and TYPE_NULL is set; a second
            // call keeps 0x4001; passing null restores 0x4001.
            if (clickInputType == null) clickInputType = binding.textInputEditText.inputType
            binding.textInputEditText.keyListener = null
            binding.textInputEditText.inputType = InputType.TYPE_NULL
            // Both child listeners pass this view as the source, so callers see the TextInput, not
            // an inner view.
            binding.textInputEditText.setOnClickListener { _ -> it.onClick(this) }
            binding.textInputLayout.setOnClickListener { _ -> it.onClick(this) }
        }
    }

    private fun setColors() {
        // A ColorStateList takes the first spec that matches the view's state. -state_enabled
        // means not enabled, and the empty array is the fallback. So a disabled label gets
        // disabledColor and an enabled one gets labelColor.
        val textColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, disabledColor),
                ContextCompat.getColor(context, labelColor)
            )
        )
        binding.textInputLabelView.setTextColor(textColorStateList)

        val inputColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, disabledColor),
                ContextCompat.getColor(context, textColor)
            )
        )
        binding.textInputEditText.setTextColor(inputColorStateList)

        val hintColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, disabledColor),
                ContextCompat.getColor(context, placeholderTextColor)
            )
        )
        binding.textInputEditText.setHintTextColor(hintColorStateList)

        // Focused and enabled is checked first, so a focused but disabled view falls through to
        // disabledColor.
        val bottomLineStateList = ColorStateList(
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
        binding.textInputLayout.setBoxStrokeColorStateList(bottomLineStateList)

        // An enabled end icon that is activated also takes the focused color.
        val iconStateList = ColorStateList(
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
        binding.textInputLayout.setEndIconTintList(iconStateList)

        val assistiveStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, disabledColor),
                ContextCompat.getColor(context, assistiveColor)
            )
        )
        binding.textInputAssistiveView.setTextColor(assistiveStateList)

        // A single color with no state entries, so the error line looks the same whether enabled
        // or not.
        val errorStateList = ContextCompat.getColor(context, errorColor)
        binding.textInputErrorView.setTextColor(errorStateList)
    }

    /**
     * Text, hint, stroke and end icon tint take errorColor in every state; the label and assistive
     * line keep their normal lists. Text and hint get a plain color, so disabling does not grey
     * them until errorText is null and setColors runs again.
     */
    private fun setColorsForErrorState() {
        val inputErrorColorStateList = ContextCompat.getColor(context, errorColor)
        binding.textInputEditText.setTextColor(inputErrorColorStateList)
        binding.textInputEditText.setHintTextColor(inputErrorColorStateList)

        // Both entries use the same color, so focus does not change the stroke in the error state.
        val bottomLineErrorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, errorColor),
                ContextCompat.getColor(context, errorColor)
            )
        )
        binding.textInputLayout.setBoxStrokeColorStateList(bottomLineErrorStateList)

        val iconErrorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, errorColor),
                ContextCompat.getColor(context, errorColor)
            )
        )
        binding.textInputLayout.setEndIconTintList(iconErrorStateList)
    }

    /**
     * If getDrawable returns null, the current end icon stays unchanged.
     */
    private fun setEndIcon(icon: Int) {
        if (icon != 0) {
            val drawable = AppCompatResources.getDrawable(context, icon)
            if (drawable != null) {
                val iconSize = ViewUtils.dpToPx(18)
                // toBitmap rasterizes the drawable at its intrinsic size, and the bitmap is then
                // scaled with filtering to an 18 dp square. The result is a plain BitmapDrawable,
                // so any state behavior of the source drawable is lost; the tint still applies
                // through setEndIconTintList.
                val mutableDrawable = BitmapDrawable(
                    resources, Bitmap.createScaledBitmap(
                        drawable.toBitmap(), iconSize, iconSize, true
                    )
                )
                binding.textInputLayout.endIconMode = END_ICON_CUSTOM
                binding.textInputLayout.endIconDrawable = mutableDrawable

                // Looks up the end icon button by its Material id inside this view's hierarchy.
                val checkableImageButton =
                    findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_end_icon)

                // Skipped in the layout editor preview, where isInEditMode is true.
                if (!this.isInEditMode) {
                    checkableImageButton.minimumHeight = iconSize
                }

                binding.textInputLayout.refreshEndIconDrawableState()
            }
        } else {
            binding.textInputLayout.endIconMode = END_ICON_NONE
            binding.textInputLayout.endIconDrawable = null
        }
    }

    private fun setStartIcon(icon: Int) {
        // Both the resource and the color must be non-zero; otherwise the start drawable and its
        // tint are cleared.
        if (icon != 0 && startIconColor != 0) {
            val drawable = AppCompatResources.getDrawable(context, icon)
            if (drawable != null) {
                val iconSize = context.resources.getDimensionPixelSize(startIconDimension)
                val mutableDrawable = BitmapDrawable(
                    resources, Bitmap.createScaledBitmap(
                        drawable.toBitmap(), iconSize, iconSize, true
                    )
                )
                binding.textInputLayout.startIconDrawable = mutableDrawable
                binding.textInputLayout.setStartIconTintList(
                    ContextCompat.getColorStateList(
                        context,
                        startIconColor
                    )
                )
                val checkableImageButton =
                    findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_start_icon)

                // Replaces the button's layout params with a square of the resolved size.
                // setMargins takes left, top, right, bottom, so there are 18 dp on the left, 8 dp
                // on the right, and the button is centered vertically.
                val startIconLayoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                startIconLayoutParams.setMargins(ViewUtils.dpToPx(18), 0, ViewUtils.dpToPx(8), 0)
                startIconLayoutParams.gravity = Gravity.CENTER_VERTICAL
                checkableImageButton.layoutParams = startIconLayoutParams
                binding.textInputLayout.refreshStartIconDrawableState()
            }
        } else {
            binding.textInputLayout.startIconDrawable = null
            binding.textInputLayout.setStartIconTintList(null)
        }
    }

    private fun setPasswordInput() {
        // Goes through the setter, so setEndIcon installs the toggle drawable in custom mode, and
        // the next line switches the mode to password toggle. If the resource is already set, the
        // setter does nothing.
        endIconResource = R.drawable.password_toggle_drawable
        binding.textInputLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
        // Removing the old watcher first keeps exactly one registered, however often a password
        // type is assigned.
        passwordWatcher?.let { binding.textInputEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The toggle is hidden while the field is empty and shown once it holds at least
                // one character.
                binding.textInputLayout.isEndIconVisible =
                    !(editable == null || editable.isEmpty())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        }
        passwordWatcher = watcher
        binding.textInputEditText.addTextChangedListener(watcher)
        val text = this.text;
        // The watcher fires only on later edits, so the initial visibility comes from the current
        // text.
        binding.textInputLayout.isEndIconVisible = !(text == null || text.isEmpty())
    }

    /**
     * The Parcelable that carries the children's states and the focus flag across save and
     * restore.
     */
    class SavedState : BaseSavedState {

        var childrenStates: SparseArray<Parcelable>? = null
        var isInputFocusedState: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads in the same order writeToParcel writes, the flag first and then the sparse array;
         * changing one side requires changing the other.
         */
        constructor(parcel: Parcel) : super(parcel) {
            val loader = javaClass.classLoader
            isInputFocusedState = parcel.readValue(loader) as Boolean
            val array = ParcelCompat.readSparseArray(parcel, loader, Parcelable::class.java)
            this.childrenStates = array
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeValue(isInputFocusedState)
            dest.writeSparseArray(childrenStates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                // Parcelable requires this CREATOR, and the framework calls createFromParcel to
                // rebuild a SavedState.
                override fun createFromParcel(source: Parcel): SavedState =
                    SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }

    }
}
