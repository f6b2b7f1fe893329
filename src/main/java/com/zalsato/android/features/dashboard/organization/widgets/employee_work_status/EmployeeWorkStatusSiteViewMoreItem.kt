/*
 * Marks a list's "view more" row for one site, keeping its id.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

import com.zalsato.android.features.shared.ViewMoreItem

class EmployeeWorkStatusSiteViewMoreItem(
    val siteId: String
) : ViewMoreItem()
