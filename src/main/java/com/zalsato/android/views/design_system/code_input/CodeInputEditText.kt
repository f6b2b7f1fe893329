package com.zalsato.android.views.design_system.code_input

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * One box of a code input. A paste is offered to onCodePasted first, so a whole code can be
 * spread over the boxes; when it returns false the paste goes on as usual.
 */
class CodeInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    var onCodePasted: ((chars: String) -> Boolean)? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val pasted = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
            if (pasted != null && onCodePasted?.invoke(pasted) == true) {
                return true
            }
        }
        return super.onTextContextMenuItem(id)
    }
}
