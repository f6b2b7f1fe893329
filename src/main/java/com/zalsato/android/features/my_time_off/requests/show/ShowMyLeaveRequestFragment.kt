/*
 * Shows one of the user's own leave requests and lets the user open its comments, edit it while
 * pending, or cancel it while pending or approved. onViewCreated loads the arguments into the view
 * model, restores saved state, binds the observers and starts the fetch. Once the fetched request
 * is initialized, setupViews fills every card section and rebuilds the options menu. Comment, edit
 * and cancel outcomes go back to ShowMyRequestActivity as a result Intent whose Extras.ACTION
 * names what happened, and edit and cancel then close the screen.
 */
package com.zalsato.android.features.my_time_off.requests.show

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentShowMyLeaveRequestBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.localized
import com.zalsato.android.extensions.localizedStatus
import com.zalsato.android.extensions.colorRes
import com.zalsato.android.extensions.show
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.my_time_off.requests.new_edit.NewEditMyLeaveRequestFormActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.CommentableType
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.RequestAction
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.TextUtils
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * The host must be ShowMyRequestActivity, because the result callbacks and the cancel observer
 * cast requireActivity() to it to set the screen result.
 */
class ShowMyLeaveRequestFragment : BaseFragment() {
    private val viewModel: ShowMyLeaveRequestViewModel by viewModels()
    private var _binding: FragmentShowMyLeaveRequestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks and observers may
     * touch views only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Kept in a field so onDestroyView can dismiss a confirmation dialog that is still on screen
     * when the view goes away.
     */
    private var confirmDialog: MaterialDialog? = null

    /**
     * Activity result launchers have to be registered before the fragment starts, which is why
     * this is a field initializer and not set up on click.
     */
    private val commentsActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data == null || result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // A result that arrives before the request has loaded is ignored, since the count and the
        // menu depend on it.
        if (!viewModel.requestInitialized()) return@registerForActivityResult
        val commentData = result.data!!
        val action = commentData.getStringExtra(Extras.ACTION)

