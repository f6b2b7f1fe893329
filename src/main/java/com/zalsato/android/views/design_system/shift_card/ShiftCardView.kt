/*
 * Renders one shift as a card. configure takes a view model and options, reads the colors from the
 * view model's style resource, and then rebuilds each region of the card from scratch: the draft
 * border, status icon, avatar, header lines, conflict badge, info lines, compact info icons and
 * badges. Because of that rebuild, one view instance can be reused for another shift. Children
 * created at runtime are tracked in lists, added both to the container and to a Flow helper, and
 * removed from both on the next configure. When a selection listener or card-click selection is
 * given, a checkable circle replaces the status icon, and setSelected keeps the view model, the
 * circle and the listener in step.
 */
package com.zalsato.android.views.design_system.shift_card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.zalsato.android.R
import com.zalsato.android.databinding.ViewShiftCardBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.Badge
import com.zalsato.android.views.design_system.CheckableCircleView
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardViewModelInterface
import com.zalsato.android.views.design_system.tooltip.TooltipHelper
import com.zalsato.android.views.design_system.tooltip.TooltipSectionModel
import com.google.android.material.card.MaterialCardView

class ShiftCardView: MaterialCardView {
    /**
     * These lists hold the views created by the previous configure. The setup methods use them to
     * remove exactly those children before adding new ones. Views from the inflated layout itself
     * never go into these lists.
     */
    private val headerRowViews: MutableList<View> = mutableListOf()
    private val infoRowViews: MutableList<View> = mutableListOf()
    private val infoIconViews: MutableList<View> = mutableListOf()
    private val badges: MutableList<Badge> = mutableListOf()
    /**
     * These hold color resource ids read from the style, not resolved colors. Each is resolved
     * with ContextCompat when applied, for example headlineTextColor in setupHeader. Each is 0
     * when the style leaves the attribute out.
     */
    var headlineTextColor: Int = 0
    var textColor: Int = 0
    var informationIconColor: Int = 0
    var informationTextColor: Int = 0
    var badgeStyle: Int = 0
    var draftBorderColor: Int = 0
    /**
     * This is a pixel size read with getDimensionPixelSize, and setupColor uses it as the dashed
     * stroke width.
     */
    var draftBorderSize: Int = 0
    /**
     * Set by configure and read by setSelected and by every setup method.
     */
    private lateinit var viewModel: ShiftCardViewModelInterface

    /**
     * Assigning this, even to null, runs setupSelectionModeIfNeeded, which decides whether the
     * status icon is replaced by a selection circle.
     */
    private var onSelectedListener: ((ShiftCardViewModelInterface) -> Unit)? = null
        set(value) {
            field = value
            setupSelectionModeIfNeeded()
        }
    private var selectOnCardClick: Boolean = false
    private var checkableCircleView: CheckableCircleView? = null
    private var options: ShiftCardOptions = ShiftCardOptions()

