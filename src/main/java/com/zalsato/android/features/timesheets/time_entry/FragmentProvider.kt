/*
 * Function0 that returns the fragment it was built with on every call.
 */
package com.zalsato.android.features.timesheets.time_entry

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
