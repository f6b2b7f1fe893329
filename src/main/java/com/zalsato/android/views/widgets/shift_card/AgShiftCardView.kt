/*
 * Draws one shift as a rounded material card whose look comes from a ShiftCardViewModel and the
 * style resource it names. Callers must call configure first: it stores the model, reads the
 * ShiftCard styled attributes into the colour and badge-style fields, sets the enabled state, then
 * runs the setup steps in a fixed order (colour, status, avatar, header, then info lines and
 * badges unless compact). Header lines, info rows and badges are built at runtime, given generated
 * ids and added to both the inner ConstraintLayout and a Flow helper. Three lists remember these
 * views so a later configure can remove them before rebuilding.
 */
package com.zalsato.android.views.widgets.shift_card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.ViewUtils.dpToPx
import com.zalsato.android.views.widgets.Badge
import com.google.android.material.card.MaterialCardView

class AgShiftCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Set only by configure; every setup step reads it, so none of them may run before configure.
     */
    private lateinit var viewModel: ShiftCardViewModel

    /**
     * The colour and style fields below hold resource ids, not resolved colours, filled from the
     * model's style in configure and resolved with ContextCompat when views are built.
     */
    @ColorRes
    var headlineTextColor: Int = 0

    @ColorRes
    var textColor: Int = 0

    @ColorRes
    var informationIconColor: Int = 0

    @ColorRes
    var informationTextColor: Int = 0

    @StyleRes
    var badgeStyle: Int = 0

    @ColorRes
    var draftBorderColor: Int = 0

    /**
     * Stroke width in pixels, from getDimensionPixelSize, used for the dashed border of
     * unpublished shifts.
     */
    var draftBorderSize: Int = 0

    private var compact = false

    /**
     * The header, info and badge views added by the previous configure, kept so they can be taken
     * out of both the Flow and the container before new ones are added.
     */
    private val headerRowViews = mutableListOf<View>()
    private val infoRowViews = mutableListOf<View>()
    private val badges = mutableListOf<Badge>()

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.ag_constraint_layout_shift_card, this, true)

        // Corner radius of 8dp in pixels; setupColor reuses it so the draft border follows the
        // same corners.
        radius = dpToPx(8).toFloat()
    }

    fun configure(viewModel: ShiftCardViewModel, compact: Boolean = false, selectable: Boolean = false) {
        this.viewModel = viewModel
        this.compact = compact

        // Attribute indices map to fields here: 0 background (white if unset), 1 badge style, 2
        // and 3 draft border colour and size, 4 to 7 the text and icon colours. These must be read
        // before setupViews because later steps use them.
        context.obtainStyledAttributes(viewModel.style, R.styleable.ShiftCard).run {
            setCardBackgroundColor(ContextCompat.getColor(context, getResourceId(0, R.color.white)))

            headlineTextColor = getResourceId(4, 0)
            textColor = getResourceId(7, 0)
            informationIconColor = getResourceId(5, 0)
            informationTextColor = getResourceId(6, 0)
            badgeStyle = getResourceId(1, 0)
            draftBorderColor = getResourceId(2, 0)
            draftBorderSize = getDimensionPixelSize(3, 0)

            recycle()
        }

        // Read-only models disable the card, and the setEnabled override then fades it.
        isEnabled = !viewModel.isReadonly
        setupViews()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled card is drawn at half opacity; re-enabling restores it fully.
        alpha = if (enabled) 1f else 0.5f
    }

    private fun setupViews() {
        setupColor()
        setupStatus()
        setupAvatar()
        setupHeader()

        // Compact cards show only colour, status, avatar and header; the info and badge flows are
        // hidden and not rebuilt.
        if (compact) {
            findViewById<Flow>(R.id.info_lines_flow).hide()
            findViewById<Flow>(R.id.badges_flow).hide()
        } else {
            setupInfoLines()
            setupBadges()
        }
    }

    private fun setupColor() {
        // Only unpublished shifts get a dashed rectangle border; published shifts get a null
        // background, which clears any border left from an earlier configure.
        val backgroundDrawable = if (!viewModel.isPublished) {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
                // Dashes and gaps are both 4dp. When the accent is greenery_400, the status icon
                // colour is used for the stroke instead of the accent.
                setStroke(
                    draftBorderSize,
                    ContextCompat.getColor(
                        context,
                        if (viewModel.cardAccentColor == R.color.greenery_400) viewModel.statusIconColor else viewModel.cardAccentColor
                    ),
                    dpToPx(4).toFloat(), dpToPx(4).toFloat()
                )
            }
        } else {
            null
        }
        findViewById<ConstraintLayout>(R.id.shift_card_container_layout).background = backgroundDrawable

        val positionBorderView = findViewById<View>(R.id.position_border_view)
        // The position border strip always takes the plain accent colour, even for greenery_400.
        positionBorderView.setBackgroundColor(ContextCompat.getColor(context, viewModel.cardAccentColor))
    }

    private fun setupStatus() {
        // Cleared first so repeated configure calls leave at most one status icon.
        findViewById<FrameLayout>(R.id.right_side_container_layout).removeAllViews()

        // Branch order sets precedence: a draft icon wins over seen or unseen, which win over
        // confirmed. Each branch also needs its status in visibleStatuses, so for example a
        // confirmed shift that was never viewed shows the eye-slash icon if SEEN is visible.
        if (!viewModel.isPublished && shouldShowStatus(ShiftCardStatus.DRAFT)) {
            findViewById<FrameLayout>(R.id.right_side_container_layout).addView(
                buildStatusImageView(
                    drawableRes = R.drawable.ic_edit_full,
                    colorRes = if (viewModel.cardAccentColor == R.color.greenery_400) viewModel.statusIconColor else viewModel.cardAccentColor
                )
            )
            findViewById<FrameLayout>(R.id.right_side_container_layout).show()
        } else if (viewModel.viewedAt != null && !viewModel.isOpen && shouldShowStatus(ShiftCardStatus.SEEN)) {
            // Seen and unseen icons are never shown for open shifts.
            findViewById<FrameLayout>(R.id.right_side_container_layout).addView(buildStatusImageView(drawableRes = R.drawable.ic_eye))
            findViewById<FrameLayout>(R.id.right_side_container_layout).show()
        } else if (viewModel.viewedAt == null && !viewModel.isOpen && shouldShowStatus(ShiftCardStatus.SEEN)) {
            findViewById<FrameLayout>(R.id.right_side_container_layout).addView(buildStatusImageView(drawableRes = R.drawable.ic_eye_slash))
            findViewById<FrameLayout>(R.id.right_side_container_layout).show()
        } else if (viewModel.isConfirmed && shouldShowStatus(ShiftCardStatus.CONFIRMED)) {
            findViewById<FrameLayout>(R.id.right_side_container_layout).addView(buildStatusImageView(drawableRes = R.drawable.ic_check_full))
            findViewById<FrameLayout>(R.id.right_side_container_layout).show()
        } else {
            // No matching status hides the container so it takes no space.
            findViewById<FrameLayout>(R.id.right_side_container_layout).hide()
        }
    }

    private fun setupAvatar() {
        // Horizontal padding defaults to 16dp and shrinks to 12dp whenever an icon or avatar is
        // shown.
        var marginValue = dpToPx(16)
        // Reset because an earlier configure may have left a tinted background, tint or visibility
        // on the same view.
        findViewById<ImageView>(R.id.avatar_image_view).hide()
        findViewById<ImageView>(R.id.avatar_image_view).background = null
        findViewById<ImageView>(R.id.avatar_image_view).backgroundTintList = null
        findViewById<ImageView>(R.id.avatar_image_view).imageTintList = null

        // An open shift shows a calendar icon on a faint accent-tinted circle, padded 10dp, in
        // place of an avatar.
        if (viewModel.isOpen) {
            marginValue = dpToPx(12)
            findViewById<ImageView>(R.id.avatar_image_view).background = ContextCompat.getDrawable(context, R.drawable.circle_white)
            findViewById<ImageView>(R.id.avatar_image_view).background.alpha = 38 // 15% opacity
            findViewById<ImageView>(R.id.avatar_image_view).backgroundTintList = ContextCompat.getColorStateList(context, viewModel.cardAccentColor)
            findViewById<ImageView>(R.id.avatar_image_view).setImageResource(R.drawable.ic_calendar_full)
            findViewById<ImageView>(R.id.avatar_image_view).imageTintList = ContextCompat.getColorStateList(context, viewModel.cardAccentColor)
            dpToPx(10).also { padding -> findViewById<ImageView>(R.id.avatar_image_view).setPadding(padding, padding, padding, padding) }
            findViewById<ImageView>(R.id.avatar_image_view).show()
        } else if (viewModel.avatar != null) {
            // Padding is cleared so a loaded circular photo fills the view, unlike the padded
            // calendar icon.
            marginValue = dpToPx(12)
            findViewById<ImageView>(R.id.avatar_image_view).setPadding(0, 0, 0, 0)
            viewModel.avatar?.let { urlString ->
                ZalsatoImageLoader.Builder()
                    .with(context)
                    .loadCircle(urlString)
                    .into(findViewById<ImageView>(R.id.avatar_image_view))

                findViewById<ImageView>(R.id.avatar_image_view).show()
            }
        }

        findViewById<ConstraintLayout>(R.id.shift_card_container_layout).updatePadding(left = marginValue, right = marginValue)
        // Shifting the border strip left by the padding keeps it at the card edge: with 12dp
        // padding it moves 12dp left, with 16dp it moves 16dp.
        findViewById<View>(R.id.position_border_view).translationX = -marginValue.toFloat()
    }

    private fun setupHeader() {
        // Each old view is taken out of both the Flow and its parent before the list is cleared.
        headerRowViews.forEach {
            findViewById<Flow>(R.id.header_lines_flow).removeView(it)
            findViewById<ConstraintLayout>(R.id.shift_card_container_layout).removeView(it)
        }
        headerRowViews.clear()

        viewModel.headerLines.forEachIndexed { index, spannable ->
            val textView = (LayoutInflater
                .from(context)
                .inflate(R.layout._ag_shift_card_header_line, this, false) as TextView)
                .apply {
                    // A generated id is needed because Flow tracks the views it arranges by id.
                    id = generateViewId()
                    text = spannable

                    // Only the first header line uses the headline style and colour; the rest use
                    // the smaller text style and textColor.
                    if (index == 0) {
                        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_Headline6_SemiBold)
                        setTextColor(ContextCompat.getColor(context, headlineTextColor))
                    } else {
                        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_4)
                        setTextColor(ContextCompat.getColor(context, textColor))
                    }
                }

            headerRowViews.add(textView)
            // Added to the container before the Flow, since Flow lays out views that are children
            // of the same ConstraintLayout.
            findViewById<ConstraintLayout>(R.id.shift_card_container_layout).addView(textView)
            findViewById<Flow>(R.id.header_lines_flow).addView(textView)
        }
    }

    private fun setupInfoLines() {
        infoRowViews.forEach {
            findViewById<Flow>(R.id.info_lines_flow).removeView(it)
            findViewById<ConstraintLayout>(R.id.shift_card_container_layout).removeView(it)
        }
        infoRowViews.clear()

        viewModel.informationRows.forEach { row ->
            val constraintLayout = LayoutInflater
                .from(context)
                .inflate(R.layout._ag_shift_card_info_line, this, false)
                .apply {
                    id = generateViewId()
                    // These findViewById calls run on the newly inflated row, not on the card.
                    findViewById<ImageView>(R.id.line_image_view).setImageResource(row.iconResource)
                    findViewById<ImageView>(R.id.line_image_view).imageTintList = ContextCompat.getColorStateList(context, informationIconColor)
                    findViewById<TextView>(R.id.line_text_view).text = row.text
                    findViewById<TextView>(R.id.line_text_view).setTextColor(ContextCompat.getColor(context, informationTextColor))
                    // Single-line rows are cut with an ellipsis at the end; other rows wrap with
                    // no ellipsis.
                    findViewById<TextView>(R.id.line_text_view).isSingleLine = row.singleLine
                    findViewById<TextView>(R.id.line_text_view).ellipsize = if (row.singleLine) {
                        TextUtils.TruncateAt.END
                    } else {
                        null
                    }
                }

            infoRowViews.add(constraintLayout)
            findViewById<ConstraintLayout>(R.id.shift_card_container_layout).addView(constraintLayout)
            findViewById<Flow>(R.id.info_lines_flow).addView(constraintLayout)
        }

        // Shown only if at least one row was added, so an empty informationRows list leaves no
        // gap.
        if (findViewById<Flow>(R.id.info_lines_flow).referencedIds.isNotEmpty()) {
            findViewById<Flow>(R.id.info_lines_flow).show()
        } else {
            findViewById<Flow>(R.id.info_lines_flow).hide()
        }
    }

    private fun setupBadges() {
        badges.forEach { badge ->
            findViewById<Flow>(R.id.badges_flow).removeView(badge)
            findViewById<ConstraintLayout>(R.id.shift_card_container_layout).removeView(badge)
        }
        badges.clear()

        viewModel.badges.forEach { (icon, text) ->
            val badge = Badge(ContextThemeWrapper(context, badgeStyle), null, badgeStyle)
                .apply {
                    id = generateViewId()
                    // A null icon leaves the badge with text only.
                    icon?.let { setIconResource(it) }
                    setText(text)

                    // The on-call badge is found by matching its text to the localized string; it
                    // then gets white icon and text on the card accent colour.
                    if (text == context.getString(R.string.scheduler_shift_card_on_call)) {
                        setIconColor(R.color.white)
                        setTextColor(R.color.white)
                        setBadgeBackgroundColor(viewModel.cardAccentColor)
                    }
                }

            badges.add(badge)
            findViewById<ConstraintLayout>(R.id.shift_card_container_layout).addView(badge)
            findViewById<Flow>(R.id.badges_flow).addView(badge)
        }

        // Like the info flow, the badge flow stays hidden when the model has no badges.
        if (findViewById<Flow>(R.id.badges_flow).referencedIds.isNotEmpty()) {
            findViewById<Flow>(R.id.badges_flow).show()
        } else {
            findViewById<Flow>(R.id.badges_flow).hide()
        }
    }

    /**
     * Builds a 16dp square icon tinted with statusIconColor unless a colour is given.
     */
    private fun buildStatusImageView(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int = viewModel.statusIconColor) =
        ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(dpToPx(16), dpToPx(16))
            setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
            imageTintList = ContextCompat.getColorStateList(context, colorRes)
        }

    /**
     * True only if the model lists this status as visible; an empty list hides every status icon.
     */
    private fun shouldShowStatus(status: ShiftCardStatus) = viewModel.visibleStatuses.contains(status)
}
