/*
 * Shows the transfer request justification as one list row. bind fills the text field from
 * justification and locks the field in EDIT mode. In other modes it reports every edit through
 * onJustificationChanged. It tints the field red when valid is false. The watcher writes typed
 * text back into justification, so the item keeps the current text and the next diff compares
 * against it.
 */
package com.zalsato.android.features.shifts_transfer

import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.text.HtmlCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTransferRequestJustificationBinding
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.Utils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.ranges.coerceAtLeast

class TransferRequestJustificationItem(
    var justification: String?,
    var valid: Boolean = true,
    private val onJustificationChanged: (String) -> Unit,
    private val mode: NewEditTransferViewModel.Mode
): BindableItem<ItemTransferRequestJustificationBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_transfer_request_justification
    }

    override fun initializeViewBinding(view: View): ItemTransferRequestJustificationBinding {
        return ItemTransferRequestJustificationBinding.bind(view)
    }

    override fun bind(viewBinding: ItemTransferRequestJustificationBinding, position: Int) {
        viewBinding.editTextJustification.apply {
            // The watcher of an earlier bind of this view is taken off first, so neither setText
            // below nor typing calls it again.
            (getTag(R.id.edit_text_justification) as? TextWatcher)?.let { removeTextChangedListener(it) }

            // Show the justification as plain text with the cursor at the end
            justification?.let {
                val htmlText = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
                setText(htmlText)
                setSelection(text.length.coerceAtLeast(0))
            }

            // In EDIT mode no watcher is added, so onJustificationChanged never fires for this
            // row.
            if (mode == NewEditTransferViewModel.Mode.EDIT) {
                // Do not allow user to edit justification
                isEnabled = false
                alpha = 0.6f
            } else {
                // The watcher is stored as a tag so that the next bind of this view can find and
                // remove it.
                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        justification = s.toString()
                        onJustificationChanged(s.toString())
                    }
                }.also { setTag(R.id.edit_text_justification, it) })
            }

            // Valid rows drop any red tint left from an earlier bind. Invalid rows get red_500
            // drawn over the background, and on each such bind focus and the soft keyboard move to
            // the field.
            if (valid) {
                background.clearColorFilter()
                background.colorFilter = null
            } else {
                background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(viewBinding.root.context, R.color.red_500),
                        BlendModeCompat.SRC_ATOP
                    )

                requestFocus()
                Utils.showSoftKeyboard(this)
            }
        }
    }

    /**
     * Any two justification items count as the same row, so a new instance replaces the old one in
     * place rather than appearing as a new row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TransferRequestJustificationItem
    }

    /**
     * A change in justification or valid makes the row rebind. Equal text and flag leave the view
     * untouched, which keeps the cursor in place while typing.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TransferRequestJustificationItem &&
                other.justification == justification &&
                other.valid == valid
    }
}
