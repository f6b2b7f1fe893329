/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.zalsato.android

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

private class ProfileFragmentFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
