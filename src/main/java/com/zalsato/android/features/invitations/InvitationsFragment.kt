/*
 * Shows the first pending invitation for the signed-in user and lets them accept or decline it,
 * repeating until none remain. onViewCreated binds the observers and fetches the list, and the
 * list observer fills the text and wires both buttons. Each button shows a feedback dialog under
 * the tag "ACTION_FEEDBACK_DIALOG_FRAGMENT" and then calls the view model. The accept and decline
 * observers refresh Session, then find that dialog by the same tag to refetch the list. When a
 * fetch returns no invitation, MainActivity is started and this activity is finished.
 */
package com.zalsato.android.features.invitations

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.models.Session
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.SnackbarShop
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloCallback
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.appbar.MaterialToolbar

class InvitationsFragment : BaseFragment() {

    /**
     * Scoped to this fragment; it also holds invitationId and invitingOrganizationName between the
     * list observer and the accept observer.
     */
    internal val viewModel: InvitationsViewModel by viewModels()

    /**
     * Kept only so onDestroy can dismiss it; each decline tap replaces it with a new dialog.
     */
    private var invitationDeclineConfirmDialog: MaterialDialog? = null

    companion object {
        fun newInstance() = InvitationsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invitations, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Observers are bound before the fetch and tied to viewLifecycleOwner, so they stop when
        // this view is destroyed.
        bindObservers()

        viewModel.invitations.fetch()
    }

    override fun onDestroy() {
        // Dismissing here keeps an open confirmation dialog from outliving the fragment's window.
        invitationDeclineConfirmDialog?.dismiss()
        super.onDestroy()
    }

