/*
 * Card showing a suggested shift swap: the member's avatar and name, the shift's date and time,
 * icons for breaks, resources and a reminder, a week-total comparison and an optional check
 * circle. Callers chain setup() with the member and shift, optionally add selectable(), and then
 * call display(). Until display() runs, outside edit mode, a shimmer placeholder plays and the
 * content layout stays invisible. cardStyle and padding are read from XML attributes at inflation
 * and restyle the card whenever they are reassigned. The week-total area has its own shimmer,
 * which is shown directly and hidden through a delayed runnable that a new show call cancels.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.timeString
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.view_swap_suggestion_card.view.*

class SwapSuggestionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var member: SimpleMemberFragment? = null
    private var shift: RequestShiftFragment? = null
    private var onViewDetailsClickListener: (() -> Unit)? = null
    // Posted on weekTotalStatusComparatorView, so showWeekTotalProgressBar must remove it from
    // that same view to cancel it.
    private val hideWeekTotalRunnable = Runnable {
        weekTotalStatusComparatorView.show()
        weekTotalStatusShimmerLayout.stopShimmer()
        weekTotalStatusShimmerLayout.hide()
    }

    // Each assignment reapplies the style through setupCardStyle.
    var cardStyle: CardStyle = CardStyle.NO_FRAME
        set(value) {
            field = value
            setupCardStyle(value)
        }
    // Applied to both the shimmer placeholder and the content layout so the two line up.
    var padding: Int = 0
        set(value) {
            field = value
            setupPadding(value)
        }

    init {
        // attachToRoot is true, so the inflated views become children of this card.
        LayoutInflater.from(context).inflate(R.layout.view_swap_suggestion_card, this, true)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SwapSuggestionCardView,
            0, 0,
        ).apply {
            try {
                // The styleable's index 1 is read as an ordinal into CardStyle: 0 is NO_FRAME (the
                // default), 1 is RAISED and 2 is BORDERED.
                cardStyle = getInt(1, 0).let { index ->
                    CardStyle.values()[index]
                }
                // Index 0 is the padding in pixels, default 0, and assigning it pads both layouts
                // through setupPadding.
                padding = getDimensionPixelSize(0, 0)
            } finally {
                recycle()
            }
        }

        if (!isInEditMode) {
            shimmerLayout.startShimmer()
            cardContainerLayout.invisible()
        }

        setupCardStyle(cardStyle)
        checkableCircleView.setTintColor(R.color.green)
        // The listener is registered once here and invokes whichever lambda is stored at click
        // time, so setViewDetailsClickListener can replace it later without registering again.
        viewDetailsView.setOnClickListener { onViewDetailsClickListener?.invoke() }
    }

    fun setup(
        member: SimpleMemberFragment?,
        shift: RequestShiftFragment?,
    ): SwapSuggestionCardView {
        // Only stores the data; nothing is drawn until display().
        this.member = member
        this.shift = shift
        // Returns this so calls can be chained, e.g. setup(m, s).selectable().display().
        return this
    }

    fun selectable(): SwapSuggestionCardView {
        this.isCheckable = true
        checkableCircleView.show()
        return this
    }

    override fun setSelected(selected: Boolean) {
        checkableCircleView.isChecked = selected
        if (cardStyle === CardStyle.RAISED) {
            // Only RAISED cards change elevation here: 10 when unselected, matching
            // setupCardStyle, and 36 when selected.
            cardElevation = if (selected) 36f else 10f
        }
    }

    fun display() {
        // Icons are hidden first so a reused card keeps no icons from a previous shift; setupViews
        // then shows only the ones that apply.
        resetVisibility()
        setupViews()
        shimmerLayout.stopShimmer()
        shimmerLayout.hide()
        cardContainerLayout.show()
    }

    fun updateWeekTotal(weekTotal: WeekTotalFragment) {
        weekTotalStatusComparatorView.setup(weekTotal)
    }

    fun showWeekTotalProgressBar() {
        // Cancels any pending hide so it cannot undo the shimmer started here.
        weekTotalStatusComparatorView.removeCallbacks(hideWeekTotalRunnable)
        weekTotalStatusShimmerLayout.show()
        weekTotalStatusShimmerLayout.startShimmer()
        weekTotalStatusComparatorView.invisible()
    }

    fun hideWeekTotalProgressBar() {
        // Runs 500 ms later. A showWeekTotalProgressBar() call inside that window cancels it.
        weekTotalStatusComparatorView.postDelayed(hideWeekTotalRunnable, 500L)
    }

    fun setViewDetailsClickListener(listener: () -> Unit) {
        viewDetailsView.isClickable = true
        viewDetailsView.isFocusable = true
        onViewDetailsClickListener = listener
    }

    private fun setupCardStyle(cardStyle: CardStyle) {
        when (cardStyle) {
            CardStyle.NO_FRAME -> {
                // Setting NO_FRAME turns checkability off; a later selectable() turns it back on.
                isCheckable = false
                cardElevation = 0f
            }
            CardStyle.RAISED -> cardElevation = 10.0f
            CardStyle.BORDERED -> {
                cardElevation = 0f
                // BORDERED gets a 2 px gray_100 stroke at zero elevation.
                strokeWidth = 2
                strokeColor = ContextCompat.getColor(context, R.color.gray_100)
            }
        }
    }

    private fun setupPadding(padding: Int) {
        shimmerLayout.setPadding(padding, padding, padding, padding)
        cardContainerLayout.setPadding(padding, padding, padding, padding)
    }

    private fun resetVisibility() {
        breakIconImageView.hide()
        resourceIconImageView.hide()
        noteIconImageView.hide()
    }

    private fun setupViews() {
        // A null member leaves the avatar and name as they were.
        member?.let {
            ZalsatoImageLoader.Builder()
                .with(context)
                .loadCircle(it.profile.pictureThumbUrl)
                .into(avatarImageView)
            nameView.text = it.profile.fullName
        }

        shift?.let {
            dateView.text =
                DateUtils.getShortDateWithoutYear(context, it.startAt).capitalize()
            dateView.show()
            // The second argument is true when the shift's sameDate flag is false.
            timeView.text = it.timeString(context, it.sameDate.not())

            // Each icon is shown only when its value is non-null and non-empty.
            if (it.breaks.isNullOrEmpty().not()) {
                breakIconImageView.show()
            }

            if (it.resources.isNullOrEmpty().not()) {
                resourceIconImageView.show()
            }

            if (it.reminder.isNullOrEmpty().not()) {
                noteIconImageView.show()
            }
        }
    }

    enum class CardStyle {
        NO_FRAME,
        RAISED,
        BORDERED,
    }
}
