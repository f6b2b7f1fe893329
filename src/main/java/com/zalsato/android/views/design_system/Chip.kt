package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsato.android.databinding.ViewChipBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

/**
 * A small label that can carry a clear icon at its end; the icon shows once a clear listener is
 * set.
 */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewChipBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = null
        set(value) {
            field = value
            binding.chipTextView.text = value
        }

    init {
        binding.chipStartIconImageView.hide()
        binding.chipEndIconImageView.hide()
    }

    fun setClearIconClickListener(listener: () -> Unit) {
        binding.chipEndIconImageView.setOnClickListener { listener() }
        binding.chipEndIconImageView.show()
    }
}
