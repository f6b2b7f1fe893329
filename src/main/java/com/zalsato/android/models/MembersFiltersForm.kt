package com.zalsato.android.models

import android.content.Context
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.scheduler.shift_member_picker.MembersFilters
import com.zalsato.android.graphql.type.MembersFiltersInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.managers.ZalsatoApplication

/**
 * The search, order and filters (role, sites, positions) of the employee list. All but the
 * search are kept per organization on the device.
 */
data class MembersFiltersForm(
    var query: String? = null,
    var order: MembersFilters.Order? = null,
    var role: MemberRole? = null,
    var sites: MutableList<Site> = mutableListOf(),
    var positions: MutableList<Position> = mutableListOf()
) {
    /**
     * Empty selections are left out of the request.
     */
    fun toInput() = MembersFiltersInput(
        searchQuery = query.toInput(),
        order = order?.value.toInput(),
        role = role?.value.toInput(),
        siteIds = sites.map { it.id }.takeIf { it.isNotEmpty() }.toInput(),
        positionIds = positions.map { it.id }.takeIf { it.isNotEmpty() }.toInput()
    )

    fun saveToAppPreferences(organizationId: String) {
        val saved = copy(query = null)
        preferences().edit().putString(organizationId, ZalsatoApiClient.getGson().toJson(saved)).apply()
    }

    companion object {
        private const val PREFERENCES = "members_filters"

        private fun preferences() =
            ZalsatoApplication.appContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        /**
         * The filters saved for the organization, or none.
         */
        fun fromAppPreferences(organizationId: String): MembersFiltersForm {
            val json = preferences().getString(organizationId, null) ?: return MembersFiltersForm()
            return ZalsatoApiClient.getGson().fromJson(json, MembersFiltersForm::class.java) ?: MembersFiltersForm()
        }
    }
}
