/*
 * Renders one Shift as a Material card whose optional sections are chosen by builder-style calls.
 * A caller sets flags and the shift through chained setters, then calls display(). display() hides
 * every optional section, fills the header and each enabled section from the shift, and then
 * decides whether the foldable part can be collapsed. The organization name, site count and member
 * color come from the shift when it carries them, and otherwise from Session lookups by
 * organizationId. Only the expanded state survives a save and restore, so the flags and the shift
 * must be set again before display().
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.transition.TransitionManager

import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.models.Session
import com.zalsato.android.models.Shift
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class ShiftCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * When set, the card is drawn at half alpha once the shift's endAt is before now.
     */
    private var shouldFadeWhenPast = false
    private var isExpandable = false
    /**
     * Flipped by each tap on the always-visible section and saved through SavedState. It has an
     * effect only when isExpandable is true.
     */
    private var isExpanded = false
    /**
     * Hides the organization name text and also suppresses the confirmed icon.
     */
    private var showSmallOrganizationColorBar = false
    private var showDate = true
    private var showBreaks = true
    private var showAdditionalInfo = true
    private var showResources = true
    private var showNote = true
    private var showConfirmed = false
    private var showFooterButton = false
    /**
     * Stays null unless withFooterButton supplies one. A null listener leaves the footer button
     * unclickable.
     */
    private var onFooterButtonClickListener: OnFooterButtonClickListener? = null

    /**
     * Stays null until setShift is called. Every setup step except the fade check silently does
     * nothing while it is null.
     */
    private var shift: Shift? = null

    init {
        // Passing attachToRoot true makes the card itself the parent, so findViewById on this view
        // reaches the layout's ids.
        LayoutInflater.from(context).inflate(R.layout.shift_card, this, true)

        // Android saves a view's state only if it has an id, so the card needs one for isExpanded
        // to persist.
        isSaveEnabled = true
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The parent state is wrapped so that onRestoreInstanceState can hand it back through
        // state.superState.
        val savedState = SavedState(super.onSaveInstanceState()!!)
        savedState.isExpanded = isExpanded
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            isExpanded = state.isExpanded
            // The folding is re-applied only for cards already marked expandable. Otherwise the
            // restored value waits until display() runs setupExpandable.
            if (isExpandable) {
                setupExpandable()
            }
        }
        else {
            super.onRestoreInstanceState(state)
        }
    }

    fun getShift(): Shift? {
        return shift
    }

    /**
     * This only stores the shift. Nothing is drawn until display() is called.
     */
    fun setShift(shift: Shift): ShiftCardView {
        this.shift = shift
        return this
    }

    fun expandable(): ShiftCardView {
        isExpandable = true
        return this
    }

    fun fadeWhenPast(): ShiftCardView {
        shouldFadeWhenPast = true
        return this
    }

    fun withSmallOrganizationColorBar(): ShiftCardView {
        showSmallOrganizationColorBar = true
        return this
    }

    fun withoutDate(): ShiftCardView {
        showDate = false
        return this
    }

    fun withoutBreaks(): ShiftCardView {
        showBreaks = false
        return this
    }

    fun withoutAdditionalInfo(): ShiftCardView {
        showAdditionalInfo = false
        return this
    }

    fun withoutResources(): ShiftCardView {
        showResources = false
        return this
    }

    fun withoutNote(): ShiftCardView {
        showNote = false
        return this
    }

    fun withConfirmed(): ShiftCardView {
        showConfirmed = true
        return this
    }

    /**
     * The button text is applied now, but the click wiring and visibility are deferred to
     * setupFooterButton during display().
     */
    fun withFooterButton(text: String, listener: OnFooterButtonClickListener?): ShiftCardView {
        findViewById<MaterialButton>(R.id.buttonFooter).text = text
        showFooterButton = true
        this.onFooterButtonClickListener = listener
        return this
    }

    /**
     * display() can be called again after new setters, because setupViews first resets visibility
     * and alpha.
     */
    fun display() {
        setupViews()
    }

    private fun setupViews() {
        // Each setup step only shows views and never hides them. Without this reset, a reused card
        // would keep sections left over from an earlier shift.
        resetVisibility()

        setupOrganizationInfo()
        setupOrganizationColorBar()
        setupShiftTime()
        setupOtherShiftInfo()
        setupOnCall()

        if (showDate) {
            setupShiftDate()
        }

        if (showBreaks) {
            setupBreakInfo()
        }

        if (showAdditionalInfo) {
            setupAdditionalInfo()
        }

        if (showResources) {
            setupResources()
        }

        if (showNote) {
            setupNote()
        }

        if (showConfirmed) {
            setupConfirmed()
        }

        if (showFooterButton) {
            setupFooterButton()
        }

        // This runs after all the optional sections so that its visibility check sees this shift's
        // sections. If fadeWhenPast was set before any setShift, the shift!! check below throws.
        setupExpandable()

        if (shouldFadeWhenPast && shift!!.endAt?.isBeforeNow == true) {
            alpha = 0.5f
        }
    }

    /**
     * This restores the baseline: the organization header is shown, every optional container is
     * hidden, and the card is fully opaque.
     */
    private fun resetVisibility() {
        findViewById<LinearLayout>(R.id.organizationInfoContainerLayout).show()
        findViewById<TextView>(R.id.shiftDateView).hide()
        findViewById<ImageView>(R.id.confirmedImage).hide()

        findViewById<LinearLayout>(R.id.onCallContainerLayout).hide()

        findViewById<LinearLayout>(R.id.breaksContainerLayout).hide()

        findViewById<LinearLayout>(R.id.additionalInfoContainerLayout).hide()
        findViewById<RelativeLayout>(R.id.coworkersCountContainerLayout).hide()
        findViewById<RelativeLayout>(R.id.commentsCountContainerLayout).hide()

        findViewById<View>(R.id.separator2View).hide()
        findViewById<LinearLayout>(R.id.resourcesInfoContainerLayout).hide()

        findViewById<LinearLayout>(R.id.noteInfoContainerLayout).hide()

        findViewById<LinearLayout>(R.id.layoutFooterButtonContainer).hide()

        alpha = 1f
    }

    /**
     * An embedded organization takes precedence over a Session lookup. A missing name hides the
     * whole header. When the shift has neither an organization nor an organizationId, the header
     * stays shown with whatever name text it already had.
     */
    private fun setupOrganizationInfo() {
        shift?.let { shift ->
            if (shift.organization != null) {
                shift.organization!!.name?.let { name ->
                    findViewById<TextView>(R.id.organizationNameView).text = name
                    findViewById<TextView>(R.id.organizationNameView).show()
                } ?: run { findViewById<LinearLayout>(R.id.organizationInfoContainerLayout).hide() }
            } else {
                shift.organizationId?.let {
                    val organization = Session.getOrganization(it)

                    organization?.name?.let { name ->
                        findViewById<TextView>(R.id.organizationNameView).text = name
                        findViewById<TextView>(R.id.organizationNameView).show()
                    } ?: run { findViewById<LinearLayout>(R.id.organizationInfoContainerLayout).hide() }
                }
            }
        }
    }

    private fun setupOrganizationColorBar() {
        shift?.let { shift ->
            val memberColor = if (shift.member != null) shift.member?.color else {
                shift.organizationId?.let {
                    Session.getMemberByOrganizationId(it)
                }?.color
            }
            findViewById<LinearLayout>(R.id.organizationInfoContainerLayout)
                    .setBackgroundColor(ColorUtils.getOrganizationColor(context, memberColor))

            // Only the name is hidden here, so the header container keeps its background color.
            if (showSmallOrganizationColorBar) {
                findViewById<TextView>(R.id.organizationNameView).hide()
            }
        }
    }

    private fun setupShiftDate() {
        shift?.let { shift ->
            shift.startAt?.let {
                // The date is built from startAt and capitalized. A null startAt leaves the date
                // view hidden from the reset.
                findViewById<TextView>(R.id.shiftDateView).text = TextUtils.capitalize(DateUtils.getFullDateWithoutYear(context, it))
                findViewById<TextView>(R.id.shiftDateView).show()
            }
        }
    }

    private fun setupShiftTime() {
        shift?.let { shift ->
            findViewById<TextView>(R.id.shiftTimeView).text = shift.timeString

            // For a same-date shift that starts on its date, the time view wraps its content.
            // Otherwise width 0 with weight 1 makes it take the remaining space in its TableRow.
            if (shift.isSameDate && shift.isStartAtTheSameAsDate) {
                findViewById<TextView>(R.id.shiftTimeView).layoutParams = TableRow.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                findViewById<TextView>(R.id.shiftTimeView).layoutParams = TableRow.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                )
            }
        }
    }

    /**
     * Builds "position (subposition), site". For example, position Cashier, subposition Evening
     * and site North in an organization with 2 sites gives "Cashier (Evening), North".
     */
    private fun setupOtherShiftInfo() {
        val otherShiftInfoString = StringBuilder()

        shift?.let { shift ->
            otherShiftInfoString.append(shift.position?.name.orEmpty())

            if (!shift.subPosition?.name.isNullOrEmpty()) {
                otherShiftInfoString.append(" (${shift.subPosition?.name})")
            }

            // The else branch also runs when an embedded organization has only one site. In that
            // case the Session copy of the organization decides whether the site is appended.
            if (shift.organization != null && shift.organization!!.sitesCount > 1) {
                otherShiftInfoString.append(", ${shift.site?.name.orEmpty()}")
            } else {
                shift.organizationId?.let {
                    val organization = Session.getOrganization(it)

                    if (organization != null &&organization.sitesCount > 1) {
                        otherShiftInfoString.append(", ${shift.site?.name.orEmpty()}")
                    }
                }
            }

            findViewById<TextView>(R.id.otherShiftInfoView).text = otherShiftInfoString.toString()
        }
    }

    private fun setupOnCall() {
        shift?.let {
            // This only shows the on-call row; hiding it relies on resetVisibility.
            if (it.isOnCall) {
                findViewById<LinearLayout>(R.id.onCallContainerLayout).show()
            }
        }
    }

    private fun setupBreakInfo() {
        shift?.let { shift ->
            if (shift.breaks.isNullOrEmpty()) {
                if (shift.unpaidBreak == null || shift.unpaidBreak!! <= 0) {
                    findViewById<LinearLayout>(R.id.breaksContainerLayout).hide()
                } else {
                    findViewById<TextView>(R.id.breaksView).text = String.format("%d  %s", shift.unpaidBreak, context.getString(R.string.my_schedule_shift_minutes))
                    findViewById<LinearLayout>(R.id.breaksContainerLayout).show()
                }
            } else {
                findViewById<TextView>(R.id.breaksView).text = shift.breaksString
                findViewById<LinearLayout>(R.id.breaksContainerLayout).show()
            }
        }
    }

    /**
     * The shared container becomes visible if either count is above zero, and each count's own row
     * is shown independently.
     */
    private fun setupAdditionalInfo() {
        setupCoworkersCount()
        setupCommentsCount()
    }

    private fun setupCoworkersCount() {
        shift?.let {
            if (it.coworkersCount > 0) {
                findViewById<TextView>(R.id.coworkersCountView).text = shift!!.coworkersCount.toString()
                findViewById<RelativeLayout>(R.id.coworkersCountContainerLayout).show()

                findViewById<LinearLayout>(R.id.additionalInfoContainerLayout).show()
            }
        }
    }

    private fun setupCommentsCount() {
        shift?.let {
            if (it.commentsCount > 0) {
                findViewById<TextView>(R.id.commentsCountView).text = shift!!.commentsCount.toString()
                findViewById<RelativeLayout>(R.id.commentsCountContainerLayout).show()

                findViewById<LinearLayout>(R.id.additionalInfoContainerLayout).show()
            }
        }
    }

    private fun setupResources() {
        shift?.let { shift ->
            shift.resourcesString?.let {
                if (it.isNotEmpty()) {
                    // The icon depends on the size of the resources list, not on the string:
                    // exactly one resource gets the single tag icon. An empty string leaves the
                    // section hidden.
                    if (shift.resources.size == 1) {
                        findViewById<ImageView>(R.id.resourcesImage).setImageResource(R.drawable.ic_tag)
                    } else {
                        findViewById<ImageView>(R.id.resourcesImage).setImageResource(R.drawable.ic_tags)
                    }
                    findViewById<TextView>(R.id.resourcesView).text = it
                    findViewById<LinearLayout>(R.id.resourcesInfoContainerLayout).show()
                }
            }
        }
    }

    private fun setupNote() {
        shift?.let { shift ->
            shift.note?.let {
                if (it.isNotEmpty()) {
                    findViewById<TextView>(R.id.noteView).text = it
                    // The separator is shown only together with a non-empty note, and both stay
                    // hidden otherwise.
                    findViewById<View>(R.id.separator2View).show()
                    findViewById<LinearLayout>(R.id.noteInfoContainerLayout).show()
                }
            }
        }
    }

    private fun setupConfirmed() {
        shift?.let {
            // The confirmed icon is shown only when the shift is confirmed and the small color bar
            // is off.
            if (it.confirmed && !showSmallOrganizationColorBar) {
                findViewById<ImageView>(R.id.confirmedImage).show()
            }
        }
    }

    private fun setupFooterButton() {
        if (onFooterButtonClickListener != null) {
            findViewById<MaterialButton>(R.id.buttonFooter).isClickable = true
            findViewById<MaterialButton>(R.id.buttonFooter).setOnClickListener { onFooterButtonClickListener!!.onFooterButtonClick() }
        } else {
            findViewById<MaterialButton>(R.id.buttonFooter).isClickable = false
        }

        // Removes the foldable section's bottom padding so the footer follows it directly.
        // resetVisibility does not restore this padding.
        findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).setPadding(
                findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).paddingLeft,
                findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).paddingTop,
                findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).paddingRight,
                0
        )

        findViewById<LinearLayout>(R.id.layoutFooterButtonContainer).show()
    }

    private fun setupExpandable() {
        // The arrow and the folding apply only when the card is expandable and at least one
        // foldable container is visible. Otherwise the arrow is hidden and the foldable section is
        // forced open.
        if (isExpandable && expandableContainerContainsViews()) {
            findViewById<ImageView>(R.id.expandImage).show()

            if (isExpanded) {
                // A rotation of 180 marks the expanded state and 0 the collapsed one, matching the
                // animated values in the click listener below.
                findViewById<ImageView>(R.id.expandImage).rotation = 180f
                findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).show()
            } else {
                findViewById<ImageView>(R.id.expandImage).rotation = 0f
                findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).hide()
            }

            findViewById<RelativeLayout>(R.id.alwaysVisibleSectionContainerLayout).setOnClickListener {
                isExpanded = !isExpanded

                // Starting a delayed transition on the root view animates the visibility change
                // that follows.
                TransitionManager.beginDelayedTransition(rootView as ViewGroup)
                // The branch is chosen by the section's current visibility, while isExpanded is
                // flipped separately. Both start out in sync from the block above.
                if (findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).visibility == View.VISIBLE) {
                    findViewById<ImageView>(R.id.expandImage).animate().rotation(0f).start()
                    findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).hide()
                } else {
                    findViewById<ImageView>(R.id.expandImage).animate().rotation(180f).start()
                    findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).show()
                }
            }
        } else {
            findViewById<ImageView>(R.id.expandImage).hide()
            findViewById<LinearLayout>(R.id.foldableSectionContainerLayout).show()
        }
    }

    /**
     * Only the breaks, additional-info, resources and note containers count. On-call, date and
     * footer visibility never make a card collapsible.
     */
    private fun expandableContainerContainsViews(): Boolean {
        return arrayOf(
                findViewById<LinearLayout>(R.id.breaksContainerLayout),
                findViewById<LinearLayout>(R.id.additionalInfoContainerLayout),
                findViewById<LinearLayout>(R.id.resourcesInfoContainerLayout),
                findViewById<LinearLayout>(R.id.noteInfoContainerLayout)
        ).any { it.visibility == View.VISIBLE }
    }

    /**
     * Persists only isExpanded, written as a single byte after the parent state.
     */
    private class SavedState : BaseSavedState {
        var isExpanded = false

        /**
         * This reads the byte in the same order that writeToParcel writes it, after the parent's
         * data.
         */
        constructor(source: Parcel) : super(source) {
            isExpanded = source.readByte().toInt() != 0
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (isExpanded) 1 else 0).toByte())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Implemented by callers to receive footer button clicks. It is invoked only when a non-null
     * listener was passed to withFooterButton.
     */
    interface OnFooterButtonClickListener {
        fun onFooterButtonClick()
    }
}
