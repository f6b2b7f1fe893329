package com.zalsato.android.features.shared

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Base of the app's fragments: a blocking progress dialog for actions in flight. A fragment that
 * shows loading in its own way (a pull-down spinner) overrides showLoading and hideLoading.
 */
abstract class BaseFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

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

    open fun showLoading() {}

    open fun hideLoading() {}

    override fun onDestroyView() {
        dismissProgressDialog()
        super.onDestroyView()
    }
}
