/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer, returning whatever fragment that
 * producer yields on each call.
 */
package com.zalsato.android.features.requests.leave.new_edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
