package com.zalsato.android.features.dashboard

/**
 * A page of the dashboard that reloads its data when the dashboard is pulled to refresh.
 */
interface RefreshableFragment {
    fun onRefresh()
}
