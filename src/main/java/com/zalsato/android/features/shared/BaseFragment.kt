package com.zalsato.android.features.shared

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Base of the app's fragments: a blocking progress dialog for actions in flight.
 */
abstract class BaseFragment : Fragment() {

    private var progressDialog: MaterialDialog? = null

    fun showProgressDialog(title: String, message: String) {
        dismissProgressDialog()
        progressDialog = MaterialDialog.Builder(requireContext())
            .title(title)
            .content(message)
            .progress(true, 0)
            .cancelable(false)
            .show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroyView() {
        dismissProgressDialog()
        super.onDestroyView()
    }
}
