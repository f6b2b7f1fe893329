/*
 * Holds the time bank list, the last-updated date and the navigation button type that the fragment
 * reads to build its screen. setDataFromArguments fills these from the fragment's argument bundle,
 * and until then they keep their defaults.
 */
package com.zalsato.android.features.requests.leave.nethris_time_banks

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import org.joda.time.DateTime

class NethrisTimeBanksViewModel() : ViewModel() {
    var nethrisTimeBanks = arrayListOf<NethrisTimeBank>()
    var nethrisBanksLastUpdatedAt: DateTime? = null
    var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    fun setDataFromArguments(arguments: Bundle) {
        // A missing list becomes an empty list, so the fragment shows its blank placeholder.
        nethrisTimeBanks = BundleCompat.getParcelableArrayList(arguments, Extras.ITEMS, NethrisTimeBank::class.java) ?: arrayListOf()
        nethrisBanksLastUpdatedAt = BundleCompat.getSerializable(arguments, Extras.DATE, DateTime::class.java)
        // Throws if the bundle has no navigation type; newInstance always puts one.
        navigationButtonType = BundleCompat.getParcelable(arguments, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }
}
