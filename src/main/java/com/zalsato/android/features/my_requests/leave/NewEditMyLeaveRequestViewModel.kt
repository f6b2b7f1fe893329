/*
 * Exposes loading state and save-button clicks as read-only LiveData backed by private mutable
 * ones. Each setter wraps its value in a new Event and assigns it through value, which LiveData
 * requires on the main thread.
 */
package com.zalsato.android.features.my_requests.leave

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalsato.android.utils.Event

class NewEditMyLeaveRequestViewModel : ViewModel() {
    private val _fragmentLoading = MutableLiveData<Event<Boolean>>()
    val fragmentLoadingObservable: LiveData<Event<Boolean>> = _fragmentLoading

    private val _saveButtonClicked = MutableLiveData<Event<Unit>>()
    val saveButtonClickedObservable: LiveData<Event<Unit>> = _saveButtonClicked

    fun setFragmentLoading(isLoading: Boolean) {
        _fragmentLoading.value = Event(isLoading)
    }

    fun saveButtonClicked() {
        _saveButtonClicked.value = Event(Unit)
    }
}
