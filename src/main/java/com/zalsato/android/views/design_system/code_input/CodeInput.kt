package com.zalsato.android.views.design_system.code_input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zalsato.android.utils.ViewUtils

/**
 * A one-time code typed digit by digit, one box per digit. Focus moves on as digits are typed and
 * back on delete; a pasted code is spread over the boxes. Once every box holds a digit, the code
 * is sent to the setSendCode listener.
 */
class CodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val items: List<CodeInputItemView>
    private var sendCode: ((code: String) -> Unit)? = null

    var isValid: Boolean = true
        set(value) {
            field = value
            items.forEach { it.valid = value }
        }

    val code: String
        get() = items.joinToString("") { it.editText?.text?.toString().orEmpty() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        items = (0 until CODE_LENGTH).map { index ->
            CodeInputItemView(context).apply {
                shouldSubmit = index == CODE_LENGTH - 1
                selectNextInput = { onDigitEntered(index) }
                selectPreviousInput = { onDeletePressed(index) }
                onCodePasted = { chars -> onPaste(chars) }
                // Keeps the box's own size: wrapping its content made each box wider than its field.
                if (index > 0) (layoutParams as LayoutParams).marginStart = ViewUtils.dpToPx(ITEMS_SPACING_DP)
            }
        }
        items.forEach { addView(it) }
    }

    fun setSendCode(listener: (code: String) -> Unit) {
        sendCode = listener
    }

    /**
     * Focuses the first empty box, or the last one with the cursor after its digit.
     */
    fun requestFocusToEnd() {
        val item = items.firstOrNull { it.editText?.text.isNullOrEmpty() } ?: items.last()
        item.editText?.let { editText ->
            editText.requestFocus()
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    private fun onDigitEntered(index: Int) {
        // Typing again after an error starts a new attempt.
        if (!isValid) isValid = true
        if (index < items.size - 1) {
            items[index + 1].editText?.requestFocus()
        }
        sendCodeIfComplete()
    }

    private fun onDeletePressed(index: Int) {
        // Delete in an empty box goes back to the previous one and clears it.
        if (items[index].editText?.text.isNullOrEmpty() && index > 0) {
            items[index - 1].editText?.let { previous ->
                previous.requestFocus()
                previous.text?.clear()
            }
        }
    }

    /**
     * Spreads the digits of a pasted code over the boxes; anything but digits is left out.
     */
    private fun onPaste(chars: String): Boolean {
        val digits = chars.filter { it.isDigit() }.take(CODE_LENGTH)
        if (digits.isEmpty()) return false
        // Cleared first, so the code is complete, and sent by the last box, only once every digit
        // is in.
        items.forEach { it.editText?.text?.clear() }
        items.zip(digits.toList()).forEach { (item, digit) -> item.editText?.setText(digit.toString()) }
        requestFocusToEnd()
        return true
    }

    private fun sendCodeIfComplete() {
        val code = code
        if (code.length == CODE_LENGTH) {
            sendCode?.invoke(code)
        }
    }

    companion object {
        private const val CODE_LENGTH = 6
        private const val ITEMS_SPACING_DP = 8
    }
}
