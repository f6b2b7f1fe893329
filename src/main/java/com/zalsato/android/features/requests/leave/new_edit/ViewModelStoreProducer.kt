/*
 * Returns the owner's view model store. Reading ownerDelegate.value resolves the lazy owner on the
 * first call.
 */
package com.zalsato.android.features.requests.leave.new_edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
