/*
 * Renders one shift as a card with a member photo, an organization color bar, the time and a line
 * of member, position, site and organization text, plus optional date, on-call, request status and
 * resource sections. Callers chain the builder-style setters to pick the shift and options, then
 * call display(), which runs setupViews(). setupViews() first hides every optional section and
 * restores full opacity. Each setup step then fills its own views from the shift and shows them
 * only when its flag or data calls for it. setShift() must run before display(), because shift is
 * lateinit.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Request
import com.zalsato.android.models.Session
import com.zalsato.android.models.Shift
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.google.android.material.card.MaterialCardView

class MemberShiftCardView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = R.attr.materialCardViewStyle)
    : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Only setShift() assigns this; reading it earlier throws
     * UninitializedPropertyAccessException, so every setup step depends on setShift() having run
     * first.
     */
    lateinit var shift: Shift
        private set
    /**
     * These option flags are read by setupViews(); nothing in this class sets them back, so a
     * reused card keeps whatever earlier chained calls chose.
     */
    private var shouldFadeWhenPast = false

    private var status: Request.Status? = null
    private var showDate = true
    private var showResources = true
    private var backgroundTransparent = false

    init {
        // attachToRoot is true, so the layout's views become children of this card and
        // findViewById on this view reaches them.
        LayoutInflater.from(context).inflate(R.layout.member_shift_card, this, true)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MemberShiftCardView, 0, 0)

        try {
            // Index 0 is the first attribute of the MemberShiftCardView styleable; when true the
            // card turns transparent right away, and the flag is kept so setupViews() applies it
            // again.
            if (a.getBoolean(0, false)) {
                backgroundTransparent = true
                setupTransparentBackground()
            }
        } finally {
            // recycle() sits in finally so the TypedArray is returned even if reading the
            // attribute throws.
            a.recycle()
        }
    }

    // Builder-style setters

    fun setShift(shift: Shift): MemberShiftCardView {
        this.shift = shift
        return this
    }

    fun withoutDate(): MemberShiftCardView {
        showDate = false
        return this
    }

    fun withoutResources(): MemberShiftCardView {
        showResources = false
        return this
    }

    fun fadeWhenPast(): MemberShiftCardView {
        shouldFadeWhenPast = true
        return this
    }

    fun withStatus(status: Request.Status): MemberShiftCardView {
        this.status = status
        return this
    }

    fun withTransparentBackground(): MemberShiftCardView {
        backgroundTransparent = true
        return this
    }

    fun display() {
        setupViews()
    }

    fun setupViews() {
        // Hides every optional section and puts alpha back before the steps below, so a card
        // displayed again with another shift or other options shows no leftovers.
        resetVisibility()

        setupMemberImage()
        setupOrganizationColorBar()
        setupShiftTime()
        setupOtherInfo()
        setupOnCall()

        if (showDate) {
            setupShiftDate()
        }

        if (status != null) {
            setupStatus()
        }

        if (showResources) {
            setupResources()
        }

        if (backgroundTransparent) {
            setupTransparentBackground()
        }

        // Fades to half opacity only when fadeWhenPast() was called and the shift is past;
        // otherwise alpha stays at the 1 set by resetVisibility().
        if (shouldFadeWhenPast && shift.isPast) {
            alpha = 0.5f
        }
    }

    private fun resetVisibility() {
        val shiftDateView: TextView = findViewById(R.id.mscShiftDateView)
        shiftDateView.hide()

        val onCallContainerLayout: LinearLayout = findViewById(R.id.onCallContainerLayout)
        onCallContainerLayout.hide()

        val resourcesInfoContainerLayout: RelativeLayout = findViewById(R.id.mscResourcesInfoContainerLayout)
        resourcesInfoContainerLayout.hide()

        val statusView: TextView = findViewById(R.id.mscStatusView)
        statusView.hide()

        this.alpha = 1f
    }

    private fun setupMemberImage() {
        // With no thumbnail URL the loader is skipped and the image view is left as it was.
        val pictureThumbUrl = shift.member?.profile?.pictureThumbUrl ?: return

        ZalsatoImageLoader.Builder()
            .with(context)
            .loadCircle(pictureThumbUrl)
            .into(findViewById(R.id.mscMemberImage))
    }

    private fun setupOrganizationColorBar() {
        // The member record for the shift's organization may be null; its color, or null, is
        // passed to ColorUtils to choose the bar color.
        val member = Session.getMemberByOrganizationId(shift.organizationId)

        val organizationColorBarView: View = findViewById(R.id.mscOrganizationColorBarView)
        organizationColorBarView.setBackgroundColor(
                ColorUtils.getOrganizationColor(context, member?.color))
    }

    private fun setupShiftDate() {
        val dateView = findViewById<TextView>(R.id.mscShiftDateView)
        dateView.text = TextUtils.capitalize(DateUtils.getFullDateWithoutYear(context, shift.startAt))
        dateView.show()
    }

    private fun setupShiftTime() {
        val timeView = findViewById<TextView>(R.id.mscShiftTimeView)
        timeView.text = shift.timeString
    }

    private fun setupOtherInfo() {
        val otherInfo = StringBuilder()
        otherInfo.append(TextUtils.shortenName(shift.member?.profile?.fullName))
        otherInfo.append(", ")

        // With position Nurse and sub-position Night this appends "Nurse (Night)"; with no
        // position it appends " (Night)", because the missing name becomes an empty string.
        if (shift.subPosition != null) {
            otherInfo.append(String.format("%s (%s)", shift.position?.name.orEmpty(), shift.subPosition?.name))
        } else {
            otherInfo.append(shift.position?.name.orEmpty())
        }

        val organization = shift.organization
        if (organization != null) {
            // The site is named only when the organization has more than one site and the shift
            // has one, and the organization name only when the session spans several
            // organizations; both need a non-null organization.
            if (organization.sitesCount > 1 && shift.site != null) {
                otherInfo.append(", ")
                otherInfo.append(shift.site?.name)
            }
            if (Session.isMultiOrg()) {
                otherInfo.append(", ")
                otherInfo.append(organization.name)
            }
        }

        val otherInfoView = findViewById<TextView>(R.id.mscOtherInfoView)
        otherInfoView.text = otherInfo.toString()
    }

    private fun setupOnCall() {
        if (shift.isOnCall) {
            val onCallContainerLayout = findViewById<LinearLayout>(R.id.onCallContainerLayout)
            onCallContainerLayout.show()
        }
    }

    private fun setupStatus() {
        // Padding is read before any setBackgroundResource call, because a drawable background can
        // replace the view's padding with its own; it is restored after the branch.
        val paddingLeft = findViewById<TextView>(R.id.mscStatusView).paddingLeft
        val paddingTop = findViewById<TextView>(R.id.mscStatusView).paddingTop
        val paddingRight = findViewById<TextView>(R.id.mscStatusView).paddingRight
        val paddingBottom = findViewById<TextView>(R.id.mscStatusView).paddingBottom

        // Each known status picks a matching border drawable, text color and label string.
        when (status) {
            Request.Status.Pending -> {
                findViewById<TextView>(R.id.mscStatusView).setBackgroundResource(R.drawable.border_peachy)
                findViewById<TextView>(R.id.mscStatusView).setTextColor(ContextCompat.getColor(context, R.color.peachy))
                findViewById<TextView>(R.id.mscStatusView).setText(R.string.my_requests_transfer_show_suggestions_status_pending)
            }
            Request.Status.Approved -> {
                findViewById<TextView>(R.id.mscStatusView).setBackgroundResource(R.drawable.border_green)
                findViewById<TextView>(R.id.mscStatusView).setTextColor(ContextCompat.getColor(context, R.color.green))
                findViewById<TextView>(R.id.mscStatusView).setText(R.string.my_requests_transfer_show_suggestions_status_approved)
            }
            Request.Status.Declined -> {
                findViewById<TextView>(R.id.mscStatusView).setBackgroundResource(R.drawable.border_red)
                findViewById<TextView>(R.id.mscStatusView).setTextColor(ContextCompat.getColor(context, R.color.red))
                findViewById<TextView>(R.id.mscStatusView).setText(R.string.my_requests_transfer_show_suggestions_status_declined)
            }
            Request.Status.Canceled -> {
                findViewById<TextView>(R.id.mscStatusView).setBackgroundResource(R.drawable.border_yellow)
                findViewById<TextView>(R.id.mscStatusView).setTextColor(ContextCompat.getColor(context, R.color.yellow))
                findViewById<TextView>(R.id.mscStatusView).setText(R.string.my_requests_transfer_show_suggestions_status_canceled)
            }
            else -> {
                findViewById<TextView>(R.id.mscStatusView).hide()
            }
        }

        findViewById<TextView>(R.id.mscStatusView).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        findViewById<TextView>(R.id.mscStatusView).show()
    }

    private fun setupResources() {
        // Returns before touching any view when the resource text is null or empty, so the
        // container stays hidden by resetVisibility().
        val resourcesString = shift.resourcesString ?: return
        if (resourcesString.isEmpty()) return

        // One resource gets the single-tag icon; any other count gets the multi-tag icon.
        if (shift.resources.size == 1) {
            findViewById<ImageView>(R.id.mscResourcesImage).setImageResource(R.drawable.ic_tag)
        } else {
            findViewById<ImageView>(R.id.mscResourcesImage).setImageResource(R.drawable.ic_tags)
        }
        findViewById<TextView>(R.id.mscResourcesView).text = resourcesString

        val resourcesInfoContainerLayout = findViewById<RelativeLayout>(R.id.mscResourcesInfoContainerLayout)
        resourcesInfoContainerLayout.show()
    }

    private fun setupTransparentBackground() {
        // Clears the background drawable's alpha, the card color and the elevation, so no fill or
        // shadow is drawn.
        background.alpha = 0
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        cardElevation = 0F
    }
}
