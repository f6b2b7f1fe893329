package com.zalsato.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.features.profile.ProfileRepositoryInterface

/**
 * Builds the profile screen's view model on the repository it is given.
 */
class ProfileViewModelFactory(private val profileRepository: ProfileRepositoryInterface) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(profileRepository) as T
}
