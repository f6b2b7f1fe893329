/*
 * Casts the producer's result to ViewModelStoreOwner; a result of any other type throws
 * ClassCastException.
 */
package com.zalsato.android.features.timesheets.time_entry

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
