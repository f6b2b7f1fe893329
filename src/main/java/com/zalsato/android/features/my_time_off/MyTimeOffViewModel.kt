/*
 * Holds the state of the time-off screen: its two tabs, the selected tab and the ids read from the
 * screen's arguments.
 */
package com.zalsato.android.features.my_time_off

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.utils.Extras

class MyTimeOffViewModel : ViewModel() {
    val tabs = MyTimeOffTab.entries
    /**
     * This stays null until a tab is chosen.
     */
    var selectedTab: MyTimeOffTab? = null
    lateinit var organizationId: String
    lateinit var memberId: String

    /**
     * This must run before organizationId or memberId is read. The !! throws if either extra is
     * missing from the Bundle.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!
    }

    /**
     * Declaration order REQUESTS, BANKS matches the adapter's pages 0 and 1, so reordering here
     * would mislabel the tabs.
     */
    enum class MyTimeOffTab(val stringVersatile: StringVersatile) {
        REQUESTS(
            StringVersatile.fromResource(R.string.my_time_off_requests_title)
        ),
        BANKS(
            StringVersatile.fromResource(R.string.my_time_off_banks_title)
        )
    }
}
