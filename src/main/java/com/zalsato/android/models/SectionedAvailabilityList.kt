/*
 * Wraps a selectable availability list as a section entry, either a content row or a header, and
 * keeps its list status.
 */
package com.zalsato.android.models

import com.chad.library.adapter.base.entity.SectionEntity

class SectionedAvailabilityList : SectionEntity<SelectableAvailabilityList> {
    var status: AvailabilityListStatus? = null

    constructor(selectableAvailabilityList: SelectableAvailabilityList, status: AvailabilityListStatus)
            : super(selectableAvailabilityList) {
        this.status = status
    }

    /**
     * The header text comes from status.toString().
     */
    constructor(isHeader: Boolean, status: AvailabilityListStatus) : super(isHeader, status.toString()) {
        this.status = status
    }

    /**
     * This header form leaves status null.
     */
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
}
