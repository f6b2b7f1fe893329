/*
 * A single-character box for a numeric code, built as a Material text input layout that creates
 * and holds its own CodeInputEditText. Each keystroke leaves at most one character in the box, and
 * the owner's callbacks move focus: forward when the box fills or Done is pressed, and backward on
 * Backspace. Pasted text goes to the owner's handler. The valid flag switches the box between
 * normal and red error colours. The init order matters: the edit text must exist before the first
 * colouring.
 */
package com.zalsato.android.views.design_system.code_input

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.shake
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * The context is wrapped with the dense outlined Material3 box style as a theme overlay, so a box
 * created in code from a bare Context still gets that outlined look.
 */
class CodeInputItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = MaterialR.attr.textInputOutlinedDenseStyle
) : TextInputLayout(MaterialThemeOverlay.wrap(context, attrs, defStyle, MaterialR.style.Widget_Material3_TextInputLayout_OutlinedBox_Dense), attrs, defStyle) {

    /**
     * Only the box that should finish entry sets this, so the keyboard shows Done there and Next
     * on the other boxes.
     */
    var shouldSubmit = false
        set(shouldSubmit) {
            field = shouldSubmit
            editText?.imeOptions = if (shouldSubmit) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        }
    /**
     * Receives the box's current text. It is called when the box holds exactly one character or
     * when Done is pressed.
     */
    var selectNextInput: ((code: String) -> Unit)? = null
    var selectPreviousInput: (() -> Unit)? = null
    /**
     * Returns whether the paste was handled. When no handler is set, the edit text is told false.
     */
    var onCodePasted: ((chars: String) -> Boolean)? = null

    var editText: TextInputEditText? = null
    /**
     * Setting false recolours the box and shakes it every time, even when it was already false.
     */
    var valid: Boolean = true
        set(value) {
            field = value
            if (value) {
                setColors()
            } else {
                setColorsForErrorState()
            }
        }

    init {
        setup()
        setupEditText()
        // This runs after setupEditText so that setColors can reach the edit text. The field
        // initializer alone does not run this setter.
        valid = true
    }

    fun setTextChangedListener(watcher: TextWatcher) {
        editText?.addTextChangedListener(watcher)
    }

    private fun setup() {
        val smallRadius = R.dimen.content_spacing_small
        setBoxCornerRadiiResources(smallRadius, smallRadius, smallRadius, smallRadius)
        boxStrokeWidth = 0
        // With zero unfocused width, the outline is drawn only while the box has focus.
        boxStrokeWidthFocused = resources.getDimensionPixelSize(R.dimen.content_spacing_xxsmall)
        gravity = Gravity.CENTER
        isHintEnabled = false
        isErrorEnabled = false
        layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(44), ViewUtils.dpToPx(44))
        val horizontalPadding = 0
        setPadding(horizontalPadding, paddingTop, paddingRight, paddingBottom)
    }

    private fun setupEditText() {
        val codeEditText = CodeInputEditText(context)
        codeEditText.apply {
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_CLASS_NUMBER
            maxLines = 1
            // The limit is 2, not 1, so typing into a filled box still changes the text. The
            // watcher below then keeps only the newest character.
            filters = arrayOf(InputFilter.LengthFilter(2))
            layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(44), ViewUtils.dpToPx(44))
            setPadding(0, 0, 0, 0)
            setTextCursorDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.primary_200)))
            setTextAppearance(context, R.style.Zalsato_Text_1_Medium)

            // Forwards pastes from the inner edit text to this view's handler, falling back to
            // false.
            this.onCodePasted = { chars -> this@CodeInputItemView.onCodePasted?.let { it(chars) } ?: false }

            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    selectNextInput?.let { it(this@CodeInputItemView.editText?.text.toString()) }
                }
                // Returning false keeps the keyboard's default handling of the action.
                false
            }

            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // For example, the box holds "3" and the user types "7", giving "37". The text
                    // is reset to "7" with the cursor after it, and that setText re-enters this
                    // method with one character.
                    if (s.isNotEmpty() && s.length > 1) {
                        setText(s.last().toString())
                        setSelection(1)
                    }
                    // A single character means the box is filled, so focus moves on with that
                    // digit.
                    if ((s.length == 1)) {
                        selectNextInput?.let { it(s.toString()) }
                    }
                }
            })

            // Handle when Backspace is pressed
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // This fires on every Backspace press, even while the box still holds a digit.
                    // Returning false below still lets the edit text delete it.
                    selectPreviousInput?.let { it() }
                }
                false
            }

            // The reference is stored before addView, so the colour and IME setters can reach the
            // edit text.
            this@CodeInputItemView.editText = codeEditText
        }
        addView(codeEditText)
    }

    private fun setColors() {
        boxStrokeColor = ContextCompat.getColor(context, R.color.primary_300)
        setBoxBackgroundColor(ContextCompat.getColor(context, R.color.primary_50))
        editText?.setTextColor(ContextCompat.getColor(context, R.color.primary_500))
    }

    private fun setColorsForErrorState() {
        boxStrokeColor = ContextCompat.getColor(context, R.color.red_300)
        setBoxBackgroundColor(ContextCompat.getColor(context, R.color.red_50))
        editText?.setTextColor(ContextCompat.getColor(context, R.color.red_500))
        // Besides the colours, the error state also gives motion feedback.
        shake()
    }
}
