/*
 * Forwards to another owner producer, calling it again on each invoke instead of caching the
 * result.
 */
package com.zalsato.android

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

private class ProfileFragmentOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
