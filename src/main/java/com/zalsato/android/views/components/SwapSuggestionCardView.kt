/*
 * Shows one swap suggestion as a material card: a member's avatar and name, the shift's date and
 * time, icons for breaks, resources and notes, and a week-total comparison. Callers hand over data
 * with setup, may call selectable, and then call display. display replaces the starting shimmer
 * placeholder with the filled content, which stays invisible until then outside edit mode. The
 * week total has its own shimmer: showWeekTotalProgressBar starts it, and it is removed 500 ms
 * after hideWeekTotalProgressBar through one shared runnable. The card style comes from XML or the
 * cardStyle property and sets elevation, checkability and stroke.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.setPadding

import com.zalsato.android.R
import com.zalsato.android.databinding.ViewSwapSuggestionCardBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.timeString
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.google.android.material.card.MaterialCardView

class SwapSuggestionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * init picks a style by ordinal from the swapCardStyle integer, so 0 gives NO_FRAME, 1 gives
     * RAISED and 2 gives BORDERED. Reordering these entries changes what each XML value selects.
     */
    enum class CardStyle {
        NO_FRAME,
        RAISED,
        BORDERED
    }

    val binding = ViewSwapSuggestionCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var onViewDetailsClickListener: (() -> Unit)? = null
    private var member: SimpleMemberFragment? = null
    private var shift: RequestShiftFragment? = null

    /**
     * Stored by setup and read only when setupViews formats the shift time.
     */
    private var requestShiftComputeInDays = false

    /**
     * Kept as one instance so that removeCallbacks in the show and hide methods can cancel a
     * pending hide. A new lambda on each post could not be cancelled this way.
     */
    private val hideWeekTotalShimmerRunnable = Runnable {
        binding.weekTotalStatusComparatorView.show()
        binding.weekTotalStatusShimmerLayout.stopShimmer()
        binding.weekTotalStatusShimmerLayout.hide()
    }

    /**
     * The setter applies the style on every assignment, even when the value is unchanged.
     */
    var cardStyle = CardStyle.NO_FRAME
        set(value) {
            field = value
            setupCardStyle(value)
        }

    var padding: Int = 0
        set(value) {
            field = value
            setupPadding(value)
        }

    init {
        var attributes: TypedArray? = null
        try {
            attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SwapSuggestionCardView, 0, 0)
            // An integer outside 0..2 throws an index exception. A missing attribute falls back to
            // 0, which is NO_FRAME.
            cardStyle = CardStyle.values()[attributes.getInt(R.styleable.SwapSuggestionCardView_swapCardStyle, 0)]
            padding = attributes.getDimensionPixelSize(R.styleable.SwapSuggestionCardView_android_padding, 0)
        } finally {
            attributes?.recycle()
        }

        if (!isInEditMode) {
            binding.shimmerLayout.startShimmer()
            binding.cardContainerLayout.invisible()
        }

        setupCardStyle(cardStyle)

        binding.checkableCircleView.tintColor = R.color.green_500

        binding.viewDetailsView.setOnClickListener {
            onViewDetailsClickListener?.invoke()
        }
    }

    /**
     * Does not call super, so the View's own selected state is left alone. Selection shows through
     * the check circle and, for RAISED only, through elevation: 36 when selected, 10 otherwise.
     */
    override fun setSelected(selected: Boolean) {
        binding.checkableCircleView.checked = selected
        if (cardStyle == CardStyle.RAISED) {
            cardElevation = if (selected) 36f else 10f
        }
    }

    /**
     * Only stores the data and draws nothing until display. Returns this, so calls can chain, for
     * example setup(...).selectable().display().
     */
    fun setup(member: SimpleMemberFragment?,
              shift: RequestShiftFragment?,
              requestShiftComputeInDays: Boolean) = apply {
        this.member = member
        this.shift = shift
        this.requestShiftComputeInDays = requestShiftComputeInDays
    }

    fun selectable() = apply {
        // A later assignment of cardStyle = NO_FRAME sets isCheckable back to false.
        isCheckable = true
        binding.checkableCircleView.show()
    }

    fun display() {
        // Hides the icons first so a reused card does not keep icons from an earlier shift.
        // setupViews then shows only the ones that apply.
        resetVisibility()
        setupViews()
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.hide()
        binding.cardContainerLayout.show()
    }

    fun updateWeekTotal(weekTotal: WeekTotalFragment) {
        binding.weekTotalStatusComparatorView.setup(
            weekTotal = weekTotal,
            memberComputeInDays = member?.computeInDays ?: false
        )
    }

    fun showWeekTotalProgressBar() {
        binding.weekTotalStatusComparatorView.removeCallbacks(hideWeekTotalShimmerRunnable)
        binding.weekTotalStatusShimmerLayout.show()
        binding.weekTotalStatusShimmerLayout.startShimmer()
        binding.weekTotalStatusComparatorView.invisible()
    }

    fun hideWeekTotalProgressBar() {
        // Cancels any pending hide and schedules a new one. For example, calling show 300 ms after
        // hide cancels the hide, so the shimmer stays visible.
        binding.weekTotalStatusComparatorView.removeCallbacks(hideWeekTotalShimmerRunnable)
        binding.weekTotalStatusComparatorView.postDelayed(hideWeekTotalShimmerRunnable, 500)
    }

    fun setViewDetailsClickListener(listener: () -> Unit) {
        // The details view becomes clickable and focusable only once a listener is set.
        binding.viewDetailsView.isClickable = true
        binding.viewDetailsView.isFocusable = true
        onViewDetailsClickListener = listener
    }

    private fun setupCardStyle(cardStyle: CardStyle) {
        when (cardStyle) {
            CardStyle.NO_FRAME -> {
                isCheckable = false
                cardElevation = 0f
            }
            CardStyle.RAISED -> {
                cardElevation = 10f
            }
            CardStyle.BORDERED -> {
                cardElevation = 0f
                // The width is in pixels. Switching to another style later does not clear this
                // stroke.
                setStrokeWidth(2)
                setStrokeColor(ContextCompat.getColor(context, R.color.gray_100))
            }
        }
    }

    private fun setupPadding(padding: Int) {
        binding.shimmerLayout.setPadding(padding)
        binding.cardContainerLayout.setPadding(padding)
    }

    private fun resetVisibility() {
        binding.breakIconImageView.hide()
        binding.resourceIconImageView.hide()
        binding.noteIconImageView.hide()
    }

    private fun setupViews() {
        // A null member or shift leaves the matching views as they were. Only the three icons are
        // reset beforehand.
        member?.let { member ->
            ZalsatoImageLoader.Builder()
                .with(context)
                .loadCircle(member.pictureThumbUrl)
                .into(binding.avatarImageView)

            binding.nameView.text = member.displayName
        }

        shift?.let { shift ->
            binding.dateView.text = DateUtils.getShortDateWithoutYear(context, shift.startAt).capitalized()
            binding.dateView.show()
            binding.timeView.text = shift.timeString(context, !shift.sameDate, requestShiftComputeInDays)

            // A null or empty breaks list keeps the icon hidden. resources is read without a null
            // check, so it must be non-null.
            if (!(shift.breaks.isNullOrEmpty())) {
                binding.breakIconImageView.show()
            }

            if (shift.resources.isNotEmpty()) {
                binding.resourceIconImageView.show()
            }

            if (!shift.reminder.isNullOrEmpty()) {
                binding.noteIconImageView.show()
            }
        }
    }
}
