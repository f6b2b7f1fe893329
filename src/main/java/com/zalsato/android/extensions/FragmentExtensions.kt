/*
 * Maps a Resource's status and data onto fragment UI callbacks, so screens share one path for
 * success, error and loading. Success data is processed only when dataFetched is false. Errors
 * show a snackbar, and loading forwards a boolean.
 */
package com.zalsato.android.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.utils.SnackbarShop
import kotlinx.coroutines.launch

fun <T> Fragment.handleSuccess(
    result: Resource<T>,
    dataFetched: Boolean,
    processData: (T) -> Boolean,
    setupViews: () -> Unit,
    showBlankState: (() -> Unit)? = null
) {
    if (result.status != Status.SUCCESS) return
    result.data?.let { response ->
        if (!dataFetched) {
            // If processData returns false, the blank state is shown when supplied; otherwise the
            // hosting activity is finished.
            if (processData(response)) setupViews()
            else showBlankState?.invoke() ?: requireActivity().finish()
        } else {
            setupViews()
        }
    }
}

fun Fragment.handleError(
    status: Status,
    view: View,
    message: String?,
    showBlankState: (() -> Unit)? = null,
) {
    if (status != Status.ERROR) return
    // The snackbar is launched in lifecycleScope, so showBlankState below runs without waiting for
    // it.
    lifecycleScope.launch {
        withStartedCatching {
            if (message != null) {
                SnackbarShop.serveMaterialError(requireContext(), view, message)
            } else {
                SnackbarShop.serveMaterialServerError(requireContext(), view)
            }
        }
    }
    showBlankState?.invoke()
}

fun Fragment.handleLoading(status: Status, onLoading: (Boolean) -> Unit) {
    onLoading(status.isLoading())
}
