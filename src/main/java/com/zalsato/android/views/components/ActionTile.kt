/*
 * Shows a clickable tile with an optional icon and a label taken from an ActionTileModel. setup
 * copies the model's icon and text into the views and installs a click handler that passes the
 * same model to the listener stored by setOnTileClickListener. That listener is read at click
 * time, so the two calls may come in either order.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.databinding.ViewActionTileBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.models.ActionTileModel

class ActionTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this LinearLayout puts the tile's icon and label inside it.
     */
    private val binding: ViewActionTileBinding =
        ViewActionTileBinding.inflate(LayoutInflater.from(context), this, true)

    var iconResource: Int? = null
        set(value) {
            field = value
            // A null icon hides the image view instead of leaving an earlier image visible.
            if (value != null) {
                binding.actionTileIconImageView.setImageResource(value)
                binding.actionTileIconImageView.show()
            } else {
                binding.actionTileIconImageView.hide()
            }
        }

    var text: String? = null
        set(value) {
            field = value
            binding.actionTileLabelView.text = value
        }

    private var onTileClickListener: ((ActionTileModel) -> Unit)? = null

    init {
        isClickable = true
        isFocusable = true
    }

    fun setup(model: ActionTileModel) {
        this.iconResource = model.iconResource
        this.text = model.text.asString(context)
        this.setOnClickListener { onTileClickListener?.invoke(model) }
    }

    fun setOnTileClickListener(listener: (ActionTileModel) -> Unit) {
        this.onTileClickListener = listener
    }
}
