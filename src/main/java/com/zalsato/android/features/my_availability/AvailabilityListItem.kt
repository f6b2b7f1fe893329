package com.zalsato.android.features.my_availability

import androidx.annotation.ColorRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsato.android.models.AvailabilityListForm
import com.zalsato.android.models.SelectableAvailability
import org.joda.time.LocalDate

/**
 * One row of AvailabilityListAdapter. Because the class is sealed, a when over items covers every
 * subclass without an else branch.
 */
sealed class AvailabilityListItem : MultiItemEntity {

    /**
     * Each item's itemType is the ordinal of one of these constants, under which the adapter
     * registers the row's layout.
     */
    enum class Types {
        TYPE_ALERT,
        TYPE_HEADER,
        TYPE_LIST_INFO,
        TYPE_AVAILABILITY,
        TYPE_FOOTER_BUTTON
    }

    /**
     * A message above the list. The action button shows only with a text; the colors are color
     * resources, and null keeps the layout's own.
     */
    data class Alert(
        val text: CharSequence,
        val actionButtonText: String? = null,
        @ColorRes val textColor: Int? = null,
        @ColorRes val backgroundColor: Int? = null
    ) : AvailabilityListItem() {
        override fun getItemType(): Int = Types.TYPE_ALERT.ordinal
    }

    /**
     * The title of one day of the week, with an add button unless readOnly.
     */
    data class Header(
        val date: LocalDate,
        val readOnly: Boolean
    ) : AvailabilityListItem() {
        override fun getItemType(): Int = Types.TYPE_HEADER.ordinal
    }

    /**
     * The list's repeat interval, end date, weekly hours and note, with a change button unless
     * readOnly.
     */
    data class ListInfo(
        val list: AvailabilityListForm,
        val readOnly: Boolean
    ) : AvailabilityListItem() {
        override fun getItemType(): Int = Types.TYPE_LIST_INFO.ordinal
    }

    /**
     * One availability of the day at date. hasError marks it in red, as overlapping another one
     * of the same day.
     */
    data class Availability(
        val date: LocalDate,
        val selectableAvailability: SelectableAvailability,
        val hasError: Boolean,
        val readOnly: Boolean
    ) : AvailabilityListItem() {
        override fun getItemType(): Int = Types.TYPE_AVAILABILITY.ordinal
    }

    data class FooterButton(
        val text: String
    ) : AvailabilityListItem() {
        override fun getItemType(): Int = Types.TYPE_FOOTER_BUTTON.ordinal
    }
}
