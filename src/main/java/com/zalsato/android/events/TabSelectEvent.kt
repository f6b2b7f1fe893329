/*
 * Data holder naming the navigation tab that a selection applies to.
 */
package com.zalsato.android.events

import com.zalsato.android.models.NavigationTabs

data class TabSelectEvent(val tab: NavigationTabs)
