/*
 * Shows one coworker's shift as a card, configured in a fluent style: setShift and the
 * with/without methods store state and return the card, and display() then renders it. Rendering
 * first resets every optional row to a known visibility. It then fills avatar, name, time and
 * position text, and fills the date, breaks, resources and on-call rows only when their flags
 * allow it. A final pass collapses the containers whose children all ended up hidden. The option
 * flags only move one way, since no method sets them back, so a card keeps earlier choices across
 * later display() calls.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.breaksString
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.extensions.timeString
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.google.android.material.card.MaterialCardView

class CoworkerShiftCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = io.intercom.android.R.attr.materialCardViewStyle,
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Null until setShift is called. Every setup step null-checks it, so display() with no shift
     * leaves most views untouched.
     */
    private var shift: CoworkersShiftFragment? = null
    private var shouldFadeWhenPast = false
    private var showDate = false
    private var showBreaks = true
    private var showAdditionalInfo = true
    private var showResources = true

    private val shiftDateView: TextView get() = findViewById(R.id.shiftDateView)
    private val breaksContainerLayout: LinearLayout get() = findViewById(R.id.breaksContainerLayout)
    private val resourcesContainerLayout: LinearLayout get() = findViewById(R.id.resourcesContainerLayout)
    private val bottomSectionContainerLayout: LinearLayout get() = findViewById(R.id.bottomSectionContainerLayout)
    private val otherInfoContainerLayout: LinearLayout get() = findViewById(R.id.otherInfoContainerLayout)
    private val onCallView: TextView get() = findViewById(R.id.onCallView)
    private val statusView: TextView get() = findViewById(R.id.statusView)
    private val memberAvatarImage: ImageView get() = findViewById(R.id.memberAvatarImage)
    private val coworkerNameView: TextView get() = findViewById(R.id.coworkerNameView)
    private val shiftTimeView: TextView get() = findViewById(R.id.shiftTimeView)
    private val additionalInfoView: TextView get() = findViewById(R.id.additionalInfoView)
    private val breaksView: TextView get() = findViewById(R.id.breaksView)
    private val resourcesView: TextView get() = findViewById(R.id.resourcesView)

    init {
        LayoutInflater.from(context).inflate(R.layout.coworker_shift_card_view, this, true)
    }

    /**
     * Returns the last shift passed to setShift, or null if none was set.
     */
    fun getShift(): CoworkersShiftFragment? = shift

    fun setShift(shift: CoworkersShiftFragment): CoworkerShiftCardView {
        this.shift = shift

        return this
    }

    fun fadeWhenPast(): CoworkerShiftCardView {
        shouldFadeWhenPast = true

        return this
    }

    fun withDate(): CoworkerShiftCardView {
        showDate = true

        return this
    }

    fun withoutBreaks(): CoworkerShiftCardView {
        showBreaks = false

        return this
    }

    fun withoutResources(): CoworkerShiftCardView {
        showResources = false

        return this
    }

    fun withoutAdditionalInfo(): CoworkerShiftCardView {
        showAdditionalInfo = false

        return this
    }

    fun display() {
        setupViews()
    }

    /**
     * Order matters: resetVisibility must run first so that a reused card does not keep rows shown
     * for an earlier shift. toggleSectionsVisibility must run last because it reads the
     * visibilities the other steps set.
     */
    fun setupViews() {
        resetVisibility()
        setupMemberImage()
        setupName()
        setupShiftTime()
        setupOtherShiftInfo()

        if (showDate) setupShiftDate()
        if (showBreaks) setupBreakInfo()
        if (showResources) setupResources()
        if (showAdditionalInfo) setupAdditionalInfo()

        toggleSectionsVisibility()
    }

    /**
     * Containers start shown and optional rows hidden. Each optional step then only ever shows its
     * row, and the final toggle only ever hides containers.
     */
    private fun resetVisibility() {
        shiftDateView.hide()
        breaksContainerLayout.hide()
        resourcesContainerLayout.hide()
        bottomSectionContainerLayout.show()
        otherInfoContainerLayout.show()
        onCallView.hide()
        statusView.hide()
        alpha = 1F
    }

    /**
     * With no thumbnail URL, nothing is loaded, so the image view keeps whatever it showed before.
     */
    private fun setupMemberImage() {
        shift?.member?.simpleMemberProfileFragment?.pictureThumbUrl?.let {
            ZalsatoImageLoader.Builder()
                .with(context)
                .loadCircle(it)
                .into(memberAvatarImage)
        }
    }

    private fun setupName() {
        shift?.member?.simpleMemberProfileFragment?.displayName?.let {
            coworkerNameView.text = it
        }
    }

    private fun setupShiftDate() {
        shift?.startAt?.let {
            shiftDateView.text = DateUtils.getFullDateWithoutYear(context, it).capitalize()
            shiftDateView.show()
        }
    }

    private fun setupShiftTime() {
        shift?.let {
            shiftTimeView.text = it.timeString(context, false)
        }
    }

    /**
     * Builds "position (sub-position), site". For example, Cook, Grill and Main give "Cook
     * (Grill), Main", while an empty or null sub-position drops the parenthesis: "Cook, Main".
     * With no shift the text is cleared to an empty string.
     */
    private fun setupOtherShiftInfo() {
        val builder = StringBuilder()
        shift?.let {
            builder.append(it.position.name)
            if (!it.subPosition?.name.isNullOrEmpty()) {
                builder.append(" (${it.subPosition!!.name})")
            }
            builder.append(", ${it.site.name}")
        }
        additionalInfoView.text = builder.toString()
    }

    /**
     * The row appears only when the breaks list is non-null and non-empty.
     */
    private fun setupBreakInfo() {
        shift?.let { shift ->
            if (!shift.breaks.isNullOrEmpty()) {
                breaksView.text = shift.breaksString(context)
                breaksContainerLayout.show()
            }
        }
    }

    /**
     * The row appears only for a positive resources count, so zero leaves it hidden.
     */
    private fun setupResources() {
        shift?.let { shift ->
            if (shift.resourcesCount > 0) {
                resourcesView.text = shift.resourcesString(context)
                resourcesContainerLayout.show()
            }
        }
    }

    private fun setupAdditionalInfo() {
        shift?.let { shift ->
            if (shift.onCall) {
                onCallView.show()
            }
        }
    }

    /**
     * The other-info row collapses when neither onCallView nor statusView is visible. For example,
     * with no breaks, zero resources and no on-call shift, both containers are hidden. If the
     * resources count is 2 instead, only the other-info row is hidden and the bottom section
     * stays.
     */
    private fun toggleSectionsVisibility() {
        val otherInformationViews: List<View> = listOf(onCallView, statusView)
        val otherInformationHidden = otherInformationViews.all { it.visibility != View.VISIBLE }
        if (otherInformationHidden) {
            otherInfoContainerLayout.hide()
        }

        // The bottom section is only hidden when the other info row is hidden as well
        if (otherInformationHidden) {
            val bottomSectionViews: List<View> = listOf(breaksContainerLayout, resourcesContainerLayout)
            if (bottomSectionViews.all { it.visibility != View.VISIBLE }) {
                bottomSectionContainerLayout.hide()
            }
        }
    }
}
