/*
 * Zero-argument producer that always returns the fragment it was built with.
 */
package com.zalsato.android.features.requests.leave.new_edit

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
