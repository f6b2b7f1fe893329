/*
 * Writes the upcoming-shift widget's states into one RemoteViews for a single widget id: a shown
 * shift, loading, no upcoming shift and not signed in. The shown shift comes in a small and a full
 * form, one for each query type. Each state sets texts, toggles shared section ids and binds tap
 * targets on that same RemoteViews. Taps lead to the shift screen, MainActivity or sign-in through
 * immutable PendingIntents. The refresh button uses a pending intent from BaseUpcomingShiftWidget
 * built from the widget id and parameters. Loading swaps the refresh button for the progress bar,
 * and setupRefreshButton swaps them back.
 */
package com.zalsato.android.features.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.SignInActivity
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.timeString
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.graphql.UpcomingShiftQuery
import com.zalsato.android.graphql.UpcomingShiftSmallQuery
import com.zalsato.android.models.Session
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.toDurationFormatted

import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * None of these methods applies the views; the changes reach a widget only when whoever holds
 * remoteViews passes them to AppWidgetManager.
 */
class UpcomingShiftWidgetDecorator(
    val context: Context,
    val widgetId: Int,
    val widgetParams: UpcomingShiftWidgetParams,
    val remoteViews: RemoteViews
) {

    /**
     * Small layout: the whole container opens this shift and the open button is hidden, so this
     * state offers no tap into the main app.
     */
    fun setupShiftState(shift: UpcomingShiftSmallQuery.UpcomingShift) {
        setupRefreshButton()
        setupShowShiftIntent(shift.id, shift.organization.id, R.id.widget_container_layout)
        remoteViews.setTextViewText(R.id.weekday_view, shift.startAt.dayOfWeek().getAsText(Locale.getDefault()).capitalized())
        remoteViews.setTextViewText(R.id.date_view, DateUtils.getMediumDateWithoutYear(context, shift.startAt).capitalized())
        remoteViews.setTextViewText(R.id.time_view, shift.timeString(context))
        remoteViews.show(R.id.header_container_layout)
        remoteViews.show(R.id.weekday_view)
        remoteViews.show(R.id.shift_container_layout)
        remoteViews.hide(R.id.info_container_layout)
        remoteViews.hide(R.id.open_button)
        setupOrganization(shift, remoteViews)
    }

    /**
     * Full layout: the container opens MainActivity while the open button opens this shift, and
     * position, site, flags and breaks are filled in as well.
     */
    fun setupShiftState(shift: UpcomingShiftQuery.UpcomingShift) {
        setupRefreshButton()
        val appIntent = MainActivity.newIntent(context)
        val pendingIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_container_layout, pendingIntent)
        setupShowShiftIntent(shift.id, shift.organization.id, R.id.open_button)
        // Duration shows only when present and the shift is not counted in days; e.g. 90 is read
        // as minutes, so the formatter gets a Duration of 1h30m.
        if (shift.duration != null && !shift.computeInDays) {
            remoteViews.setTextViewText(
                R.id.duration_view,
                shift.duration!!.toDuration(DurationUnit.MINUTES).toDurationFormatted(context)
            )
            remoteViews.show(R.id.duration_container_layout)
        } else {
            remoteViews.hide(R.id.duration_container_layout, persist = true)
        }
        remoteViews.setTextViewText(R.id.weekday_view, shift.startAt.dayOfWeek().getAsText(Locale.getDefault()).capitalized())
        remoteViews.setTextViewText(R.id.date_view, DateUtils.getMediumDateWithoutYear(context, shift.startAt).capitalized())
        remoteViews.setTextViewText(R.id.time_view, shift.timeString(context))
        remoteViews.show(R.id.header_container_layout)
        remoteViews.show(R.id.weekday_view)
        remoteViews.show(R.id.shift_container_layout)
        remoteViews.show(R.id.open_button)
        remoteViews.hide(R.id.info_container_layout)
        setupAdditionalInformation(shift, remoteViews)
        setupOrganization(shift, remoteViews)
    }

    /**
     * Swaps the refresh button for the progress bar; setupRefreshButton reverses this, and the
     * shift and no-shift states both call it.
     */
    fun setupLoadingState() {
        remoteViews.show(R.id.progress_bar)
        remoteViews.hide(R.id.refresh_button, persist = true)
    }

    /**
     * Keeps the header but hides its weekday and all shift and organization views, so the two info
     * lines stand in their place.
     */
    fun setupNoShiftState() {
        val appIntent = MainActivity.newIntent(context)
        val pendingIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_container_layout, pendingIntent)
        setupRefreshButton()
        remoteViews.setTextViewText(
            R.id.info_line_1_view,
            context.getString(R.string.widgets_upcoming_shift_this_week)
        )
        remoteViews.setTextViewText(
            R.id.info_line_2_view,
            context.getString(R.string.widgets_upcoming_shift_no_upcoming_shift).colorEndCharacterIfNeeded()
        )
        remoteViews.show(R.id.info_container_layout)
        remoteViews.show(R.id.header_container_layout)
        remoteViews.hide(R.id.weekday_view, persist = true)
        remoteViews.hide(R.id.shift_container_layout)
        remoteViews.hide(R.id.organization_name_view)
        remoteViews.hide(R.id.open_button)
    }

    /**
     * Container and open button share one sign-in PendingIntent; the header is hidden and, unlike
     * the other states, the refresh button is not rebound.
     */
    fun setupNotSignedInState() {
        val signInIntent = SignInActivity.newIntent(context)
        val pendingIntent = PendingIntent.getActivity(context, 0, signInIntent, PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.widget_container_layout, pendingIntent)
        remoteViews.setOnClickPendingIntent(R.id.open_button, pendingIntent)
        remoteViews.setTextViewText(
            R.id.info_line_1_view,
            context.getString(R.string.widgets_upcoming_shift_not_connected)
        )
        remoteViews.setTextViewText(
            R.id.info_line_2_view,
            context.getString(R.string.widgets_upcoming_shift_must_sign_in).colorEndCharacterIfNeeded()
        )
        remoteViews.show(R.id.info_container_layout)
        remoteViews.show(R.id.open_button)
        remoteViews.hide(R.id.header_container_layout, persist = true)
        remoteViews.hide(R.id.shift_container_layout)
        remoteViews.hide(R.id.organization_name_view)
    }

    private fun setupOrganization(
        shift: UpcomingShiftQuery.UpcomingShift,
        remoteViews: RemoteViews
    ) {
        // The full variant has its own site row, so outside multi-organization sessions it hides
        // this line instead of falling back to the site name.
        if (Session.isMultiOrg()) {
            remoteViews.setTextViewText(R.id.organization_name_view, shift.organization.name)
            remoteViews.show(R.id.organization_name_view)
        } else {
            remoteViews.hide(R.id.organization_name_view)
        }
    }

    private fun setupOrganization(
        shift: UpcomingShiftSmallQuery.UpcomingShift,
        remoteViews: RemoteViews
    ) {
        // The small layout has no site row, so a single-organization session with, say, 2 sites
        // shows the site name here; with 1 site the line is hidden.
        if (Session.isMultiOrg()) {
            remoteViews.setTextViewText(R.id.organization_name_view, shift.organization.name)
            remoteViews.show(R.id.organization_name_view)
        } else if (shift.organization.sitesCount > 1) {
            remoteViews.setTextViewText(R.id.organization_name_view, shift.site.name)
            remoteViews.show(R.id.organization_name_view)
        } else {
            remoteViews.hide(R.id.organization_name_view)
        }
    }

    private fun setupAdditionalInformation(
        shift: UpcomingShiftQuery.UpcomingShift,
        remoteViews: RemoteViews
    ) {
        // Gives position and optional sub-position, e.g. position A with sub-position B gives "A
        // (B)"; a null sub-position or name adds nothing.
        remoteViews.setTextViewText(R.id.position_view, StringBuilder().apply {
            append(shift.position.name)
            shift.subPosition?.name?.let { append(" ($it)") }
        }.toString())

        if (shift.organization.sitesCount > 1) {
            remoteViews.setTextViewText(R.id.site_view, shift.site.name)
            remoteViews.show(R.id.site_container_layout)
        } else {
            remoteViews.hide(R.id.site_container_layout)
        }

        // On-call and training rows toggle independently, so both can show at once.
        if (shift.onCall) {
            remoteViews.show(R.id.on_call_container_layout)
        } else {
            remoteViews.hide(R.id.on_call_container_layout)
        }
        if (shift.training) {
            remoteViews.show(R.id.training_container_layout)
        } else {
            remoteViews.hide(R.id.training_container_layout)
        }
        setupBreaks(shift, remoteViews)
    }

    private fun setupBreaks(
        shift: UpcomingShiftQuery.UpcomingShift,
        remoteViews: RemoteViews
    ) {
        // The row is hidden only when both values are null; a break of 0 minutes is not null and
        // is still shown.
        val paidBreak = shift.paidBreak != null
        val unpaidBreak = shift.unpaidBreak != null
        if (!paidBreak && !unpaidBreak) {
            remoteViews.hide(R.id.break_container_layout)
            return
        }

        val breakTextBuilder = SpannableStringBuilder()
        // Unpaid comes first without a label; with unpaid 30 and paid 15 the text is the formatted
        // 30, a dimmed "  |  ", the formatted 15 and the paid label.
        shift.unpaidBreak?.let { unpaidBreakMinutes ->
            breakTextBuilder.append(
                unpaidBreakMinutes.toDuration(DurationUnit.MINUTES).toDurationFormatted(context, false, showSeconds = false)
            )
        }
        shift.paidBreak?.let { paidBreakMinutes ->
            if (unpaidBreak) {
                breakTextBuilder.inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_opacity_50))) {
                    append("  |  ")
                }
            }
            breakTextBuilder.append(
                paidBreakMinutes.toDuration(DurationUnit.MINUTES).toDurationFormatted(context, false, showSeconds = false)
            )
            breakTextBuilder.append(" ${context.getString(R.string.widgets_upcoming_shift_breaks_paid)}")
        }
        // The builder is copied into a spanned string so that the dimmed separator span goes with
        // the text into RemoteViews.
        remoteViews.setTextViewText(R.id.break_view, SpannableString.valueOf(SpannedString(breakTextBuilder)))
        remoteViews.show(R.id.break_container_layout)
    }

    private fun setupShowShiftIntent(shiftId: String, organizationId: String, target: Int) {
        val intent = ShowMyShiftActivity.newIntent(
            context = context,
            organizationId = organizationId,
            shiftId = shiftId
        )
        val flags = PendingIntent.FLAG_IMMUTABLE
        // Using the widget id as request code keeps each widget's PendingIntent apart; intents
        // that differ only in extras would otherwise resolve to one shared PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, widgetId, intent, flags)
        remoteViews.setOnClickPendingIntent(target, pendingIntent)
    }

    /**
     * Binds refresh for this widget id and parameter set, then ends the loading look by showing
     * the button and hiding the progress bar.
     */
    fun setupRefreshButton() {
        remoteViews.setOnClickPendingIntent(
            R.id.refresh_button,
            BaseUpcomingShiftWidget.getRefreshPendingIntent(context, widgetId, widgetParams)
        )
        remoteViews.show(R.id.refresh_button)
        remoteViews.hide(R.id.progress_bar, persist = true)
    }

    // Colors a trailing period white.
    private fun String.colorEndCharacterIfNeeded(): CharSequence {
        // The span covers only the last index, e.g. a 9-character string ending in a period is
        // spanned over 8 to 9; other strings come back as the plain String.
        return if (this.endsWith(".")) {
            val spannableString = SpannableString(this)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                length - 1,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else {
            this
        }
    }
}