    private fun bindObservers() {
        bindAcceptObserver()
        bindDeclineObserver()
        viewModel.invitations.observable.observe(viewLifecycleOwner) {
            // Loading swaps the content for the progress layout; ERROR only shows a snackbar and
            // leaves the views as they were.
            if (it.status.isLoading()) {
                requireView().findViewById<FrameLayout>(R.id.progressContainerLayout).show()
                requireView().findViewById<NestedScrollView>(R.id.scrollView).hide()
            }
            if (it.status == Status.ERROR) {
                SnackbarShop.serveServerError(requireActivity())
            }
            if (it.status == Status.SUCCESS) {
                // Only the first item is shown; with two pending, the second appears after the
                // first is handled and the list is fetched again.
                val invitation = it.data?.me?.invitations?.items?.firstOrNull()
                invitation?.apply {
                    requireView().findViewById<FrameLayout>(R.id.progressContainerLayout).hide()
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).show()
                    // Stored so the accept observer can later save the organization name for
                    // multi-org sessions.
                    viewModel.invitationId = id
                    viewModel.invitingOrganizationName = organizationName
                    // The formatted string is parsed as HTML, so markup in the resource renders as
                    // styled text.
                    requireView().findViewById<TextView>(R.id.textView).text =
                        HtmlCompat.fromHtml(
                            getString(R.string.invitations_pending_text, invitingUserName, organizationName),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    // Listeners are set again on every SUCCESS emission, so they capture the
                    // organizationName of the invitation now shown.
                    requireView().findViewById<Button>(R.id.declineButton).setOnClickListener {
                        AnalyticsUtils.logButtonClickEvent("button_decline_invitation")
                        // Decline asks for confirmation first; only the positive button shows the
                        // feedback dialog and calls decline.
                        invitationDeclineConfirmDialog = MaterialDialog.Builder(requireActivity())
                            .title(getString(R.string.invitations_declined_title))
                            .content(HtmlCompat.fromHtml(
                                getString(R.string.invitations_declined_text, organizationName),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            ))
                            .positiveText(getString(R.string.invitations_declined_yes))
                            .negativeText(getString(R.string.invitations_declined_no))
                            .onPositive { _, _ ->
                                ActionFeedbackDialogFragment.newInstance(
                                    loadingTextResource = getString(R.string.invitations_loading_screen_invitation),
                                    confirmationTextResource = getString(R.string.invitations_loading_screen_declined),
                                    loadingImageResource = R.raw.loading_greenery,
                                    confirmationImageResource = R.raw.checkmark_greenery,
                                    theme = ActionFeedbackDialogFragment.Theme.GREENERY_LIGHT
                                ).show(parentFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")
                                // The feedback dialog is shown before the call, so the decline
                                // observer can find it by tag.
                                viewModel.decline.call()
                            }
                            .show()
                    }
                    requireView().findViewById<Button>(R.id.acceptButton).setOnClickListener {
                        AnalyticsUtils.logButtonClickEvent("button_accept_invitation")
                        // Accept has no confirmation step and goes straight to the feedback dialog
                        // and the call.
                        ActionFeedbackDialogFragment.newInstance(
                            loadingTextResource = getString(R.string.invitations_loading_screen_invitation),
                            confirmationTextResource = getString(R.string.invitations_loading_screen_accepted),
                            loadingImageResource = R.raw.loading_white,
                            confirmationImageResource = R.raw.checkmark_white,
                            theme = ActionFeedbackDialogFragment.Theme.PEACHY
                        ).show(parentFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")
                        viewModel.accept.call()
                    }
                } ?: run {
                    // No invitation left: go on to the main screen
                    Session.hasPendingInvitations = false
                    // Reached when SUCCESS brings a null or empty list, e.g. after the last
                    // invitation is accepted or declined.
                    requireActivity().startActivity(
                        MainActivity.newIntent(requireContext(), hasPendingInvitations = true)
                    )
                    // Finishing the activity removes this screen, so going back from the main
                    // screen does not return here.
                    requireActivity().finish()
                }
            }
        }
    }

    private fun bindAcceptObserver() {
        viewModel.accept.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.ERROR) {
                // If no dialog with this tag is found, the cast yields null and no error is shown;
                // otherwise the snackbar waits until the dialog is dismissed and uses only the
                // first error's fragment.
                val loadingDialog = parentFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment
                loadingDialog?.onDismiss {
                    ApiErrorHandler.handleWithMaterialSnackbar(
                        requireContext(),
                        requireView().findViewById<LinearLayout>(R.id.mainContainerLayout),
                        it.errors?.errors?.firstOrNull()?.fragments?.errorFragment
                    )
                }
            }
            if (it.status == Status.SUCCESS) {
                // Session is cleared and then refreshed; wrapping the callback with a main-looper
                // Handler runs onResponse and onFailure on the main thread, where they touch the
                // fragment manager.
                Session.refresh(
                    ApolloCallback.wrap(object : ApolloCall.Callback<SessionQuery.Data>() {
                        override fun onResponse(response: Response<SessionQuery.Data>) {
                            // Only multi-org sessions save the accepted organization name, which
                            // was taken from the view model.
                            if (Session.isMultiOrg()) {
                                AppPreferences.getInstance().saveAcceptedInvitation(viewModel.invitingOrganizationName)
                            }
                            dismissLoadingAndRefresh()
                        }

                        // A failed refresh still ends the loading state, so the dialog does not
                        // stay on its loading screen.
                        override fun onFailure(exception: ApolloException) {
                            dismissLoadingAndRefresh()
                        }
                    }, Handler(Looper.getMainLooper())),
                    shouldClearBeforeRefreshing = true
                )
            }
        }
    }

    /**
     * Mirrors the accept observer, but a successful decline saves nothing before closing the
     * dialog and refetching.
     */
    private fun bindDeclineObserver() {
        viewModel.decline.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.ERROR) {
                val loadingDialog = parentFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment
                loadingDialog?.onDismiss {
                    ApiErrorHandler.handleWithMaterialSnackbar(
                        requireContext(),
                        requireView().findViewById<LinearLayout>(R.id.mainContainerLayout),
                        it.errors?.errors?.firstOrNull()?.fragments?.errorFragment
                    )
                }
            }
            if (it.status == Status.SUCCESS) {
                Session.refresh(
                    ApolloCallback.wrap(object : ApolloCall.Callback<SessionQuery.Data>() {
                        override fun onResponse(response: Response<SessionQuery.Data>) {
                            dismissLoadingAndRefresh()
                        }

                        override fun onFailure(exception: ApolloException) {
                            dismissLoadingAndRefresh()
                        }
                    }, Handler(Looper.getMainLooper())),
                    shouldClearBeforeRefreshing = true
                )
            }
        }
    }

    /**
     * Finds the feedback dialog by its shared tag and passes onFinishLoading a block that
     * refetches the list and then dismisses the dialog. If the dialog is missing, nothing runs,
     * not even the refetch.
     */
    internal fun dismissLoadingAndRefresh() {
        val loadingDialog = parentFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment
        loadingDialog?.onFinishLoading {
            viewModel.invitations.fetch(true)
            loadingDialog.dismiss()
        }
    }
}
