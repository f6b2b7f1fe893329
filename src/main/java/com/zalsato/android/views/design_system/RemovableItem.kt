/*
 * Horizontal row view that inflates a layout with a remove button and a container for content
 * supplied by the caller. Its setters push the icon, the gravity and the content straight into the
 * inflated views. The binding is assigned while the object is constructed, so every property
 * setter and listener method relies on init having run first. Callers wire two separate click
 * actions, one for the button and one for the content area.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewRemovableItemBinding

open class RemovableItem : LinearLayout {
    private lateinit var binding: ViewRemovableItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so the layout is inflated once whichever
     * constructor the framework calls.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        ViewRemovableItemBinding
            .inflate(LayoutInflater.from(context), this, true)
            .also { binding = it }
    }

    /**
     * The initial value is only stored in the field, because an initializer does not call the
     * setter; the image view shows what its layout declares until this is assigned.
     */
    @DrawableRes
    var removeButtonResource: Int = R.drawable.ic_minus_circle
        set(value) {
            field = value
            binding.removableItemRemoveButton.setImageResource(value)
        }

    var removeButtonGravity: Int = 0
        set(value) {
            field = value
            binding.removableItemRemoveButton.updateLayoutParams<LayoutParams> {
                this.gravity = value
            }
        }

    /**
     * The container is cleared before the new view is added, so it holds at most one child;
     * assigning null leaves it empty.
     */
    var contentContainer: View? = null
        set(value) {
            field = value
            binding.removableItemContentContainerLayout
                .apply {
                    removeAllViews()
                    value?.let { addView(it) }
                }
        }

    fun setOnRemoveClickListener(action: () -> Unit) {
        binding.removableItemRemoveButton.setOnClickListener { action() }
    }

    fun setOnItemContainerClickListener(action: () -> Unit) {
        binding.removableItemContentContainerLayout.setOnClickListener { action() }
    }
}
