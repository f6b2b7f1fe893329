/*
 * Shows a time entry in progress on the dashboard: the view inflates its layout into itself, and
 * setup passes in a DashboardTimeEntryInProgressViewModel whose values are copied once into the
 * child views. Each optional text hides its view with GONE when the model's value is null. setup
 * must run before any setup step reads viewModel, since that field is lateinit.
 */
package com.zalsato.android.features.dashboard.header

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewDashboardTimeEntryInProgressBinding

class DashboardTimeEntryInProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewDashboardTimeEntryInProgressBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var viewModel: DashboardTimeEntryInProgressViewModel

    init {
        orientation = VERTICAL
    }

    var showShiftListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Invokes the captured value, so assigning null still leaves a click handler, one that
            // does nothing.
            binding.showShiftButton.setOnClickListener { value?.invoke() }
        }

    /**
     * Can be called again with another model; setupViews then resets every bound view from it.
     */
    fun setup(viewModel: DashboardTimeEntryInProgressViewModel) {
        this.viewModel = viewModel
        setupViews()
    }

    private fun setupViews() {
        setupBreakStartedAt()
        setupStatusText()
        setupShiftTime()
        setupInfoLines()
        setupShiftButton()
    }

    private fun setupBreakStartedAt() {
        with(binding.breakStartedAtTextView) {
            text = viewModel.breakStartedAtText?.asString(context)
        }

        with(binding.breakInProgressContainer) {
            background = GradientDrawable().apply {
                val mainColor = ContextCompat.getColor(context, R.color.secondary_500)
                // Three evenly spaced stops keep the left half solid, then fade to about half
                // opacity (alpha 127 of 255) at the right edge.
                colors = intArrayOf(mainColor, mainColor, ColorUtils.setAlphaComponent(mainColor, 127))
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimensionPixelSize(R.dimen.content_spacing_small).toFloat()
            }
            // The container, background included, is shown only while the model has a break start
            // text.
            visibility = if (viewModel.breakStartedAtText != null) View.VISIBLE else View.GONE
        }
    }

    private fun setupStatusText() {
        with(binding.statusTextView) {
            text = viewModel.statusText.asString(context)
        }
    }

    private fun setupShiftTime() {
        with(binding.timeTextView) {
            text = viewModel.timeText
            visibility = if (viewModel.timeText != null) View.VISIBLE else View.GONE
        }
    }

    private fun setupInfoLines() {
        with(binding.breakInfoLineView) {
            text = viewModel.breaksText
            visibility = if (viewModel.breaksText != null) View.VISIBLE else View.GONE
        }
    }

    private fun setupShiftButton() {
        // The button stays hidden when the model has no shift, even if a listener is set.
        binding.showShiftButton.visibility =
            if (viewModel.hasShift) View.VISIBLE else View.GONE
    }
}
