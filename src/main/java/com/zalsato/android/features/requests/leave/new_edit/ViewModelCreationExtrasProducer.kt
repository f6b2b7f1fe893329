/*
 * Supplies CreationExtras for a view model lookup. A given producer wins whenever it returns
 * non-null. Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty
 * when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.zalsato.android.features.requests.leave.new_edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        return ownerDelegate.value.let { activity ->
            (activity as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
