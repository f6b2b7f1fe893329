package com.zalsato.android.features.onboarding.invitations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.ResponseCallback
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentInvitationsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.SnackbarShop

/**
 * Shows the first pending invitation and lets the user accept or decline it. Once none remain, it
 * hands off to MainActivity and finishes.
 */
class InvitationsFragment : BaseFragment() {

    private var _binding: FragmentInvitationsBinding? = null
    private val binding get() = _binding!!
    internal val viewModel: InvitationsViewModel by viewModels()

    private var invitationDeclineConfirmDialog: MaterialDialog? = null

    companion object {
        fun newInstance() = InvitationsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvitationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarInclude.toolbar.apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        bindObservers()

        viewModel.invitations.fetch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Dismissing here keeps the confirmation dialog from outliving the fragment's window.
        invitationDeclineConfirmDialog?.dismiss()
        super.onDestroy()
    }

    private fun bindObservers() {
        bindAcceptObserver()
        bindDeclineObserver()
        viewModel.invitations.observable.observe(viewLifecycleOwner) {
            if (it.status.isLoading()) {
                binding.progressContainerLayout.show()
                binding.scrollView.hide()
            }
            if (it.status == Status.ERROR) {
                SnackbarShop.serveServerError(requireActivity())
            }
            if (it.status == Status.SUCCESS) {
                // Only the first invitation is shown. After an accept or decline, the refetch
                // brings up the next one, or reaches the empty branch below.
                val invitation = it.data?.me?.invitations?.items?.firstOrNull()
                invitation?.apply {
                    binding.progressContainerLayout.hide()
                    binding.scrollView.show()
                    // Kept on the view model so accept, decline and the post-accept session step
                    // use the invitation now on screen.
                    viewModel.invitationId = id
                    viewModel.invitingOrganizationName = organizationName
                    binding.textView.text = HtmlCompat.fromHtml(
                        getString(R.string.invitations_pending_text, invitingUserName, organizationName),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // Set again on every successful load, so they capture the current invitation.
                    binding.declineButton.setOnClickListener {
                        AnalyticsUtils.logButtonClickEvent("button_decline_invitation")
                        invitationDeclineConfirmDialog = MaterialDialog.Builder(requireActivity())
                            .title(getString(R.string.invitations_declined_title))
                            .content(HtmlCompat.fromHtml(
                                getString(R.string.invitations_declined_text, organizationName),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            ))
                            .positiveText(getString(R.string.invitations_declined_yes))
                            .negativeText(getString(R.string.invitations_declined_no))
                            .onPositive { _, _ ->
                                // Shown before the call starts, so the observers find it by its
                                // tag when the result arrives.
                                ActionFeedbackDialogFragment.newInstance(
                                    loadingLine1Text = getString(R.string.invitations_loading_screen_invitation),
                                    loadingRes = R.raw.loading_greenery,
                                    line1Text = getString(R.string.invitations_loading_screen_declined),
                                    line2Text = "",
                                    imageRes = R.raw.checkmark_greenery
                                ).show(parentFragmentManager, ActionFeedbackDialogFragment.TAG)
                                viewModel.decline.call()
                            }
                            .show()
                    }
                    binding.acceptButton.setOnClickListener {
                        AnalyticsUtils.logButtonClickEvent("button_accept_invitation")
                        ActionFeedbackDialogFragment.newInstance(
                            loadingLine1Text = getString(R.string.invitations_loading_screen_invitation),
                            line1Text = getString(R.string.invitations_loading_screen_accepted),
                            line2Text = ""
                        ).show(parentFragmentManager, ActionFeedbackDialogFragment.TAG)
                        viewModel.accept.call()
                    }
                } ?: run {
                    // No invitation left: go on to the main screen
                    Session.hasPendingInvitations = false
                    requireActivity().startActivity(
                        MainActivity.newIntent(requireContext(), hasPendingInvitations = true)
                    )
                    // Finishing removes this screen, so back does not return to an empty
                    // invitation page.
                    requireActivity().finish()
                }
            }
        }
    }

    private fun bindAcceptObserver() {
        viewModel.accept.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.ERROR) {
                // The error snackbar waits until the feedback dialog is dismissed.
                val loadingDialog = parentFragmentManager.findFragmentByTag(ActionFeedbackDialogFragment.TAG) as? ActionFeedbackDialogFragment
                loadingDialog?.onDismiss {
                    ApiErrorHandler.handleWithMaterialSnackbar(
                        requireContext(),
                        binding.mainContainerLayout,
                        it.errors?.errors?.firstOrNull()?.errorFragment
                    )
                }
            }
            if (it.status == Status.SUCCESS) {
                Session.refresh(object : ResponseCallback<SessionQuery.Data>() {
                    override fun onResponse(data: SessionQuery.Data) {
                        // The accepted organization name is saved only when the refreshed
                        // session spans several organizations.
                        if (Session.isMultiOrg()) {
                            AppPreferences.getInstance().saveAcceptedInvitation(viewModel.invitingOrganizationName)
                        }
                        dismissLoadingAndRefresh()
                    }

                    // A failed session refresh still closes the dialog and refetches, so the
                    // screen is never stuck behind the loading dialog.
                    override fun onFailure(exception: Exception) {
                        dismissLoadingAndRefresh()
                    }
                })
            }
        }
    }

    private fun bindDeclineObserver() {
        viewModel.decline.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.ERROR) {
                val loadingDialog = parentFragmentManager.findFragmentByTag(ActionFeedbackDialogFragment.TAG) as? ActionFeedbackDialogFragment
                loadingDialog?.onDismiss {
                    ApiErrorHandler.handleWithMaterialSnackbar(
                        requireContext(),
                        binding.mainContainerLayout,
                        it.errors?.errors?.firstOrNull()?.errorFragment
                    )
                }
            }
            if (it.status == Status.SUCCESS) {
                // Refreshes the session as accept does, but saves nothing afterwards.
                Session.refresh(object : ResponseCallback<SessionQuery.Data>() {
                    override fun onResponse(data: SessionQuery.Data) {
                        dismissLoadingAndRefresh()
                    }

                    override fun onFailure(exception: Exception) {
                        dismissLoadingAndRefresh()
                    }
                })
            }
        }
    }

    /**
     * The refetch and dismissal wait for the dialog's loading phase to finish. If no dialog is
     * found under the tag, nothing is refetched.
     */
    internal fun dismissLoadingAndRefresh() {
        val loadingDialog = parentFragmentManager.findFragmentByTag(ActionFeedbackDialogFragment.TAG) as? ActionFeedbackDialogFragment
        loadingDialog?.onFinishLoading {
            viewModel.invitations.fetch(true)
            loadingDialog.dismiss()
        }
    }
}
