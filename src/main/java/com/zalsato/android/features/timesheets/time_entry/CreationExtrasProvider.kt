/*
 * Supplies CreationExtras for view model creation, preferring the optional producer and falling
 * back to the defaults of the lazily resolved owner.
 */
package com.zalsato.android.features.timesheets.time_entry

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var defaultCreationExtras:CreationExtras?
        var producer:Function0<CreationExtras?>? = this.extrasProducer
        // A producer that returns null falls through to the owner path instead of being returned.
        if(producer != null) {
            defaultCreationExtras = producer.invoke();
            if(defaultCreationExtras != null) {
                return defaultCreationExtras
            }
        }
        val owner = ownerDelegate.value
        if(owner is HasDefaultViewModelProviderFactory){
            defaultCreationExtras = owner.defaultViewModelCreationExtras
        } else {
            // A null owner, or one without default extras, gets CreationExtras.Empty.
            defaultCreationExtras = CreationExtras.Empty
        }
        return defaultCreationExtras
    }
}
