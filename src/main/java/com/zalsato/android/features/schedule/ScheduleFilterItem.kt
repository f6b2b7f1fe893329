/*
 * Defines the rows of a schedule filter list as a sealed set of entities for a multi-type adapter.
 * Each subclass returns the ordinal of its own Types constant as its item type, so reordering the
 * enum changes those values.
 */
package com.zalsato.android.features.schedule

import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class ScheduleFilterItem : MultiItemEntity {
    enum class Types {
        TYPE_HEADER,
        TYPE_HEADER_WITH_CLEAR,
        TYPE_POSITION,
        TYPE_RESOURCE,
        TYPE_FOOTER_LOAD_MORE
    }

    abstract override fun getItemType(): Int

    data class Header(val title: String) : ScheduleFilterItem() {
        override fun getItemType(): Int = Types.TYPE_HEADER.ordinal
    }

    /**
     * type records which section this header belongs to, as a Types value.
     */
    data class HeaderWithClear(val title: String, val type: Types) : ScheduleFilterItem() {
        override fun getItemType(): Int = Types.TYPE_HEADER_WITH_CLEAR.ordinal
    }

    data class Position(val position: VisiblePositionsFragment.Item) : ScheduleFilterItem() {
        override fun getItemType(): Int = Types.TYPE_POSITION.ordinal
    }

    data class Resource(val resource: VisibleResourcesFragment.Item) : ScheduleFilterItem() {
        override fun getItemType(): Int = Types.TYPE_RESOURCE.ordinal
    }

    /**
     * isLoading is mutable so the same footer instance can switch between its idle and loading
     * states, and type records which section it loads more items for.
     */
    data class FooterLoadMore(val type: Types, var isLoading: Boolean) : ScheduleFilterItem() {
        override fun getItemType(): Int = Types.TYPE_FOOTER_LOAD_MORE.ordinal
    }
}
