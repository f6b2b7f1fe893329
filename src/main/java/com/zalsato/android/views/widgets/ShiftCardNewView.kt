/*
 * Renders a shift summary in a Material card whose sections are switched on or off through chained
 * option methods before display is called. setupViews first restores a default visibility state,
 * then each enabled step fills text and shows its views. toggleSectionsVisibility then collapses
 * containers based on the visibility those steps left. The option flags persist across setShift
 * calls, since setShift changes only the shift and no method turns a flag back.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.extensions.breaksString
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.timeString
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.shift_card_new.view.*

@Suppress("unused")
class ShiftCardNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle) : MaterialCardView(context, attrs, defStyleAttr) {

    // Avatar, breaks, additional info and resources are shown by default; the date, the confirmed
    // icon and fading must be asked for.
    private var shouldFadeWhenPast = false
    private var showConfirmed = false
    private var showDate = false
    private var showAvatar = true
    private var showBreaks = true
    private var showAdditionalInfo = true
    private var showResources = true

    var shift: ShiftSummaryFragment? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.shift_card_new, this, true)
    }

    fun setShift(shift: ShiftSummaryFragment): ShiftCardNewView {
        this.shift = shift
        return this
    }

    fun fadeWhenPast(): ShiftCardNewView {
        shouldFadeWhenPast = true
        return this
    }

    fun withoutAvatar(): ShiftCardNewView {
        showAvatar = false
        return this
    }

    fun withDate(): ShiftCardNewView {
        showDate = true
        return this
    }

    fun withoutBreaks(): ShiftCardNewView {
        showBreaks = false
        return this
    }

    fun withoutResources(): ShiftCardNewView {
        showResources = false
        return this
    }

    fun withoutAdditionalInfo(): ShiftCardNewView {
        showAdditionalInfo = false
        return this
    }

    fun withConfirmed(): ShiftCardNewView {
        showConfirmed = true
        return this
    }

    fun display() {
        setupViews()
    }

    // Order matters: resetVisibility must run before the setup steps, and toggleSectionsVisibility
    // must run after them, because it decides from the views those steps made visible. The fade
    // comes last so it overrides the alpha reset.
    fun setupViews() {
        resetVisibility()
        setupShiftTime()
        setupOtherShiftInfo()
        if (showAvatar) {
            setupMemberImage()
        }
        if (showDate) {
            setupShiftDate()
        }
        if (showBreaks) {
            setupBreakInfo()
        }
        if (showResources) {
            setupResources()
        }
        if (showAdditionalInfo) {
            setupAdditionalInfo()
        }
        if (showConfirmed) {
            setupConfirmed()
        }
        toggleSectionsVisibility()

        // The == true check treats a missing shift or end time as not past, so alpha stays at the
        // 1.0 set by resetVisibility.
        if (shouldFadeWhenPast && shift?.endAt?.isBeforeNow == true) {
            alpha = 0.7f
        }
    }

    // Both containers start visible and every optional view starts hidden, so only the setup steps
    // that run in this call can show anything.
    private fun resetVisibility() {
        hide(memberAvatarImage)
        hide(shiftDateView)
        hide(breaksContainerLayout)
        hide(resourcesContainerLayout)
        show(bottomSectionContainerLayout)
        show(otherInfoContainerLayout)
        hide(onCallView)
        hide(statusView)
        hide(noteIcon)
        hide(premiumIcon)
        hide(commentsIcon)
        hide(confirmedIcon)
        alpha = 1.0f
    }

    private fun setupMemberImage() {
        shift?.member?.fragments?.profileFields?.profile?.pictureThumbUrl?.let {
            show(memberAvatarImage)
            ZalsatoImageLoader.Builder()
                    .with(context)
                    .loadCircle(it)
                    .into(memberAvatarImage)
        }
    }

    // Only the start date is shown, even for shifts whose end falls on another day.
    private fun setupShiftDate() {
        shift?.startAt?.let {
            shiftDateView.text = TextUtils.capitalize(DateUtils.getFullDateWithoutYear(context, it))
            show(shiftDateView)
        }
    }

    private fun setupShiftTime() {
        shift?.let {
            // The second argument is true exactly when the shift's sameDate flag is false.
            shiftTimeView.text = it.timeString(context, !it.sameDate)
        }
    }

    // Builds a line like "Cook (Grill), Main Street" from the position name, then the sub-position
    // in parentheses when it is non-null and non-empty, then the site name only when the
    // organization has more than one site. With no shift the text is set to an empty string.
    private fun setupOtherShiftInfo() {
        val stringBuilder = StringBuilder()
        shift?.let {
            stringBuilder.append(it.position.name)
            if (!it.subPosition?.name.isNullOrEmpty()) {
                stringBuilder.append(
                        " (${it.subPosition!!.name})"
                )
            }
            if (it.organization.sitesCount > 1) {
                stringBuilder.append(", ${it.site.name}")
            }
        }
        additionalInfoView.text = stringBuilder.toString()
    }

    private fun setupBreakInfo() {
        shift?.let {
            if (!it.breaks.isNullOrEmpty()) {
                breaksView.text = it.breaksString(context)
                show(breaksContainerLayout)
            }
        }
    }

    private fun setupResources() {
        shift?.let {
            if (it.resourcesCount > 0) {
                resourcesView.text = it.resourcesString(context)
                show(resourcesContainerLayout)
            }
        }
    }

    private fun setupAdditionalInfo() {
        shift?.let {
            if (it.onCall) {
                show(onCallView)
            }

            if (it.commentsCount > 0) {
                show(commentsIcon)
            }

            if (!it.reminder.isNullOrEmpty()) {
                show(noteIcon)
            }
        }
    }

    private fun setupConfirmed() {
        shift?.let {
            if (it.confirmed) {
                show(confirmedIcon)
            }
        }
    }

    private fun toggleSectionsVisibility() {
        // confirmedIcon is not counted here, so showing it alone does not keep
        // otherInfoContainerLayout visible.
        val middleViews = listOf(onCallView, statusView, commentsIcon, noteIcon)
        val areMiddleSectionsInvisible = middleViews.none { it.visibility == View.VISIBLE }

        if (areMiddleSectionsInvisible) {
            hide(otherInfoContainerLayout)
        }

        // The bottom container is hidden only when the middle views and both breaks and resources
        // are all hidden. For example, a shift with breaks but no on-call flag, comments or
        // reminder loses the middle container but keeps the bottom one.
        if (areMiddleSectionsInvisible) {
            val bottomViews = listOf(breaksContainerLayout, resourcesContainerLayout)
            val areBottomSectionsInvisible = bottomViews.none { it.visibility == View.VISIBLE }

            if (areBottomSectionsInvisible) {
                hide(bottomSectionContainerLayout)
            }
        }
    }
}