    /**
     * The layout is inflated and attached to this card during construction, so its children exist
     * before configure is first called.
     */
    private val binding: ViewShiftCardBinding =
        ViewShiftCardBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context): this(context, null)
    /**
     * Defaults to the Material card style attribute, so a card built from code or XML without a
     * style still picks up the theme's card style.
     */
    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, com.google.android.material.R.attr.materialCardViewStyle)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // The 8dp corner radius is also reused by setupColor for the draft border's corners, so
        // the outline follows the card shape.
        radius = ViewUtils.dpToPx(8).toFloat()
    }

    fun configure(
        viewModel: ShiftCardViewModelInterface,
        options: ShiftCardOptions = ShiftCardOptions(),
        onSelectedListener: ((ShiftCardViewModelInterface) -> Unit)? = null,
        selectOnCardClick: Boolean = false,
    ) {
        this.viewModel = viewModel
        this.options = options

        // viewModel.style is a style resource whose ShiftCard attributes choose this card's
        // colors. The TypedArray is recycled only after every value has been read from it.
        val typedArray = context.obtainStyledAttributes(viewModel.style, R.styleable.ShiftCard)

        // If the style does not set a background color, the card falls back to white.
        setCardBackgroundColor(ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.ShiftCard_shiftCardBackgroundColor, R.color.white)))
        headlineTextColor = typedArray.getResourceId(R.styleable.ShiftCard_shiftCardHeadlineTextColor, 0)
        textColor = typedArray.getResourceId(R.styleable.ShiftCard_shiftCardTextColor, 0)
        informationIconColor = typedArray.getResourceId(R.styleable.ShiftCard_shiftCardInformationIconColor, 0)
        informationTextColor = typedArray.getResourceId(R.styleable.ShiftCard_shiftCardInformationTextColor, 0)
        badgeStyle = typedArray.getResourceId(R.styleable.ShiftCard_shiftCardBadgeStyle, 0)
        draftBorderColor = typedArray.getResourceId(R.styleable.ShiftCard_shiftCardDraftBorderColor, 0)
        draftBorderSize = typedArray.getDimensionPixelSize(R.styleable.ShiftCard_shiftCardDraftBorderSize, 0)

        typedArray.recycle()

        // A readonly shift disables the card, and through setEnabled that also dims it to half
        // opacity.
        isEnabled = !viewModel.isReadonly

        setupViews()

        // selectOnCardClick has to be stored before the listener, because the listener's setter
        // immediately calls setupSelectionModeIfNeeded, which reads it. setupViews has already
        // placed the status icon at this point, so selection mode then replaces it.
        this.selectOnCardClick = selectOnCardClick
        this.onSelectedListener = onSelectedListener
    }

    /**
     * Copies the new state into the view model and the circle, if one exists, then passes the same
     * view model to the listener. The listener fires on every call, including when the value does
     * not change.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        viewModel.isSelected = selected
        checkableCircleView?.checked = selected
        onSelectedListener?.invoke(viewModel)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled card is drawn at alpha 0.5, an enabled one at full opacity.
        alpha = if (enabled) 1.0f else 0.5f
    }

    //region Setup view
    private fun setupViews() {
        // Each step first clears what an earlier configure added, so configuring a recycled card
        // leaves no stale children, padding or click handling behind.
        setupColor()
        setupStatus()
        setupAvatar()
        setupHeader()
        setupConflictBadge()
        setupInfoLines()
        setupInfoIcons()
        setupBadges()
    }

    private fun setupColor() {
        // Unpublished shifts get a dashed outline. Published shifts get a null background, which
        // removes any outline left from an earlier draft.
        val drawable = if (!viewModel.isPublished) {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius

                val borderSize = draftBorderSize

                // Both the dash and the gap are 4dp. When the accent is primary_400, the stroke
                // uses statusIconColor instead, so a primary_400 card is outlined in its status
                // color, while any other accent outlines the card in that accent.
                setStroke(borderSize, ContextCompat.getColor(context,
                    if (viewModel.cardAccentColor == R.color.primary_400) viewModel.statusIconColor else viewModel.cardAccentColor),
                    ViewUtils.dpToPx(4).toFloat(),
                    ViewUtils.dpToPx(4).toFloat())
            }
        } else {
            null
        }

        binding.shiftCardContainerLayout.background = drawable
        // The accent strip always takes cardAccentColor, whether or not the shift is published.
        binding.positionBorderView.setBackgroundColor(ContextCompat.getColor(context, viewModel.cardAccentColor))
    }

    private fun setupStatus() {
        // Drops the previous status icon, offset and click handling before a new icon is added for
        // this view model.
        binding.rightSideContainerLayout.removeAllViews()
        // Undoes the offsets and click listener that setupSelectionModeIfNeeded may have applied,
        // so a plain status icon sits at its layout position. Clearing checkableCircleView also
        // stops setSelected from updating a circle that is no longer shown.
        binding.rightSideContainerLayout.translationX = 0f
        binding.rightSideContainerLayout.translationY = 0f
        binding.rightSideContainerLayout.setOnClickListener(null)
        binding.rightSideContainerLayout.isClickable = false
        checkableCircleView = null

        // Without status params the container is hidden, unless selection mode later adds a circle
        // and shows it again.
        viewModel.statusViewParams?.let {
            val statusIconView = buildStatusImageView(it)
            binding.rightSideContainerLayout.addView(statusIconView)
            binding.rightSideContainerLayout.show()
        } ?: run {
            binding.rightSideContainerLayout.hide()
        }
    }

    private fun setupSelectionModeIfNeeded() {
        // With neither a listener nor card-click selection this does nothing, so the icon placed
        // by setupStatus stays.
        if (onSelectedListener != null || selectOnCardClick) {
            binding.rightSideContainerLayout.removeAllViews()
            checkableCircleView = null

            val circleView = CheckableCircleView(context).apply {
                animated = true
                selectedImagePadding = ViewUtils.dpToPx(6)
                unselectedImagePadding = ViewUtils.dpToPx(6)
                // The accent tint is applied only for time off; in every other case the circle
                // keeps its own tint.
                if (viewModel.isTimeOff) tintColor = viewModel.cardAccentColor
            }.also {
                it.layoutParams = FrameLayout.LayoutParams(
                    ViewUtils.dpToPx(24), ViewUtils.dpToPx(24)
                ).apply {
                    setMargins(
                        ViewUtils.dpToPx(12), ViewUtils.dpToPx(12),
                        ViewUtils.dpToPx(12), ViewUtils.dpToPx(12)
                    )
                }

                checkableCircleView = it
            }

            binding.rightSideContainerLayout.apply {
                // Moves the container right by the content's right padding and up by its top
                // padding. The 24dp circle with 12dp margins then sits toward the card's top-right
                // corner instead of inside the padding.
                translationX = binding.shiftCardContainerLayout.paddingRight.toFloat()
                translationY = -binding.shiftCardContainerLayout.paddingTop.toFloat()

                // In card-click mode the container gets no listener, so toggling isSelected is
                // left to whatever handles clicks on the card.
                if (!selectOnCardClick) {
                    setOnClickListener { this@ShiftCardView.isSelected = !this@ShiftCardView.isSelected }
                }

                addView(circleView)
                show()
            }
        }
    }

    private fun setupAvatar() {
        // The horizontal content padding is 16dp by default and drops to 12dp whenever an avatar
        // or avatar drawable is shown.
        var paddingStartEnd = ViewUtils.dpToPx(16)

        // Resets the tints, background and visibility left by a previous shift before deciding
        // what to show.
        binding.avatarImageView.hide()
        binding.avatarImageView.background = null
        binding.avatarImageView.backgroundTintList = null
        binding.avatarImageView.imageTintList = null

        // A loaded avatar image takes precedence over the drawable pair; if neither is set, the
        // view stays hidden.
        if (viewModel.avatar != null) {
            paddingStartEnd = ViewUtils.dpToPx(12)
            binding.avatarImageView.setPadding(0, 0, 0, 0)
            viewModel.avatar?.let { avatar ->
                ZalsatoImageLoader.Builder().with(context).loadCircle(avatar).into(binding.avatarImageView)
                binding.avatarImageView.show()
            }
        } else if (viewModel.avatarBackgroundDrawable != null) {
            paddingStartEnd = ViewUtils.dpToPx(12)

            binding.avatarImageView.background = ContextCompat.getDrawable(context, viewModel.avatarBackgroundDrawable!!)
            // The alpha is 0.15 * 255 = 38.25, which truncates to 38, about 15% opacity. The
            // background and the icon are both tinted with the accent, so the icon appears on a
            // faint circle of the same color.
            binding.avatarImageView.background.alpha = (0.15f * 255).toInt() // Convert to Alpha

            binding.avatarImageView.backgroundTintList = ContextCompat.getColorStateList(context, viewModel.cardAccentColor)
            binding.avatarImageView.setImageDrawable(viewModel.avatarImageDrawable?.let { ContextCompat.getDrawable(context, it) })
            binding.avatarImageView.imageTintList = ContextCompat.getColorStateList(context, viewModel.cardAccentColor)

            val padding = ViewUtils.dpToPx(10)
            binding.avatarImageView.setPadding(padding, padding, padding, padding)

            binding.avatarImageView.show()
        }

        binding.shiftCardContainerLayout.setPadding(paddingStartEnd, binding.shiftCardContainerLayout.paddingTop, paddingStartEnd, binding.shiftCardContainerLayout.paddingBottom)
        // Shifts the accent strip left by the same padding, for example -12dp when an avatar is
        // shown, which cancels the start padding so the strip stays at the container's edge.
        binding.positionBorderView.translationX = -paddingStartEnd.toFloat()
    }

    private fun setupHeader() {
        headerRowViews.forEach {
            binding.headerLinesFlow.removeView(it)
            binding.shiftCardContainerLayout.removeView(it)
        }

        headerRowViews.clear()

        viewModel.headerLines.forEachIndexed { index, headerLine ->
            val lineView = LayoutInflater.from(context).inflate(R.layout.shift_card_header_line, this@ShiftCardView, false) as TextView
            // The Flow helper references its views by id, so every new line needs a unique id and
            // must be a child of the container before it is added to the flow.
            lineView.id = generateViewId()
            lineView.text = headerLine

            // Only the first header line uses the headline style and color; every later line uses
            // the smaller text style and textColor.
            if (index == 0) {
                TextViewCompat.setTextAppearance(lineView, R.style.Zalsato_Text_Headline6_SemiBold)
                lineView.setTextColor(ContextCompat.getColor(context, headlineTextColor))
            } else {
                TextViewCompat.setTextAppearance(lineView, R.style.Zalsato_Text_4)
                lineView.setTextColor(ContextCompat.getColor(context, textColor))
            }

            headerRowViews.add(lineView)
            binding.shiftCardContainerLayout.addView(lineView)
            binding.headerLinesFlow.addView(lineView)
        }
    }

    private fun setupConflictBadge() {
        // GONE rather than INVISIBLE, so the badge takes no space when there is no conflict.
        binding.conflictBadge.visibility = if (viewModel.conflictsWithSchedule) View.VISIBLE else View.GONE
    }

    private fun setupInfoLines() {
        infoRowViews.forEach {
            binding.infoLinesFlow.removeView(it)
            binding.shiftCardContainerLayout.removeView(it)
        }

        infoRowViews.clear()

        // Which items become lines depends on the display mode, see shouldShowInfoLine.
        viewModel.informationRows.filter {
            shouldShowInfoLine(it)
        }.forEach {
            val infoLineView = ShiftCardInfoLineView(context)
            infoLineView.id = generateViewId()
            infoLineView.setIconResource(it.iconResource)
            infoLineView.setIconColor(informationIconColor)

            // Resources items get their span and click handling here, before the text is assigned
            // below, so the colored span is already part of the text the line shows.
            when(it) {
                is ShiftCardInformation.Resources -> setupInfoResources(infoLineView, it)
                else -> {}
            }

            infoLineView.text = it.text
            infoLineView.setTextColor(informationTextColor)
            infoLineView.isSingleLine = it.singleLine
            // Single-line rows are truncated with an ellipsis at the end; all other rows wrap
            // freely.
            infoLineView.ellipsize = if (it.singleLine) TextUtils.TruncateAt.END else null

            infoRowViews.add(infoLineView)
            binding.shiftCardContainerLayout.addView(infoLineView)
            binding.infoLinesFlow.addView(infoLineView)
        }

        // The flow is hidden when no item passes the filter, for example when every row is
        // filtered out in the current mode.
        if (binding.infoLinesFlow.referencedIds.isNotEmpty()) binding.infoLinesFlow.show() else binding.infoLinesFlow.hide()
    }

    private fun setupInfoIcons() {
        infoIconViews.forEach {
            binding.infoIconsFlow.removeView(it)
            binding.shiftCardContainerLayout.removeView(it)
        }

        infoIconViews.clear()

        viewModel.informationRows.filter {
            shouldShowInfoIcon(it)
        }.forEach {
            val view = ImageView(context)
            view.id = generateViewId()
            // Compact icons are fixed at 12dp and tinted with the same color as the info line
            // icons.
            view.layoutParams = ViewGroup.LayoutParams(ViewUtils.dpToPx(12), ViewUtils.dpToPx(12))
            view.setImageDrawable(ContextCompat.getDrawable(context, it.iconResource))
            view.imageTintList = ContextCompat.getColorStateList(context, informationIconColor)

            infoIconViews.add(view)
            binding.shiftCardContainerLayout.addView(view)
            binding.infoIconsFlow.addView(view)
        }

        if (binding.infoIconsFlow.referencedIds.isNotEmpty()) binding.infoIconsFlow.show() else binding.infoIconsFlow.hide()
    }

    private fun setupBadges() {
        badges.forEach {
            binding.badgesFlow.removeView(it)
            binding.shiftCardContainerLayout.removeView(it)
        }

        badges.clear()

        viewModel.informationRows.filter {
            shouldShowInfoBadge(it)
        }.forEach {
            // The Badge receives badgeStyle both as its theme wrapper and as its default style, so
            // attributes from either source come from the same style.
            val infoBadge = Badge(ContextThemeWrapper(context, badgeStyle), null, badgeStyle)
            infoBadge.id = generateViewId()
            infoBadge.iconResource = it.iconResource
            infoBadge.text = it.text.toString()

            // These per-type overrides replace the badgeStyle colors. All values are color
            // resource ids, and any other information type keeps the colors from the style.
            if (it is ShiftCardInformation.OnCall || it is ShiftCardInformation.Training) {
                infoBadge.iconColor = R.color.white
                infoBadge.textColor = R.color.white
                infoBadge.badgeBackgroundColor = viewModel.cardAccentColor
            }

            if (it is ShiftCardInformation.ResponseDelay) {
                infoBadge.textColor = R.color.green_500
                infoBadge.badgeBackgroundColor = R.color.green_25
            }

            if (it is ShiftCardInformation.Status) {
                infoBadge.textColor = it.textColorResource
                infoBadge.badgeBackgroundColor = it.backgroundColorResource
            }

            badges.add(infoBadge)
            binding.shiftCardContainerLayout.addView(infoBadge)
            binding.badgesFlow.addView(infoBadge)
        }

        if (binding.badgesFlow.referencedIds.isNotEmpty()) binding.badgesFlow.show() else binding.badgesFlow.hide()
    }

    private fun buildStatusImageView(statusViewParams: ShiftCardStatusViewParams): ImageView {
        return ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewUtils.dpToPx(16), ViewUtils.dpToPx(16))
            setImageDrawable(ContextCompat.getDrawable(context, statusViewParams.drawableRes))
            imageTintList = ContextCompat.getColorStateList(context, statusViewParams.colorRes)
        }
    }

    //endregion

    //region Display mode
    private fun shouldShowInfoLine(shiftCardInformation: ShiftCardInformation): Boolean {
        // In NORMAL mode every ShiftCardInformationRow becomes a line, and badges are shown too.
        // In COMPACT mode items that are also ShiftCardInformationIcon are left out here and
        // become small icons instead, and no badges are shown.
        return (options.displayMode == ShiftCardDisplayMode.NORMAL && shiftCardInformation is ShiftCardInformationRow) ||
                (options.displayMode == ShiftCardDisplayMode.COMPACT && shiftCardInformation is ShiftCardInformationRow && shiftCardInformation !is ShiftCardInformationIcon)
    }

    private fun shouldShowInfoIcon(shiftCardInformation: ShiftCardInformation): Boolean {
        return options.displayMode == ShiftCardDisplayMode.COMPACT && shiftCardInformation is ShiftCardInformationIcon
    }

    private fun shouldShowInfoBadge(shiftCardInformation: ShiftCardInformation): Boolean {
        return options.displayMode == ShiftCardDisplayMode.NORMAL && shiftCardInformation is ShiftCardInformationBadge
    }
    //endregion

    private fun setupInfoResources(rowView: ShiftCardInfoLineView, info: ShiftCardInformation.Resources) {
        info.text?.let {
            // Applies only when the full list exists and the text has at least three lines. For
            // example, with "A\nB\n+2" (length 6), the last line "+2" is 2 long, so characters 4
            // to 6 are colored tertiary_500.
            if (viewModel.allResourcesSpannable != null && it.lines().size > 2) {
                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.tertiary_500)), it.length - it.lines().last().length, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Tapping the row opens a large tooltip anchored to the line's text view, showing
                // the complete resources list under the resources title.
                rowView.setOnClickListener {
                    TooltipHelper.showLgTooltip(rowView.lineTextView, TooltipSectionModel(
                        StringVersatile.fromResource(R.string.resources_title),
                        StringVersatile.fromSpannableValue(viewModel.allResourcesSpannable ?: SpannableString.valueOf("")),
                        R.drawable.ic_resources
                    ))
                }
            }
        }
    }
}
