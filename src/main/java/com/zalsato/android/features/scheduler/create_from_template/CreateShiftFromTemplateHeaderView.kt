/*
 * Renders a header for creating a shift from a template, with a date tile and a compact shift
 * card, each swapped for a dashed-outline placeholder when its data is null. Callers drive it
 * through the public properties. Each setter stores its value and then redraws only its own area:
 * date redraws the date tile, the template, open, member and site redraw the card, and multiSite
 * resizes. There is no init block, so this code shows nothing until some setter runs.
 */
package com.zalsato.android.features.scheduler.create_from_template

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zalsato.android.R
import com.zalsato.android.databinding.ViewCreateShiftFromTemplateHeaderBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.fragment.ShiftTemplateFragment
import com.zalsato.android.models.ShiftTemplateExtraParams
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.models.Site
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardDisplayMode
import com.zalsato.android.views.design_system.shift_card.ShiftCardOptions
import com.zalsato.android.views.design_system.shift_card.ShiftCardView
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory

import org.joda.time.LocalDate

class CreateShiftFromTemplateHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val APPROXIMATE_SINGLE_SITE_CARD_HEIGHT = 104
        private const val APPROXIMATE_SITE_INFO_ROW_HEIGHT = 20
    }

    /**
     * Inflating with this as parent puts the layout's views straight into this LinearLayout.
     */
    private val binding = ViewCreateShiftFromTemplateHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigning null shows the date placeholder instead of clearing the text fields.
     */
    var date: LocalDate? = null
        set(value) {
            field = value
            updateDateView()
        }

    /**
     * The four card inputs each rebuild the whole card, so setting them in turn configures it once
     * per assignment. Member, site and open are read only while a template is set.
     */
    var shiftTemplate: ShiftTemplateFragment? = null
        set(value) {
            field = value
            updateShiftCardView()
        }

    var open: Boolean = false
        set(value) {
            field = value
            updateShiftCardView()
        }

    var member: SimpleMember? = null
        set(value) {
            field = value
            updateShiftCardView()
        }

    var site: Site? = null
        set(value) {
            field = value
            updateShiftCardView()
        }

    /**
     * Only the sizes change here. The card and placeholder are not redrawn.
     */
    var multiSite: Boolean = false
        set(value) {
            field = value
            approximateRequiredHeight()
        }

    private fun showShiftCardView(
        shiftTemplate: ShiftTemplateFragment,
        extraParams: ShiftTemplateExtraParams
    ) {
        binding.shiftCardPlaceholderView.hide()
        // A new view model is built on every call from the template plus the member, site and open
        // extras, always in compact mode.
        binding.shiftCardView.configure(
            viewModel = ShiftCardViewModelFactory.create(context, shiftTemplate, ShiftCardContext.CREATE_SHIFT_FROM_TEMPLATE_HEADER, extraParams),
            options = ShiftCardOptions(displayMode = ShiftCardDisplayMode.COMPACT)
        )
        binding.shiftCardView.show()
    }

    private fun showShiftCardPlaceholder() {
        with (binding.shiftCardPlaceholderView) {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = ViewUtils.dpToPx(6).toFloat()
                // The outline is 1dp wide, drawn as 4dp dashes with 2dp gaps.
                setStroke(
                    ViewUtils.dpToPx(1),
                    ContextCompat.getColor(context, R.color.white).apply {
                        alpha = 50
                    },
                    ViewUtils.dpToPx(4).toFloat(),
                    ViewUtils.dpToPx(2).toFloat()
                )
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            show()
        }
        binding.shiftCardView.hide()
    }

    private fun showDateView(date: LocalDate) {
        with (binding) {
            // dayOfWeek is Joda's ISO day number, passed to DateUtils to get the localized name.
            dayOfWeekView.text = DateUtils.getLocalizedWeekDay(date.dayOfWeek, true)
            dayOfMonthView.text = date.dayOfMonth.toString()
            // The month name comes from the start of that day as a DateTime, then is capitalized.
            monthView.text = DateUtils.getAbbrevMonth(context, date.toDateTimeAtStartOfDay()).capitalized()

            dateViewContainerLayout.show()
            datePlaceholderCardView.hide()
        }
    }

    private fun showDatePlaceholder() {
        with (binding.datePlaceholderCardView) {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = ViewUtils.dpToPx(6).toFloat()
                setStroke(
                    ViewUtils.dpToPx(1),
                    ContextCompat.getColor(context, R.color.white).apply {
                        alpha = 50
                    },
                    ViewUtils.dpToPx(4).toFloat(),
                    ViewUtils.dpToPx(2).toFloat()
                )
                orientation = GradientDrawable.Orientation.TL_BR
            }
            show()
        }
        binding.dateViewContainerLayout.hide()
    }

    private fun updateDateView() {
        // also returns the non-null date, so the elvis branch runs only when date is null. The
        // trailing () invokes that lambda.
        date?.also {
            showDateView(it)
        } ?: {
            showDatePlaceholder()
        }()
    }

    private fun updateShiftCardView() {
        // Same pattern as the date: a non-null template gives the real card, and null gives the
        // placeholder.
        shiftTemplate?.also {
            showShiftCardView(
                it,
                ShiftTemplateExtraParams(
                    user = member,
                    site = site,
                    open = open
                )
            )
        } ?: {
            showShiftCardPlaceholder()
        }()
    }

    // Reserves room for the site info row when several sites are shown
    private fun approximateRequiredHeight() {
        // Worked numbers: multiSite true gives 104 + 20 = 124dp of height, and false gives 104dp.
        val extraHeight = if (multiSite) {
            ViewUtils.dpToPx(APPROXIMATE_SITE_INFO_ROW_HEIGHT)
        } else {
            0
        }

        // The cast requires the placeholder's parent to supply FrameLayout params. Any other
        // parent throws ClassCastException. The height is written into the existing params object.
        binding.shiftCardPlaceholderView.layoutParams.also {
            (it as FrameLayout.LayoutParams).height = ViewUtils.dpToPx(APPROXIMATE_SINGLE_SITE_CARD_HEIGHT) + extraHeight
        }
        // The container's minimum height uses the same total as the placeholder, so it is never
        // shorter than the placeholder.
        binding.shiftContentContainerLayout.minimumHeight = ViewUtils.dpToPx(APPROXIMATE_SINGLE_SITE_CARD_HEIGHT) + extraHeight
    }
}
