/*
 * Holds the state of the screen that creates or edits an availability list: the current form plus
 * create and cancel requests to MyAvailabilityRepository. createList and cancelList each set a
 * params LiveData, and switchMap turns it into the repository's result LiveData, which the screen
 * observes. writeTo and readFrom carry the form through a Bundle across re-creation.
 */
package com.zalsato.android.features.my_availability

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CancelAvailabilityListMutation
import com.zalsato.android.graphql.CreateAvailabilityListMutation
import com.zalsato.android.graphql.type.AvailabilityListInput
import com.zalsato.android.models.AvailabilityListForm
import com.zalsato.android.utils.Extras

class NewEditAvailabilityListViewModel : ViewModel() {
    /**
     * Stays null until the screen sets it or readFrom restores it; writeTo stores null as-is.
     */
    var availabilityListForm: AvailabilityListForm? = null

    private val createListParams = MutableLiveData<AvailabilityListInput>()
    private val createListObservable: LiveData<Resource<CreateAvailabilityListMutation.CreateAvailabilityList>> = createListParams.switchMap {
        MyAvailabilityRepository.createList(it)
    }

    fun createListObservable(): LiveData<Resource<CreateAvailabilityListMutation.CreateAvailabilityList>> {
        return createListObservable
    }

    fun createList(availabilityListInput: AvailabilityListInput) {
        createListParams.value = availabilityListInput
    }

    private val cancelListParams = MutableLiveData<String>()
    /**
     * Keyed by list id, and each new id replaces the previous cancel source.
     */
    private val cancelListObservable: LiveData<Resource<CancelAvailabilityListMutation.CancelAvailabilityList>> = cancelListParams.switchMap {
        MyAvailabilityRepository.cancelList(it)
    }

    fun cancelListObservable(): LiveData<Resource<CancelAvailabilityListMutation.CancelAvailabilityList>> {
        return cancelListObservable
    }

    fun cancelList(availabilityListId: String) {
        cancelListParams.value = availabilityListId
    }

    fun writeTo(bundle: Bundle) {
        bundle.putParcelable(Extras.AVAILABILITY_LIST, availabilityListForm)
    }

    fun readFrom(bundle: Bundle) {
        // Gives null when the key is absent, which replaces any form already held.
        availabilityListForm = BundleCompat.getParcelable(bundle, Extras.AVAILABILITY_LIST, AvailabilityListForm::class.java)
    }
}
