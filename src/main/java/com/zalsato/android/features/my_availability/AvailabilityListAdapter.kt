/*
 * Binds the rows of an availability list in a multi-type RecyclerView adapter: alerts, day
 * headers, a summary of a recurring list, single availability entries and a footer button. The
 * init block registers one layout per item type. convert sends each bound item, by subtype, to a
 * private binder that fills that layout through the view holder. Fonts, colors, the bold span and
 * the duration formatter are built once per adapter from the application context and reused for
 * every row. Buttons are only registered for the adapter's child-click callback here; the click
 * handling itself lives with whoever listens on the adapter.
 */
package com.zalsato.android.features.my_availability

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.CustomTypefaceSpan
import com.zalsato.android.utils.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.concurrent.TimeUnit

import org.joda.time.Period

class AvailabilityListAdapter(data: MutableList<AvailabilityListItem>) :
    BaseMultiItemQuickAdapter<AvailabilityListItem, BaseViewHolder>(data) {

    /**
     * Prints the weekly minimum and maximum after they are turned from minutes into a Joda Period.
     */
    private val durationFormatter = DateUtils.getDurationFormatter()
    /**
     * Falls back to a platform typeface when the font resource can't be loaded, so the field is
     * never null; rows without an error use it.
     */
    private val regularTypeFace = ResourcesCompat.getFont(ZalsatoApplication.appContext(), R.font.montserrat_regular)
        ?: Typeface.DEFAULT
    /**
     * Used both for rows with an error and, through boldTypefaceSpan, for the duration part of the
     * minimum and maximum texts.
     */
    private val boldTypeFace = ResourcesCompat.getFont(ZalsatoApplication.appContext(), R.font.montserrat_semibold)
        ?: Typeface.create("sans-serif", Typeface.BOLD)
    private val boldTypefaceSpan = CustomTypefaceSpan(boldTypeFace)
    /**
     * Tints the availability icon, green when available and red when not.
     */
    private val redColor = ContextCompat.getColor(ZalsatoApplication.appContext(), R.color.red_500)
    private val greenColor = ContextCompat.getColor(ZalsatoApplication.appContext(), R.color.green_500)

    /**
     * Maps each Types ordinal to its layout; the base adapter inflates by item type, so the
     * subtype dispatch in convert only finds its view ids if each subtype reports the ordinal
     * registered for its layout.
     */
    init {
        addItemType(AvailabilityListItem.Types.TYPE_ALERT.ordinal, R.layout.item_availability_list_alert)
        addItemType(AvailabilityListItem.Types.TYPE_HEADER.ordinal, R.layout.item_availability_list_day_header)
        addItemType(AvailabilityListItem.Types.TYPE_LIST_INFO.ordinal, R.layout.item_availability_list_info)
        addItemType(AvailabilityListItem.Types.TYPE_AVAILABILITY.ordinal, R.layout.item_availability_list_availability)
        addItemType(AvailabilityListItem.Types.TYPE_FOOTER_BUTTON.ordinal, R.layout.item_availability_list_footer_button)
    }

    /**
     * Runs on every bind of a possibly recycled holder, so each binder has to set every view state
     * it touches on all of its paths.
     */
    override fun convert(helper: BaseViewHolder, item: AvailabilityListItem) {
        when (item) {
            is AvailabilityListItem.Alert -> getAlertView(helper, item)
            is AvailabilityListItem.Header -> getHeaderView(helper, item)
            is AvailabilityListItem.ListInfo -> getListInfoView(helper, item)
            is AvailabilityListItem.Availability -> getAvailabilityView(helper, item)
            is AvailabilityListItem.FooterButton -> getFooterButtonView(helper, item)
        }
    }

    /**
     * The action button is shown and clickable only when actionButtonText is non-null. textColor
     * and backgroundColor are color resource ids, resolved through mContext and applied only when
     * given.
     */
    private fun getAlertView(helper: BaseViewHolder, item: AvailabilityListItem.Alert) {
        helper.setText(R.id.alert_view, item.text)
        item.actionButtonText?.let {
            helper.setText(R.id.action_button, item.actionButtonText)
            helper.addOnClickListener(R.id.action_button)
            helper.setGone(R.id.action_button, true) ?: helper.setGone(R.id.action_button, false)
        } ?: helper.setGone(R.id.action_button, false)

        item.textColor?.let {
            helper.setTextColor(R.id.alert_view, ContextCompat.getColor(mContext, it))
            helper.setTextColor(R.id.action_button, ContextCompat.getColor(mContext, it))
        }
        item.backgroundColor?.let {
            helper.setBackgroundColor(R.id.alert_container_layout, ContextCompat.getColor(mContext, it))
        }
    }

    /**
     * The true argument to setGone shows the view, so the add button is visible and gets a click
     * listener only when the header isn't read-only.
     */
    private fun getHeaderView(helper: BaseViewHolder, item: AvailabilityListItem.Header) {
        helper.setText(R.id.date_view, DateUtils.getFullDateWithoutYear(mContext, item.date).capitalized())
        helper.setGone(R.id.add_button, !item.readOnly)
        if (!item.readOnly) {
            helper.addOnClickListener(R.id.add_button)
        }
    }

    private fun getListInfoView(helper: BaseViewHolder, item: AvailabilityListItem.ListInfo) {
        val list = item.list
        // The repeat row is shown only when the list has a repeat interval.
        helper.setGone(R.id.repeat_interval_container_layout, list.repeatInterval != null)
        // An interval of 1 gives the every-week text; for 3 the interval is passed into the
        // every-x-weeks format. An end date, if present, is appended after a comma.
        var repeatStr = if (list.repeatInterval == 1) {
            mContext.getString(R.string.my_availability_list_info_every_week)
        } else {
            mContext.getString(R.string.my_availability_list_info_every_x_weeks, list.repeatInterval)
        }
        list.endDate?.let { date ->
            val endDateStr = mContext.getString(
                R.string.my_availability_list_info_ends_on,
                DateUtils.getMediumDate(mContext, date.toDateTimeAtStartOfDay()).capitalized()
            )
            repeatStr = "$repeatStr, $endDateStr"
        }
        helper.setText(R.id.repeat_interval_view, repeatStr)

        // Minutes become milliseconds for the Period, e.g. 90 minutes gives 5,400,000 ms, which is
        // 1 hour 30 minutes.
        list.weekMinimum?.let {
            val durationStr =
                durationFormatter.print(Period(TimeUnit.MINUTES.toMillis(list.weekMinimum!!.toLong())))
            val minimumStr = mContext.getString(R.string.my_availability_list_info_min_hour, durationStr)

            // Bold the trailing duration part of the text
            val minimumSpannable = SpannableString(minimumStr)
            // The span range comes from string lengths, so it lines up only when the format string
            // ends with the duration. For a 20-character text ending in a 6-character duration,
            // characters 14 to 20 are bolded.
            minimumSpannable.setSpan(boldTypefaceSpan, minimumStr.length - durationStr.length, minimumStr.length, 0)
            helper.setText(R.id.minimum_hour_view, minimumSpannable)
        }
        // Set after the text so that the row is hidden whenever there is no minimum, including on
        // a recycled view.
        helper.setGone(R.id.minimum_hour_view, list.weekMinimum != null)

        list.weekMaximum?.let {
            val durationStr =
                durationFormatter.print(Period(TimeUnit.MINUTES.toMillis(list.weekMaximum!!.toLong())))
            val maximumStr = mContext.getString(R.string.my_availability_list_info_max_hour, durationStr)

            val maximumSpannable = SpannableString(maximumStr)
            maximumSpannable.setSpan(boldTypefaceSpan, maximumStr.length - durationStr.length, maximumStr.length, 0)
            helper.setText(R.id.maximum_hour_view, maximumSpannable)
        }
        helper.setGone(R.id.maximum_hour_view, list.weekMaximum != null)

        list.note?.let {
            helper.setText(R.id.note_view, list.note)
        }
        helper.setGone(R.id.note_container_layout, list.note != null)

        // The same read-only rule as the header's add button: no change button and no listener for
        // read-only lists.
        helper.setGone(R.id.change_button, !item.readOnly)
        if (!item.readOnly) {
            helper.addOnClickListener(R.id.change_button)
        }
    }

    /**
     * Both branches set the typeface and the text color, so a recycled row never keeps the bold
     * red styling of an earlier error row.
     */
    private fun getAvailabilityView(helper: BaseViewHolder, item: AvailabilityListItem.Availability) {
        val selectableAvailability = item.selectableAvailability
        if (item.hasError) {
            helper.setTypeface(R.id.availability_view, boldTypeFace)
            helper.setTextColor(R.id.availability_view, ContextCompat.getColor(mContext, R.color.red_500))
        } else {
            helper.setTypeface(R.id.availability_view, regularTypeFace)
            helper.setTextColor(
                R.id.availability_view,
                ColorUtils.getThemeColor(mContext, com.google.android.material.R.attr.colorOnSurface)
            )
        }

        // There are four texts: available or unavailable, each either all day or as a start–end
        // time range formatted by DateUtils.getTime.
        if (item.selectableAvailability.availability.available) {
            if (item.selectableAvailability.availability.allDay) {
                helper.setText(R.id.availability_view, R.string.my_availability_preferences_prefer_to_work_all_day)
            } else {
                helper.setText(
                    R.id.availability_view,
                    mContext.getString(
                        R.string.my_availability_preferences_prefer_to_work_hours,
                        DateUtils.getTime(mContext, selectableAvailability.availability.startAt),
                        DateUtils.getTime(mContext, selectableAvailability.availability.endAt)
                    )
                )
            }

            // Tinting is done through ImageViewCompat, so the shared icon drawable is colored per
            // row instead of needing one asset per state.
            val availableImageView = helper.getView<View>(R.id.available_image) as ImageView
            ImageViewCompat.setImageTintList(availableImageView, ColorStateList.valueOf(greenColor))
        } else {
            if (item.selectableAvailability.availability.allDay) {
                helper.setText(R.id.availability_view, R.string.my_availability_preferences_unavailable_all_day)
            } else {
                helper.setText(
                    R.id.availability_view,
                    mContext.getString(
                        R.string.my_availability_preferences_unavailable_hours,
                        DateUtils.getTime(mContext, selectableAvailability.availability.startAt),
                        DateUtils.getTime(mContext, selectableAvailability.availability.endAt)
                    )
                )
            }

            val availableImageView = helper.getView<View>(R.id.available_image) as ImageView
            ImageViewCompat.setImageTintList(availableImageView, ColorStateList.valueOf(redColor))
        }

        // Selection takes precedence, so a selected row gets the overlay even when it is
        // read-only. Read-only rows get the theme surface color, and all others get the selectable
        // background.
        if (item.selectableAvailability.selected) {
            helper.itemView.setBackgroundResource(R.color.black_overlay)
        } else if (item.readOnly) {
            helper.itemView.setBackgroundColor(
                ColorUtils.getThemeColor(
                    mContext,
                    com.google.android.material.R.attr.colorSurface
                )
            )
        } else {
            helper.itemView.setBackgroundResource(R.drawable.selectable_rectangle_background_white)
        }
    }

    /**
     * The footer is always clickable; its text comes from the item.
     */
    private fun getFooterButtonView(helper: BaseViewHolder, item: AvailabilityListItem.FooterButton) {
        helper.setText(R.id.footer_button, item.text)
        helper.addOnClickListener(R.id.footer_button)
    }
}
