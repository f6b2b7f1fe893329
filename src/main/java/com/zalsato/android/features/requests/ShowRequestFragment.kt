package com.zalsato.android.features.requests

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.views.components.RequestStatusPill

/**
 * One request for a manager: its number, status and who handled it when, on top of what each kind
 * shows. An action on it is said back to the list that opened it, which reads its rows again.
 */
abstract class ShowRequestFragment : BaseFragment() {

    protected fun showStatus(view: View, index: Int, status: RequestStatus, statusText: String) {
        view.findViewById<View>(R.id.main_container_layout).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.index_view).text = getString(R.string.requests_time_off_request_no, index.toString())
        view.findViewById<RequestStatusPill>(R.id.status_pill).status = status
        view.findViewById<TextView>(R.id.status_text_view).text = statusText
    }

    /** An approval, decline or cancel: done, the request is read again ([reload]); refused, the server says why. */
    protected fun onActionResult(view: View, status: Status, error: ErrorFragment?, reload: () -> Unit) {
        when (status) {
            Status.SUCCESS -> {
                requireActivity().setResult(Activity.RESULT_OK)
                reload()
            }
            Status.ERROR -> ApiErrorHandler.handleWithMaterialSnackbar(requireContext(), view, error)
            else -> {}
        }
    }
}
