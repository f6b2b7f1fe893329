/*
 * Fills a horizontal next-shift card from a DashboardNextShiftViewModel: a gradient badge, time
 * and date, info lines for site, position, breaks and resources, and optional icons and badges.
 * setup must run before any other step, because every step reads the lateinit viewModel. The
 * resources line is trimmed only once a text layout exists. When the view is not yet laid out,
 * that trim waits for the next layout pass. The show-shift button calls whatever showShiftListener
 * holds when it is set.
 */
package com.zalsato.android.features.dashboard.header

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewDashboardNextShiftBinding
import com.zalsato.android.views.design_system.shift_card.ShiftCardInfoLineView
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DashboardNextShiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children directly to this LinearLayout.
     */
    private val binding = ViewDashboardNextShiftBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Reading this before setup throws UninitializedPropertyAccessException, so no setup step may
     * run earlier.
     */
    private lateinit var viewModel: DashboardNextShiftViewModel
    var showShiftListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Each assignment replaces the button's click listener. Assigning null leaves a
            // listener that does nothing when clicked.
            binding.showShiftButton.setOnClickListener {
                value?.invoke()
            }
        }

    /**
     * Calling this again re-runs every step, overwriting the texts and visibilities with the new
     * model's values.
     */
    fun setup(viewModel: DashboardNextShiftViewModel) {
        this.viewModel = viewModel

        setupViews()
    }

    private fun setupViews() {
        setupNextShiftBadge()
        setupHeader()
        setupInfoLines()
        setupInfoIcons()
        setupBadges()
    }

    private fun setupNextShiftBadge() = with(binding) {
        nextShiftBadge.text = viewModel.badgeText.asString(nextShiftBadge.context)
        // Linear fill from top-left to bottom-right: solid secondary_500 over two stops, fading to
        // the same colour at alpha 191 of 255 (about 75% opaque).
        nextShiftBadge.background = GradientDrawable().apply {
            colors = intArrayOf(
                ContextCompat.getColor(nextShiftBadge.context, R.color.secondary_500),
                ContextCompat.getColor(nextShiftBadge.context, R.color.secondary_500),
                ContextCompat.getColor(nextShiftBadge.context, R.color.secondary_500).let {
                    ColorUtils.setAlphaComponent(it, 191)
                }
            )
            orientation = GradientDrawable.Orientation.TL_BR
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = binding.nextShiftBadge.badgeCornerRadius
        }
    }

    private fun setupHeader() = with(binding) {
        timeTextView.text = viewModel.timeText
        dateTextView.text = viewModel.dateText
    }

    private fun setupInfoLines() = with(binding) {
        setupInfoLine(siteInfoLineView, viewModel.siteText)
        setupInfoLine(positionInfoLineView, viewModel.positionText)
        setupInfoLine(breaksInfoLineView, viewModel.breaksText)
        setupResourcesInfoLine()
    }

    private fun setupInfoLine(
        infoLineView: ShiftCardInfoLineView,
        text: Spannable?
    ) {
        infoLineView.text = text
        infoLineView.isSingleLine = true
        // isSingleLine was just set to true, so this always ends in END truncation.
        infoLineView.ellipsize = if (infoLineView.isSingleLine) TextUtils.TruncateAt.END else null
        // A null text hides the line rather than leaving an empty row.
        infoLineView.isVisible = text != null
    }

    private fun setupResourcesInfoLine() = with(binding) {
        // With a suffix, the first draft is the full text, then "... ", then the suffix.
        // setTextWithEllipsis may shorten it later so the suffix stays visible.
        resourcesInfoLineView.text = if (viewModel.resourcesSuffix != null) {
            "${viewModel.resourcesText}... ${viewModel.resourcesSuffix!!.asString(resourcesInfoLineView.context)}"
        } else {
            viewModel.resourcesText
        }
        // Exactly one resource is forced onto one line. With several resources the text may wrap,
        // so the layout can report more than one line for trimming.
        resourcesInfoLineView.isSingleLine = viewModel.shift.resourcesCount == 1
        resourcesInfoLineView.isVisible = viewModel.resourcesText != null

        // textLayout is only usable after layout. If no layout has happened or one is pending, the
        // trim runs in the next layout change. The listener removes itself so it fires once.
        if (!resourcesInfoLineView.run { isLaidOut && !isLayoutRequested }) {
            resourcesInfoLineView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    if (viewModel.shift.resourcesCount > 1) {
                        setTextWithEllipsis()
                    }
                    // Ellipsizing is decided after any trim, so only a single-line view gets END
                    // truncation.
                    resourcesInfoLineView.ellipsize = if (resourcesInfoLineView.isSingleLine) TextUtils.TruncateAt.END else null
                }
            })
        } else {
            if (viewModel.shift.resourcesCount > 1) {
                setTextWithEllipsis()
            }
            resourcesInfoLineView.ellipsize = if (resourcesInfoLineView.isSingleLine) TextUtils.TruncateAt.END else null
        }
    }

    private fun setTextWithEllipsis() = with(binding) {
        // Without a suffix nothing is rewritten, and the draft text set earlier stays as it is.
        if (viewModel.resourcesSuffix == null)
            return@with

        val resourcesSuffix = viewModel.resourcesSuffix!!.asString(resourcesInfoLineView.context)

        if (resourcesInfoLineView.textLayout == null)
            return@with

        // Example: the first line ends at 40 and the suffix has 6 characters. Then 40 - 6 - 4 = 30
        // characters are kept, and with "... " and the suffix the result is 40 characters.
        if (resourcesInfoLineView.textLayout!!.lineCount > 1) {
            // Keep room on the first line for "... " followed by the suffix
            val charactersToRemove =
                resourcesInfoLineView.textLayout!!.getLineEnd(0) - resourcesSuffix.length - 4
            // If the computed end is negative or past the text length, subSequence throws. The
            // error is reported to Crashlytics and the full text plus suffix is shown instead.
            try {
                resourcesInfoLineView.text = SpannableString(
                    "${resourcesInfoLineView.text?.subSequence(0, charactersToRemove)}... $resourcesSuffix"
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                resourcesInfoLineView.text = SpannableString(
                    "${viewModel.resourcesText} $resourcesSuffix"
                )
            }
        } else {
            // The draft already fits on one line, so it is replaced by the text and the suffix
            // joined by a space, without "...".
            resourcesInfoLineView.text = SpannableString(
                "${viewModel.resourcesText} $resourcesSuffix"
            )
        }
    }

    private fun setupInfoIcons() = with(binding) {
        premiumInfoIcon.isVisible = viewModel.hasPremium
        noteInfoIcon.isVisible = viewModel.hasNote
        commentsInfoIcon.isVisible = viewModel.hasComments
        // The icon row's visibility comes from hasInfoIcons itself, not from the three flags
        // above.
        dashboardHeaderInfoIcons.isVisible = viewModel.hasInfoIcons
    }

    private fun setupBadges() = with(binding) {
        onCallBadge.isVisible = viewModel.onCall
        trainingBadge.isVisible = viewModel.isTraining
        // The badge row is hidden only when neither badge is shown.
        dashboardHeaderBadges.isVisible = viewModel.onCall || viewModel.isTraining
    }
}
