/*
 * A Groupie section headed by a week item and carrying that week's number.
 */
package com.zalsato.android.views.components.time_off_constraints

import com.xwray.groupie.Section

class WeekConstraintsSection(
    val weekNumber: String?,
    headerItem: WeekConstraintsItem
) : Section(headerItem)
