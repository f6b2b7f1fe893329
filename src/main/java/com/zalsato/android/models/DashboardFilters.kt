package com.zalsato.android.models

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.DashboardFiltersInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.managers.ZalsatoApplication

/**
 * The sites and positions that the organization dashboard's widgets are narrowed to; none means
 * all. Kept per organization on the device.
 */
data class DashboardFilters(
    var sites: HashSet<Site> = hashSetOf(),
    var positions: HashSet<Position> = hashSetOf()
) {
    /**
     * Empty selections are left out of the request.
     */
    fun toInput() = DashboardFiltersInput(
        siteIds = sites.map { it.id }.takeIf { it.isNotEmpty() }.toInput(),
        positionIds = positions.map { it.id }.takeIf { it.isNotEmpty() }.toInput()
    )

    fun saveToAppPreferences(organizationId: String) {
        preferences().edit()
            .putString(KEY_SITES + organizationId, ZalsatoApiClient.getGson().toJson(sites))
            .putString(KEY_POSITIONS + organizationId, ZalsatoApiClient.getGson().toJson(positions))
            .apply()
    }

    companion object {
        private const val PREFERENCES = "dashboard_filters"
        private const val KEY_SITES = "sites_"
        private const val KEY_POSITIONS = "positions_"

        private fun preferences() =
            ZalsatoApplication.appContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        private fun <T> read(key: String, clazz: Class<T>): HashSet<T> {
            val json = preferences().getString(key, null) ?: return hashSetOf()
            val type = TypeToken.getParameterized(HashSet::class.java, clazz).type
            return ZalsatoApiClient.getGson().fromJson<HashSet<T>>(json, type) ?: hashSetOf()
        }

        /**
         * The filters saved for the organization, or none.
         */
        fun fromAppPreferences(organizationId: String) = DashboardFilters(
            sites = read(KEY_SITES + organizationId, Site::class.java),
            positions = read(KEY_POSITIONS + organizationId, Position::class.java)
        )
    }
}
