/*
 * Shows an intro blank state made of an image, a title, text and an action button, set from XML
 * attributes in init or from its properties later. Each setter touches its view only when the new
 * value differs from the stored one. The button is visible only while actionButtonCallback is
 * non-null, and a click calls that callback.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewBlankStateIntroBinding

class AgIntroBlankStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBlankStateIntroBinding = ViewBlankStateIntroBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var imageResource: Int = R.drawable.artwork_under_control
        set(value) {
            // When the attribute is absent, init assigns the same default the field already holds,
            // so this check skips setImageResource and the image view keeps what the layout gives
            // it.
            if (field != value) {
                field = value
                // A zero id is stored but leaves the previous image in place.
                if (value != 0) {
                    binding.blankStateImageView.setImageResource(value)
                }
            }
        }

    var title: String? = null
        set(value) {
            if (field != value) {
                field = value
                binding.blankStateTitleTextView.text = value
            }
        }

    var text: String? = null
        set(value) {
            if (field != value) {
                field = value
                binding.blankStateInformationTextView.text = value
            }
        }

    var buttonText: String? = null
        set(value) {
            if (field != value) {
                field = value
                binding.blankStateActionButton.text = value
            }
        }

    var actionButtonCallback: (() -> Unit)? = null
        set(value) {
            if (field != value) {
                field = value
                // Until a callback is first set, the button keeps the visibility from the layout;
                // setting it back to null hides the button.
                binding.blankStateActionButton.visibility = if (value != null) View.VISIBLE else View.GONE
                binding.blankStateActionButton.setOnClickListener {
                    value?.invoke()
                }
            }
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BlankStateIntro, defStyleAttr, 0).run {
            try {
                imageResource = getResourceId(R.styleable.BlankStateIntro_blankStateIntroImageResource, R.drawable.artwork_under_control)
                title = getString(R.styleable.BlankStateIntro_blankStateIntroTitle)
                text = getString(R.styleable.BlankStateIntro_blankStateIntroText)
                buttonText = getString(R.styleable.BlankStateIntro_blankStateIntroButtonText)
            } finally {
                recycle()
            }
        }
    }
}
