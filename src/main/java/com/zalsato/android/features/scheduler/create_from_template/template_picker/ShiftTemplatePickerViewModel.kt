/*
 * Drives a paginated, searchable list of shift templates for picking one, and builds the Groupie
 * sections for the site and position pickers, the search bar, the template cards and a loading
 * row. Changing the site, the position or the search text sets isAppending to false and calls
 * shiftTemplates.fetch(true), while onLoadMore sets it to true and calls loadMore. onLoad,
 * updateData and onError make up each load cycle, and isAppending decides whether onLoad keeps the
 * cards already shown. organizationId and selectedSite are lateinit, so they must be set, directly
 * or through readFrom, before any section update or fetch.
 */
package com.zalsato.android.features.scheduler.create_from_template.template_picker

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.SearchBarItem
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.ShiftTemplatesQuery
import com.zalsato.android.graphql.fragment.ShiftTemplateFragment
import com.zalsato.android.graphql.type.ShiftTemplatesFiltersInput
import com.zalsato.android.models.Pagination
import com.zalsato.android.models.Position
import com.zalsato.android.models.Session
import com.zalsato.android.models.Site
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class ShiftTemplatePickerViewModel: ViewModel() {
    var onSitePickerClickedAction: (() -> Unit)? = null
    var onPositionPickerClickedAction: (() -> Unit)? = null
    var onSearchQuerySubmitAction:((String?) -> Unit)? = null
    /**
     * Holds the same templates, in the same order, as the cards in shiftTemplatesSection, and
     * onLoad clears both together.
     */
    var templates: MutableList<ShiftTemplateFragment> = mutableListOf()
    lateinit var organizationId: String
    lateinit var selectedSite: Site
    var selectedPosition: Position? = null
    var searchQuery: String? = null
    var pickersSection = Section(
        HeaderItem(StringVersatile.fromResource(R.string.scheduler_create_shift_from_template_information))
    )
    var searchBarSection = Section(
        HeaderItem(StringVersatile.fromResource(R.string.scheduler_create_shift_from_template_select_template))
    )
    var shiftTemplatesSection = Section()
    var loadMoreSection = Section()
    /**
     * Each request gets its variables from getQueryVariables using the fetcher's current
     * pagination, then passes them to getPreviousPageFuture.
     */
    val shiftTemplates = PaginatedDataFetcher(::getQueryVariables, ::getPreviousPageFuture)
    /**
     * True only while a next-page load is running, so results are appended and not used to replace
     * the list.
     */
    var isAppending = false

    private fun getQueryVariables(pagination: Pagination): Map<String, Any?> {
        return mapOf(
            "organizationId" to organizationId,
            "siteId" to selectedSite.id,
            "positionId" to selectedPosition?.id,
            "filters" to ShiftTemplatesFiltersInput(searchQuery.toInput()),
            "page" to pagination.page
        )
    }

    /**
     * Unpacks the map built by getQueryVariables. The keys and casts here must match that map, so
     * a change to one needs the same change to the other.
     */
    private fun getPreviousPageFuture(variables: Map<String, Any?>) = run {
        val organizationId = variables["organizationId"] as String
        val siteId = variables["siteId"] as String
        val positionId = variables["positionId"] as String?
        val filters = variables["filters"] as ShiftTemplatesFiltersInput
        val page = variables["page"] as Int
        SchedulerRepository.shiftTemplates(organizationId, siteId, positionId, filters, page)
    }

    fun updatePickersSection() {
        val items: MutableList<Group> = mutableListOf()
        // Throws if the session has no organization for organizationId.
        val organization = Session.getOrganization(organizationId)!!
        // The site picker appears only when there are at least two sites, while the position
        // picker is always shown.
        if (organization.sitesCount > 1) {
            items.add(getSitePickerItem())
        }
        items.add(getPositionPickerItem())
        pickersSection.update(items)
    }

    fun updateSearchBarSection() {
        searchBarSection.update(listOf(getSearchBarItem()))
    }

    private fun getSitePickerItem(): ShiftTemplatePickerDropdownItem {
        return ShiftTemplatePickerDropdownItem(
            StringVersatile.fromResource(R.string.general_site),
            StringVersatile.fromValue(selectedSite.name),
            null,
            onSitePickerClickedAction
        )
    }

    private fun getPositionPickerItem(): ShiftTemplatePickerDropdownItem {
        return ShiftTemplatePickerDropdownItem(
            StringVersatile.fromResource(R.string.general_position),
            selectedPosition?.name?.let { StringVersatile.fromValue(it) },
            StringVersatile.fromResource(R.string.general_pick_position),
            onPositionPickerClickedAction
        )
    }

    private fun getSearchBarItem(): SearchBarItem {
        return SearchBarItem(
            { query ->
                if (searchQuery ?: "" != query) {
                    searchQuery = query
                    isAppending = false
                    shiftTemplates.fetch(true)
                }
            },
            { query ->
                onSearchQuerySubmitAction?.invoke(query)
            },
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = ViewUtils.dpToPx(16)
                rightMargin = ViewUtils.dpToPx(16)
                bottomMargin = ViewUtils.dpToPx(24)
            },
            searchQuery
        )
    }

    fun updateData(data: ShiftTemplatesQuery.Data?, context: Context) {
        data?.organization?.shiftTemplates?.let { shiftTemplates ->
            if (!this.shiftTemplates.isOnSamePage()) {
                hideLoading()
                // Only adds items, because clearing for a fresh search or filter is done in
                // onLoad.
                templates.addAll(
                    shiftTemplates.items.map { it.shiftTemplateFragment }
                )
                shiftTemplatesSection.addAll(
                    shiftTemplates.items.map {
                        ShiftCardItem(
                            ShiftCardViewModelFactory.create(context, it.shiftTemplateFragment),
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                bottomMargin = ViewUtils.dpToPx(24)
                            }
                        )
                    }
                )
                // lastFetchedPage must read pagination.page before that value is overwritten with
                // the page number from the response.
                this.shiftTemplates.lastFetchedPage = this.shiftTemplates.pagination.page
                this.shiftTemplates.pagination.page = shiftTemplates.page
                this.shiftTemplates.pagination.hasNextPage = shiftTemplates.hasNextPage
            }
        }
        // Reset even when data is null, so a later onLoadMore is not blocked.
        isAppending = false
        // The blank-state item is placed inside shiftTemplatesSection, so itemCount is no longer
        // zero after this. The next onLoad that is not appending removes it.
        showBlankStateIfNeeded()
    }

    fun onSiteSelected(sites: HashSet<Site>) {
        // An empty set leaves the current site in place and starts no fetch.
        sites.firstOrNull()?.let {
            selectedSite = it
            updatePickersSection()
            isAppending = false
            shiftTemplates.fetch(true)
        }
    }

    fun onPositionSelected(positions: HashSet<Position>) {
        // An empty set, unlike for sites, clears the position and refetches without that filter.
        selectedPosition = positions.firstOrNull()
        updatePickersSection()
        isAppending = false
        shiftTemplates.fetch(true)
    }

    fun onLoadMore() {
        // Prevents overlapping page loads, and the page count only grows while the server reports
        // a next page.
        if (!isAppending) {
            if (shiftTemplates.pagination.hasNextPage) {
                isAppending = true
                shiftTemplates.loadMore()
            }
        }
    }

    fun onLoad() {
        // When appending, the existing cards stay and the new page is added after them by
        // updateData.
        if (!isAppending) {
            templates.clear()
            shiftTemplatesSection.clear()
        }
        showLoading()
    }

    fun onError() {
        isAppending = false
        hideLoading()
    }

    fun showBlankStateIfNeeded() {
        if (shiftTemplatesSection.itemCount <= 0) {
            val onResetFiltersClick: (() -> Unit)?
            if (selectedPosition != null || searchQuery != null) {
                onResetFiltersClick = {
                    selectedPosition = null
                    searchQuery = null
                    updatePickersSection()
                    updateSearchBarSection()
                    isAppending = false
                    shiftTemplates.fetch(true)
                }
            }
            else {
                onResetFiltersClick = null
            }
            shiftTemplatesSection.add(
                ShiftTemplatePickerBlankStateItem(onResetFiltersClick)
            )
        }
    }

    fun showLoading() {
        // Uses a 16dp row under the existing cards while appending, and 48dp for a fresh load.
        val height = ViewUtils.dpToPx(if (isAppending) 16 else 48)
        loadMoreSection.update(listOf(LoadMoreItem(height, height)))
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun writeTo(bundle: Bundle) {
        bundle.putParcelable(Extras.SELECTED_SITE, selectedSite)
        bundle.putParcelable(Extras.SELECTED_POSITION, selectedPosition)
        bundle.putString(Extras.SEARCH_PREVIOUS_TERMS, searchQuery)
    }

    fun readFrom(bundle: Bundle) {
        // The site is replaced only if the bundle holds one, so an earlier selectedSite survives.
        // The position and the query become null when they are missing from the bundle.
        BundleCompat.getParcelable(bundle, Extras.SELECTED_SITE, Site::class.java)?.let {
            selectedSite = it
        }
        selectedPosition = BundleCompat.getParcelable(bundle, Extras.SELECTED_POSITION, Position::class.java)
        searchQuery = bundle.getString(Extras.SEARCH_PREVIOUS_TERMS)
    }
}
