/*
 * Returns the view model store of the lazily resolved owner, and throws if that owner resolves to
 * null.
 */
package com.zalsato.android.features.timesheets.time_entry

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value!!.viewModelStore
}
