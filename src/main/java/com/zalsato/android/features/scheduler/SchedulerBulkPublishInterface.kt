/*
 * Lets a screen publish draft shifts through a view model that offers a publishShifts fetcher, and
 * report the result. registerSchedulerBulkPublishDelegate stores the fragment, view model,
 * container and callback, then observes the fetcher for the life of the fragment's view.
 * publishShifts starts the request. The observer handles success and error and ignores the other
 * statuses.
 */
package com.zalsato.android.features.scheduler

import android.view.View
import androidx.fragment.app.Fragment
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.utils.SnackbarShop

/**
 * Publishing draft shifts from a screen: publishShifts sends what the view model names, then
 * onPublished runs, or the error shows in contentContainer.
 */
interface SchedulerBulkPublishInterface {
    var bulkPublishFragment: Fragment
    var bulkPublishViewModel: SchedulerBulkPublishVMInterface
    var bulkPublishContentContainer: View
    var onPublished: () -> Unit

    /**
     * The properties are assigned before the observer is bound, because the observer reads them.
     */
    fun registerSchedulerBulkPublishDelegate(
        fragment: Fragment,
        viewModel: SchedulerBulkPublishVMInterface,
        contentContainer: View,
        onPublished: () -> Unit
    ) {
        bulkPublishFragment = fragment
        bulkPublishViewModel = viewModel
        bulkPublishContentContainer = contentContainer
        this.onPublished = onPublished
        bindPublishObserver()
    }

    fun publishShifts() {
        // The view model's fetcher sends the request; its params decide which shifts are
        // published.
        bulkPublishViewModel.publishShifts.call()
    }

    private fun bindPublishObserver() {
        // This uses the fragment's viewLifecycleOwner, so register must be called while the
        // fragment has a view, and the observer ends with that view.
        bulkPublishViewModel.publishShifts.observable.observe(bulkPublishFragment.viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> onPublished()
                Status.ERROR -> {
                    // The error fragment of the first error, when present, is handed to
                    // ApiErrorHandler. Otherwise a generic server error snackbar is shown.
                    val error = resource.errors?.errors?.firstOrNull()?.errorFragment
                    if (error != null) {
                        ApiErrorHandler.handleWithMaterialSnackbar(bulkPublishFragment.requireContext(), bulkPublishContentContainer, error)
                    } else {
                        SnackbarShop.serveMaterialServerError(bulkPublishFragment.requireContext(), bulkPublishContentContainer)
                    }
                }
                else -> {}
            }
        }
    }
}