        // Only a comment action updates the count. Results carrying any other action are dropped
        // without setting an activity result.
        if (action != null && action == getString(R.string.ACTION_COMMENT)) {
            // If the extra is missing, the current count is kept as the fallback, so the button
            // text stays the same.
            viewModel.commentsCount =
                commentData.getIntExtra(Extras.COMMENTS_COUNT, viewModel.commentsCount)
            setupSeeCommentsButton()
            // The new count is passed on only when it differs from previousCommentsCount. For
            // example, previous 3 and returned 5 sends a result carrying 5, while previous 3 and
            // returned 3 calls setResult(null).
            if (viewModel.previousCommentsCount != viewModel.commentsCount) {
                val data = Intent().apply {
                    putExtra(Extras.ACTION, getString(R.string.ACTION_COMMENT))
                    putExtra(Extras.COMMENTS_COUNT, viewModel.commentsCount)
                }
                (requireActivity() as ShowMyRequestActivity).setResult(data)
            } else (requireActivity() as ShowMyRequestActivity).setResult(null)
        }
    }

    /**
     * Any RESULT_OK from the edit form counts, even one without data. The INDEX extra is optional.
     */
    private val editActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        if (!viewModel.requestInitialized()) return@registerForActivityResult
        val i = Intent()
        i.putExtra(Extras.ACTION, RequestAction.LEAVE_UPDATED)
        // INDEX is forwarded only when the form returned it. Because presence is checked first,
        // the default of 0 is never read.
        if (result.data?.hasExtra(Extras.INDEX) == true) {
            i.putExtra(Extras.INDEX, result.data!!.getIntExtra(Extras.INDEX, 0))
        }
        (requireActivity() as ShowMyRequestActivity).setResult(i)
        // After a successful edit the screen closes instead of fetching the edited request again.
        requireActivity().finishActivityFromTop()
    }

    companion object {
        /**
         * These arguments are read back by setDataFromArguments in onViewCreated. The request type
         * is stored as a Serializable.
         */
        fun newInstance(
            organizationId: String,
            requestId: String,
            requestType: MyRequestType
        ): ShowMyLeaveRequestFragment {
            val fragment = ShowMyLeaveRequestFragment()
            val args = Bundle()
            args.putString(Extras.ORGANIZATION_ID, organizationId)
            args.putString(Extras.REQUEST_ID, requestId)
            args.putSerializable(Extras.REQUEST_TYPE, requestType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShowMyLeaveRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before the binding is cleared, so a dialog opened on the old
        // view does not outlive it.
        confirmDialog?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are applied on every view creation, before the saved state is read and before
        // any fetch starts.
        viewModel.setDataFromArguments(requireArguments())

        if (savedInstanceState != null) {
            // Reloads data from savedInstanceState
            viewModel.readFrom(savedInstanceState)
            // If the restored state never finished a fetch, the card stays hidden until the new
            // fetch succeeds. Otherwise the card is rebuilt straight from the restored request.
            if (!viewModel.isDataFetched) {
                binding.leaveRequestCardInclude.requestCard.hide()
            } else setupViews()
        } else {
            binding.leaveRequestCardInclude.requestCard.hide()
            binding.progressContainer.show()
        }

        bindObservers()
        // The fetch runs on every view creation, restored ones included. Observers are bound first
        // so its loading, error and success states are all seen.
        viewModel.getRequestCall().fetch()
        binding.viewCommentsButton.setOnClickListener { showComments() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_request_show, menu)

        // Until the request loads, both actions stay hidden. Later, setupViews calls
        // invalidateOptionsMenu, which runs this method again with the request's status.
        if (!viewModel.requestInitialized()) {
            menu.findItem(R.id.action_cancel).isVisible = false
            menu.findItem(R.id.action_edit).isVisible = false
            super.onCreateOptionsMenu(menu, menuInflater)
            return
        }

        // Set cancel request button visibility
        if (viewModel.request.status == RequestStatus.pending || viewModel.request.status == RequestStatus.approved) {
            // The cancel icon is tinted with the theme's colorPrimary. The item is made visible
            // inside the let, so visibility is set only when the icon exists.
            menu.findItem(R.id.action_cancel)?.icon?.let {
                DrawableCompat.setTint(
                    it,
                    ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary)
                )
                menu.findItem(R.id.action_cancel).isVisible = true
            }
        } else menu.findItem(R.id.action_cancel).isVisible = false

        // Set edit request button visibility
        if (viewModel.request.status == RequestStatus.pending) {
            // Editing is offered only for pending requests. For example, an approved request shows
            // cancel but not edit, and any other status hides both.
            menu.findItem(R.id.action_edit)?.icon?.let {
                DrawableCompat.setTint(
                    it,
                    ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary)
                )
                menu.findItem(R.id.action_edit).isVisible = true
            }
        } else menu.findItem(R.id.action_edit).isVisible = false
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true. Any other item falls through to the default handling.
        when (item.itemId) {
            R.id.action_cancel -> cancelRequest()
            R.id.action_edit -> editRequest()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun bindObservers() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // bound again with the next view.
        bindRequestObserver()
        bindCancelRequestObserver()
    }

    private fun bindRequestObserver() {
        // LOADING only shows the spinner. ERROR and SUCCESS are the states that change the
        // content.
        viewModel.getRequestCall().observable.observe(viewLifecycleOwner){ resource ->
            if (resource.status == Status.LOADING) {
                binding.progressContainer.show()
            }
            if (resource.status == Status.ERROR) {
                // isAdded is checked before requireContext and binding are used on a late
                // emission.
                if (!isAdded) return@observe
                binding.progressContainer.hide()
                SnackbarShop.serveMaterialServerError(
                    requireContext(),
                    binding.masterContainer
                )
                // Also closes a progress dialog, if one is showing, so an error never leaves it
                // open.
                dismissProgressDialog()
            }
            if (resource.status == Status.SUCCESS) {
                if (!isAdded) return@observe

                // A SUCCESS with null data changes nothing, and the spinner keeps whatever state
                // it had.
                resource.data?.let {
                    viewModel.updateData(it)
                    // updateData may still leave the request uninitialized. In that case the card
                    // stays hidden and the menu is not rebuilt.
                    if (viewModel.requestInitialized()) {
                        // A recreated view is then rebuilt at once from the kept request.
                        viewModel.isDataFetched = true
                        setupViews()
                        binding.progressContainer.hide()
                        binding.leaveRequestCardInclude.requestCard.show()
                    }
                }
            }
        }
    }

    private fun bindCancelRequestObserver() {
        // Cancel outcomes only show an error or finish the screen; nothing on the card is updated
        // here.
        viewModel.getCancelRequestCall().observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.ERROR) {
                if (!isAdded) return@observe
                SnackbarShop.serveMaterialServerError(
                    requireContext(),
                    binding.masterContainer
                )
                dismissProgressDialog()
            }
            if (resource.status == Status.SUCCESS) {
                dismissProgressDialog()
                val data = Intent().apply {
                    putExtra(Extras.ACTION, RequestAction.LEAVE_CANCELED)
                    // The request's index travels with LEAVE_CANCELED so the caller can tell which
                    // request was canceled.
                    putExtra(Extras.INDEX, viewModel.request.index)
                }
                (requireActivity() as ShowMyRequestActivity).setResult(data)
                requireActivity().finishActivityFromTop()
            }
        }
    }

    /**
     * Each section reads viewModel.request, so this may only run after requestInitialized() is
     * true. Invalidating the menu last lets the actions follow the current status.
     */
    private fun setupViews() {
        setupRequestHeaderInfo()
        setupDateAndTimeInfo()
        setupLeaveType()
        setupSuggestedLeaveType()
        setupJustification()
        setupStatus()
        setupSeenBy()
        setupSeeCommentsButton()
        requireActivity().invalidateOptionsMenu()
    }

    private fun setupRequestHeaderInfo() {
        // For example, with index 12 in multi-org mode the text becomes "<organization name> -
        // <request label> #12". If that organization is not in Session, the header text is left
        // unchanged.
        if (Session.isMultiOrg()) {
            Session.getOrganization(viewModel.organizationId)?.let {
                binding.leaveRequestCardInclude.requestInfo.text =
                    String.format("%s - %s #%d", it.name, getString(R.string.my_requests_request), viewModel.request.index)
            }
        } else {
            binding.leaveRequestCardInclude.requestInfo.text =
                String.format("%s #%d", getString(R.string.my_requests_request), viewModel.request.index)
        }
        // A null color is still passed on, and ColorUtils.getOrganizationColor decides what to
        // paint.
        val color = Session.getMemberByOrganizationId(viewModel.organizationId)?.color
        binding.leaveRequestCardInclude.requestInfo.setBackgroundColor(
            ColorUtils.getOrganizationColor(
                requireContext(), color
            )
        )
    }

    /**
     * The whole date section depends on the organization being in Session. Without it, these
     * fields keep their previous text.
     */
    private fun setupDateAndTimeInfo() {
        val organization = Session.getOrganization(viewModel.organizationId)

        organization?.let {
            // The end row is reset to visible first, because a previous run of setupViews may have
            // hidden it for a single-day request.
            binding.leaveRequestCardInclude.endDateInfoContainer.visibility = View.VISIBLE

            var startDate =
                DateUtils.getFullDate(requireContext(), viewModel.request.startAt, 32768).capitalized()
            var startTime = DateUtils.getTime(requireContext(), viewModel.request.startAt)
            var endDate =
                DateUtils.getFullDate(requireContext(), viewModel.request.endAt, 32768).capitalized()
            var endTime = DateUtils.getTime(requireContext(), viewModel.request.endAt)

            binding.leaveRequestCardInclude.startDateText.text =
                DateUtils.getFullDate(requireContext(), viewModel.request.startAt, 32768).capitalized()

            // All-day single-day shows "all day" with no end row. All-day multi-day shows "all
            // day" on both sides. Timed single-day shows a "start - end" time range with no end
            // row. Timed multi-day keeps the separate start and end times.
            if (viewModel.request.allDay) {
                if (!viewModel.request.multipleDays) {
                    startTime = getString(R.string.general_all_day)
                    binding.leaveRequestCardInclude.endDateInfoContainer.visibility = View.GONE
                } else {
                    startTime = getString(R.string.general_all_day)
                    endTime = getString(R.string.general_all_day)
                    // When the organization's sameDayStartAndDayEndDate is false, the end date is
                    // shown one day earlier than endAt. For example, endAt on day D is displayed
                    // as day D-1.
                    if (!organization.sameDayStartAndDayEndDate)endDate =
                        DateUtils.getFullDate(
                            requireContext(),
                            viewModel.request.endAt.minusDays(1),
                            32768
                        ).capitalized()
                }
            } else {
                if (!viewModel.request.multipleDays) {
                    // For example, a timed single-day request shows something like "09:00 - 17:00"
                    // in the start time slot.
                    startTime = String.format(
                        "%s - %s",
                        DateUtils.getTime(requireContext(), viewModel.request.startAt),
                        DateUtils.getTime(requireContext(), viewModel.request.endAt)
                    )
                    binding.leaveRequestCardInclude.endDateInfoContainer.visibility = View.GONE
                }
            }

            binding.leaveRequestCardInclude.startDateText.text = startDate

            // For requests counted in days, the DayRatio label replaces the computed times on both
            // the start and end rows.
            if (viewModel.request.computeInDays)
                binding.leaveRequestCardInclude.startTimeText.text =
                    DayRatio.fromValue(viewModel.request.dayRatio).stringVersatile.asString(
                        requireContext()
                    )
            else
                binding.leaveRequestCardInclude.startTimeText.text = startTime

            binding.leaveRequestCardInclude.endDateText.text = endDate

            if (viewModel.request.computeInDays)
                binding.leaveRequestCardInclude.endTimeText.text =
                    DayRatio.fromValue(viewModel.request.dayRatio).stringVersatile.asString(
                        requireContext()
                    )
            else
                binding.leaveRequestCardInclude.endTimeText.text = endTime
        }
    }

    private fun setupLeaveType() {
        // Name present gives "<name> <paid or unpaid label>". No name and not pending gives the
        // unpaid label alone. No name and still pending hides the row.
        val leaveTypeName = viewModel.leaveTypeName
        val isLeaveTypePaid = viewModel.leaveTypePaid
        var leaveTypeText: String? = null

        if (leaveTypeName != null) {
            val paidType =
                getString(if (isLeaveTypePaid) R.string.my_requests_show_leave_type_paid else R.string.my_requests_show_leave_type_unpaid)
            leaveTypeText = "$leaveTypeName $paidType"
        } else if (viewModel.request.status != RequestStatus.pending)
            leaveTypeText = getString(R.string.my_requests_show_leave_type_unpaid)

        // The container is only ever hidden here and never set back to visible.
        if (leaveTypeText != null)
            binding.leaveRequestCardInclude.leaveTypeText.text = leaveTypeText
        else
            binding.leaveRequestCardInclude.leaveTypeContainer.visibility = View.GONE
    }

    private fun setupSuggestedLeaveType() {
        val suggestedLeaveTypeName = viewModel.suggestedLeaveTypeName
        binding.leaveRequestCardInclude.suggestedLeaveTypeText.text = suggestedLeaveTypeName
        // The suggested type row appears only when a non-empty name exists.
        binding.leaveRequestCardInclude.suggestedLeaveTypeContainer.visibility =
            if (suggestedLeaveTypeName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupJustification() {
        // The justification is rendered as HTML, with remote images loaded through
        // HtmlHttpImageGetter and image compression turned on.
        viewModel.request.justification?.let {
            with(binding.leaveRequestCardInclude.reasonText) {
                val htmlHttpImageGetter = HtmlHttpImageGetter(this).apply {
                    enableCompressImage(true, 75)
                }
                setHtml(it, htmlHttpImageGetter)
                // Trailing whitespace is trimmed after setHtml, so closing tags do not leave blank
                // lines under the text.
                text = TextUtils.trimTrailingWhitespace(text)
            }
        } ?:
            run {
                // With no justification, a blank-state string is shown instead, and the section
                // stays visible either way.
                binding.leaveRequestCardInclude.reasonText.text =
                    getString(R.string.my_requests_show_justification_blank_state)
            }
        binding.leaveRequestCardInclude.reasonInfoContainer.visibility = View.VISIBLE
    }

    private fun setupStatus() {
        // The status label is localized and capitalized, and its text color comes from the
        // status's own color resource.
        val statusString: String =
            viewModel.request.status.localized(requireContext()).capitalized()
        binding.leaveRequestCardInclude.statusText.text = statusString
        binding.leaveRequestCardInclude.statusText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                viewModel.request.status.colorRes()
            )
        )

        // The status line is hidden when localizedStatus returns an empty string.
        val createdAt: String = viewModel.request.localizedStatus(requireContext())
        binding.leaveRequestCardInclude.sentOnText.text = createdAt
        binding.leaveRequestCardInclude.sentOnText.visibility =
            if (createdAt.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupSeenBy() {
        // With activity present, the owner's name and medium date-time are filled into the "seen
        // by" format. Without it, the line is hidden.
        viewModel.request.activity?.let {
            val string = String.format(
                getString(R.string.my_requests_long_seen_by),
                it.ownerName,
                DateUtils.getMediumDateTime(requireContext(), it.updatedAt)
            )
            binding.leaveRequestCardInclude.seenByText.text = string
            binding.leaveRequestCardInclude.seenByText.visibility = View.VISIBLE
        } ?: run { binding.leaveRequestCardInclude.seenByText.visibility = View.GONE }
    }

    private fun setupSeeCommentsButton() {
        // With zero comments, the button shows the compose placeholder. Otherwise the count is
        // formatted in, for example 4 gives the view-comments text with 4.
        if (viewModel.commentsCount == 0)
            binding.viewCommentsButton.text =
                getString(R.string.comments_compose_placeholder)
        else
            binding.viewCommentsButton.text =
                String.format(getString(R.string.comments_view_comments), viewModel.commentsCount)
    }

    // Click

    private fun showComments() {
        // The comments screen is opened for the LEAVE_REQUEST commentable type using this
        // request's id.
        val intent = CommentsActivity.newIntent(
            requireContext(), viewModel.organizationId,
            CommentableType.LEAVE_REQUEST.rawValue,
            viewModel.requestId
        )
        // Launching through commentsActivityResult is what lets the returned comment count reach
        // the callback above.
        commentsActivityResult.launchActivityFromRight(intent, requireActivity())
    }

    private fun cancelRequest() {
        // The dialog is stored so onDestroyView can dismiss it. Confirming shows a progress dialog
        // and starts the cancel call, whose outcome bindCancelRequestObserver handles.
        confirmDialog = MaterialDialog.Builder(requireActivity()).title(
            getString(R.string.my_requests_alert_cancel_title)
        ).content(
            getString(R.string.my_requests_alert_cancel_message)
        ).positiveText(getString(R.string.general_confirm)).negativeText(
            getString(R.string.general_cancel)
        ).onPositive { _, _ ->
            showProgressDialog(
                getString(R.string.my_requests_create_or_edit_alert_cancel_title),
                getString(R.string.status_please_wait)
            )
            viewModel.getCancelRequestCall().call()
        }.show()
    }

    private fun editRequest() {
        // The form gets its organization and id from the loaded request, so it can only be reached
        // after the request is initialized.
        val intent = NewEditMyLeaveRequestFormActivity.newIntent(
            requireContext(), viewModel.request.organizationId,
            viewModel.request.id, navigationButtonType = NavigationButtonType.BackButton
        )
        // Launching through editActivityResult routes a successful edit to the LEAVE_UPDATED
        // result and closes this screen.
        editActivityResult.launchActivityFromRight(intent, requireActivity())
    }
}
