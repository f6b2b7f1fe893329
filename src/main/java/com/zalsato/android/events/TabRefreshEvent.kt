/*
 * Data holder naming the navigation tab that a refresh applies to.
 */
package com.zalsato.android.events

import com.zalsato.android.models.NavigationTabs

data class TabRefreshEvent(val tab: NavigationTabs)
