/*
 * A card that shows a member's avatar and name, first as a shimmering placeholder and then as real
 * content once display() runs. Callers chain setup(member), optionally selectable(), and then call
 * display(), because setup only stores the member and nothing is drawn before display. The
 * cardStyle and padding values are read from XML during construction. Their setters push changes
 * into elevation and stroke, and into both the shimmer and content layouts. Selection is shown
 * through the check circle and, for RAISED cards, through a higher elevation.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.views.design_system.CheckableCircleView
import com.google.android.material.card.MaterialCardView

class OfferSuggestionCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {
    // Held between setup() and display(). It is read only when display() binds the views.
    private var member: SimpleMemberFragment? = null

    // Values are looked up by ordinal from an XML integer, so the declared order is part of the
    // attribute's contract.
    enum class CardStyle {
        NO_FRAME,
        RAISED,
        BORDERED,
    }

    // Applied as equal padding on all four sides of both the placeholder layout and the content
    // layout.
    var padding: Int = 0
        set(value) {
            field = value
            setupPadding(value)
        }

    // Changing this after selectable() to NO_FRAME turns checking off again, because
    // setupCardStyle clears isCheckable for that style.
    var cardStyle: CardStyle = CardStyle.NO_FRAME
        set(value) {
            field = value
            setupCardStyle(value)
        }

    init {
        // Inflation must come first, because the cardStyle and padding setters below look up child
        // views by id.
        LayoutInflater.from(context).inflate(R.layout.view_offer_suggestion_card, this, true)
        context.theme.obtainStyledAttributes(attrs, R.styleable.OfferSuggestionCardView, 0, 0).apply {
            try {
                // The integer is used as an index into values(): 0 gives NO_FRAME, 1 RAISED and 2
                // BORDERED. Any other stored value throws an index exception.
                cardStyle = CardStyle.values()[getInt(1, 0)]
                padding = getDimensionPixelSize(0, 0)
            } finally {
                recycle()
            }
        }

        // In the layout editor the shimmer is not started and the content stays visible, so
        // previews show the real layout.
        if (!this.isInEditMode) {
            findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).startShimmer()
            findViewById<LinearLayout>(R.id.cardContainerLayout).invisible()
        }
        findViewById<CheckableCircleView>(R.id.checkableCircleView).tintColor = R.color.green

    }

    // Returns this so calls can be chained. A null member leaves the avatar and name as they are
    // when display() runs.
    fun setup(member: SimpleMemberFragment?): OfferSuggestionCardView {
        this.member = member
        return this
    }

    // Marks the card as checkable and shows the check circle that setSelected toggles.
    fun selectable(): OfferSuggestionCardView {
        this.isCheckable = true
        findViewById<CheckableCircleView>(R.id.checkableCircleView).show()

        return this
    }

    override fun setSelected(selected: Boolean) {
        findViewById<CheckableCircleView>(R.id.checkableCircleView).checked = selected

        // Only RAISED cards change depth. For example, a selected card goes to 36f and falls back
        // to the 10f that setupCardStyle sets when deselected.
        if (cardStyle == CardStyle.RAISED) {
            cardElevation = if (selected) 36f else 10f
        }
    }

    // Binds the member first and only then swaps the placeholder for the content, so the content
    // never appears with empty fields.
    fun display() {
        setupViews()

        findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).stopShimmer()
        findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).hide()
        findViewById<LinearLayout>(R.id.cardContainerLayout).show()
    }

    // Can be called before or after display(), because it only forwards the totals to the
    // comparator view.
    fun updateWeekTotal(weekTotal: WeekTotalFragment) {
        findViewById<WeekTotalStatusComparatorView>(R.id.weekTotalStatusComparatorView).setup(weekTotal)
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
            // The stroke is 2 px wide in a light gray, with no elevation, so the outline alone
            // frames the card.
            CardStyle.BORDERED -> {
                cardElevation = 0f
                strokeWidth = 2
                strokeColor = ContextCompat.getColor(context, R.color.gray_100)
            }
        }
    }

    private fun setupPadding(padding: Int) {
        findViewById<PlaceholdersShimmerLayout>(R.id.shimmerLayout).setPadding(padding,padding,padding,padding)
        findViewById<LinearLayout>(R.id.cardContainerLayout).setPadding(padding,padding,padding,padding)
    }

    // Loads the thumbnail as a circle into the avatar and writes the display name. It does nothing
    // when no member was supplied.
    private fun setupViews() {
        member?.let {
            ZalsatoImageLoader.Builder().with(this.context)
            .loadCircle(it.getPictureThumbUrl())
                .into(findViewById<ImageView>(R.id.avatarImageView))
            findViewById<TextView>(R.id.nameView).text = it.getDisplayName()
        }
    }
}
