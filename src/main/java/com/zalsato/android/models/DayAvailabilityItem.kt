/*
 * Models one row of a multi-type availability list: a header with text, an item wrapping a
 * SelectableAvailability, or a footer, each tagged with a day.
 */
package com.zalsato.android.models

import com.chad.library.adapter.base.entity.MultiItemEntity

class DayAvailabilityItem : MultiItemEntity {
    var headerText: String? = null
    var selectableAvailability: SelectableAvailability? = null
    var type: Int = 0
    var day: Int = 0

    constructor(type: Int, day: Int) {
        this.type = type
        this.day = day
    }

    constructor(type: Int, day: Int, headerText: String) : this(type, day) {
        this.headerText = headerText
    }

    /**
     * Takes day from the wrapped availability, so the caller passes only the type.
     */
    constructor(type: Int, selectableAvailability: SelectableAvailability) : this(
            type,
            selectableAvailability.availability.day) {
        this.selectableAvailability = selectableAvailability
    }

    /**
     * The adapter reads this to pick a row layout, and callers compare it with the TYPE_ constants
     * below.
     */
    override fun getItemType(): Int {
        return type
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_FOOTER = 3
    }
}
