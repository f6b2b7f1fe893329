/*
 * Shows one open-shift request held by ShowMyOpenShiftRequestViewModel and lets a pending one be
 * withdrawn. onViewCreated passes the arguments to the view model, then either builds the views
 * from data the view model already holds or shows the progress view. After that it observes and
 * fetches. The fetch observer rebuilds the views only when updateData returns true, and setupViews
 * then invalidates the menu so onCreateOptionsMenu reads canCancel again. Withdrawing runs through
 * a confirm dialog, the leaveOpenShiftRequest call and a progress dialog. On success it posts a
 * TabRefreshEvent for the requests list and closes the activity.
 */
package com.zalsato.android.features.my_requests.open_shift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentShowMyOpenShiftRequestBinding
import com.zalsato.android.events.TabRefreshEvent
import com.zalsato.android.extensions.colorRes
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.localized
import com.zalsato.android.extensions.show
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.shift_card.ShiftCardOptions
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import org.greenrobot.eventbus.EventBus

/**
 * One of the user's open-shift requests: the shift, its status and who saw it last. A pending
 * request can be withdrawn from the menu.
 */
class ShowMyOpenShiftRequestFragment : BaseFragment() {

    private var _binding: FragmentShowMyOpenShiftRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ShowMyOpenShiftRequestViewModel by viewModels()
    /**
     * The dialog is kept so onDestroyView can dismiss one still showing when the view goes.
     */
    private var confirmDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShowMyOpenShiftRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        confirmDialog?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())

        // When the view model already holds data, the screen is built at once. Otherwise the
        // content stays hidden behind the progress view until a fetch succeeds.
        if (viewModel.dataFetched) {
            setupViews()
        } else {
            binding.mainContainerLayout.hide()
            binding.progressContainer.show()
        }

        bindObservers()
        // A fetch is started each time a view is created, including when data is already shown.
        viewModel.myOpenShiftRequest.fetch()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // A fragment no longer attached builds no menu, since requireContext below would throw.
        if (!isAdded) return
        menuInflater.inflate(R.menu.menu_request_show, menu)
        // An open-shift request is never edited, only withdrawn.
        menu.findItem(R.id.action_edit).isVisible = false

        val menuItemCancel = menu.findItem(R.id.action_cancel)
        // canCancel is read again at each menu rebuild, so the item follows the latest fetched
        // status. The icon is tinted with the theme's primary color only when the item is shown.
        if (viewModel.canCancel) {
            menuItemCancel?.icon?.let { icon ->
                DrawableCompat.setTint(icon, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary))
            }
            menuItemCancel.isVisible = true
        } else {
            menuItemCancel.isVisible = false
        }
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                cancelRequest()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun bindObservers() {
        viewModel.myOpenShiftRequest.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) {
                binding.progressContainer.show()
            }
            if (resource.status == Status.ERROR) {
                // A result arriving after the fragment was detached is ignored, because
                // requireContext would throw.
                if (!isAdded) return@observe
                binding.progressContainer.hide()
                SnackbarShop.serveMaterialServerError(requireContext(), binding.scrollView)
            }
            if (resource.status == Status.SUCCESS) {
                if (!isAdded) return@observe
                binding.progressContainer.hide()
                // Views are rebuilt only when data is present and updateData returns true.
                // Otherwise the screen stays as it is.
                if (resource.data?.let { viewModel.updateData(it) } == true) {
                    setupViews()
                }
            }
        }

        viewModel.leaveOpenShiftRequest.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) {
                // The progress dialog stays up until the call ends with any other status.
                showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_cancel_title), getString(R.string.status_please_wait))
                return@observe
            }
            // The dialog is dismissed before the isAdded check, so it is closed even when the
            // result comes late.
            dismissProgressDialog()
            if (!isAdded) return@observe
            if (resource.status == Status.ERROR) {
                // Only the first returned error is passed to the handler.
                ApiErrorHandler.handleWithMaterialSnackbar(
                    requireContext(),
                    binding.scrollView,
                    resource.errors?.errors?.firstOrNull()?.errorFragment
                )
            }
            if (resource.status == Status.SUCCESS) {
                // MyRequestsFragment listens for this tab and fetches its list again, so it shows
                // the withdrawal once this screen closes.
                EventBus.getDefault().post(TabRefreshEvent(NavigationTabs.MY_REQUESTS))
                (requireActivity() as ShowMyRequestActivity).setResult(null)
                requireActivity().finishActivityFromTop()
            }
        }
    }

    private fun setupViews() {
        // With no fetched request, nothing is built and the content stays hidden.
        val request = viewModel.openShiftRequest ?: return
        binding.mainContainerLayout.show()

        binding.shiftCardView.configure(
            ShiftCardViewModelFactory.create(requireContext(), request.shift.openShiftFragment),
            ShiftCardOptions()
        )

        binding.textStatus.text = request.status.localized(requireContext())
        binding.textStatus.setTextColor(ContextCompat.getColor(requireContext(), request.status.colorRes()))

        // For request index 3, this gives the request label, then "#3", then the localized status.
        // The status part becomes an empty string when the view model returns null.
        binding.textSentOn.text = String.format(
            "%s #%d %s",
            getString(R.string.my_requests_request),
            request.index,
            viewModel.getLocalizedStatus(requireContext())?.asString(requireContext()) ?: ""
        )

        // The seen-by line is shown only when the view model returns text for it.
        val seenBy = viewModel.getSeenBy(requireContext())
        if (seenBy != null) {
            binding.textSeenBy.text = seenBy.asString(requireContext())
            binding.textSeenBy.show()
        } else {
            binding.textSeenBy.hide()
        }

        // The status is now known, so the menu is rebuilt to show whether it can be withdrawn.
        requireActivity().invalidateOptionsMenu()
    }

    private fun cancelRequest() {
        // Only the positive button starts the withdrawal. The negative one just closes the dialog.
        confirmDialog = MaterialDialog.Builder(requireContext())
            .title(getString(R.string.my_requests_alert_cancel_title))
            .content(getString(R.string.my_requests_alert_cancel_message))
            .positiveText(getString(R.string.general_confirm))
            .negativeText(getString(R.string.general_cancel))
            .onPositive { _, _ -> viewModel.leaveOpenShiftRequest.call() }
            .show()
    }

    companion object {
        fun newInstance(organizationId: String, requestId: String): ShowMyOpenShiftRequestFragment {
            return ShowMyOpenShiftRequestFragment().apply {
                // setDataFromArguments reads these keys in onViewCreated.
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.REQUEST_ID, requestId)
                }
            }
        }
    }
}
