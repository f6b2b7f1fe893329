/*
 * Shows one shift in a scrolling bottom sheet. It reads the organization and shift ids from the
 * fragment arguments into a view model, then observes the view model's showShift resource. When a
 * shift loads, it fills the header, details, tasks, action tiles, documents, resources and
 * comments. Subclasses supply the view model, the blank-state check and the tile clicks. Screens
 * opened for resources and comments report back through result launchers, and an OK result sets
 * the host activity's result to OK and forces a refetch, which also asks the task list to refresh.
 */
package com.zalsato.android.features.scheduler.show

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentShowShiftBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.legacyResources
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.drive.DocumentViewerActivity
import com.zalsato.android.features.resources.ResourcesActivity
import com.zalsato.android.features.scheduler.my.NoteBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.tasks.TaskAction
import com.zalsato.android.features.tasks.TasksListParams
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.ActionTileModel
import com.zalsato.android.models.CommentableType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.components.ActionTile
import com.zalsato.android.views.components.shift_details.ShiftDetailsViewModel
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.apollographql.apollo.api.Operation

/**
 * Both type parameters share the same Apollo Data type, so showBlankStateIfNeeded and the view
 * model's updateData receive the same typed response.
 */
abstract class BaseShowShiftFragment<Data : Operation.Data, ViewModel : BaseShowShiftViewModel<Data>> : Fragment() {
    companion object {
        /**
         * Lets onPause find and dismiss the note sheet.
         */
        private const val NOTE_FRAGMENT_TAG = "NoteFragment"
        /**
         * Tag for the document chooser sheet. Unlike the note tag, it is not private.
         */
        const val BOTTOM_SHEET_FRAGMENT_TAG = "BottomSheetFragment"
    }

    private var _binding: FragmentShowShiftBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    protected val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; every observer, setup step and result callback reads it after
     * that point.
     */
    protected lateinit var viewModel: ViewModel

    /**
     * Used by showShiftResources. On OK it passes the result to the host activity and forces a
     * refetch of the shift.
     */
    private val refreshActivityResult = registerForActivityResult(StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(result.resultCode)
                fetchData(true)
            }
        }

    private val commentsActivityResult = registerForActivityResult(StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // The code below reads shiftCommons, so a result that arrives before any shift is
                // loaded is ignored.
                if (!viewModel.shiftInitialized()) return@registerForActivityResult

                val commentsCount = viewModel.shiftCommons.commentsCount
                // A missing extra or null data falls back to the current count and counts as no
                // change. For example, a count of 3 with 5 returned triggers a refetch, while 3
                // with no extra does nothing.
                val newCommentsCount = result.data?.getIntExtra(Extras.COMMENTS_COUNT, commentsCount) ?: commentsCount
                if (commentsCount != newCommentsCount) {
                    requireActivity().setResult(result.resultCode)
                    fetchData(true)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root itself.
        _binding = FragmentShowShiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views once the view is destroyed; observers tied to viewLifecycleOwner stop at
        // the same time.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // provideViewModel() is used only for its class. The provider, scoped to this fragment,
        // creates or reuses the instance, so a loaded shift survives recreation.
        viewModel = ViewModelProvider(this).get(provideViewModel().javaClass)

        binding.scrollingBottomSheet.setupToolbar(navigationIcon = NavigationButtonType.BackButton.navigationIcon, color = R.color.white) {
            activity?.onBackPressed()
        }
        // Both ids are required arguments, and a missing one throws here. They are set before
        // fetchData runs.
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.shiftId = requireArguments().getString(Extras.SHIFT_ID)!!

        binding.scrollingBottomSheet.addBottomSheetBehavior()
        bindObservers(savedInstanceState)
        // A normal fetch; only result callbacks and subclasses force a refresh.
        fetchData()
    }

    override fun onPause() {
        // The note sheet does not outlive a pause. Dismissing with state loss allowed keeps the
        // dismissal from failing if state was already saved.
        val fragment = childFragmentManager.findFragmentByTag(NOTE_FRAGMENT_TAG) as? DialogFragment
        fragment?.dismissAllowingStateLoss()
        super.onPause()
    }

    protected abstract fun provideViewModel(): ViewModel

    /**
     * Overrides that skip super lose the shift observer and never call setupViews.
     */
    protected open fun bindObservers(savedInstanceState: Bundle?) {
        bindShowObserver(savedInstanceState)
    }

    private fun bindShowObserver(savedInstanceState: Bundle?) {
        // Non-null only until the first successful shift emission after recreation; the lambda
        // clears it below.
        var restoredState = savedInstanceState
        viewModel.showShift.observable.observe(viewLifecycleOwner) { resource ->
            binding.shimmerLayout.isVisible = resource.status.isLoading
            binding.shiftContainer.isVisible = !resource.status.isLoading

            if (resource.status == Status.ERROR) {
                // Uses the exception's message if there is one, otherwise a generic server error
                // snackbar.
                resource.exception?.message?.let { message ->
                    SnackbarShop.serveMaterialError(requireContext(), binding.scrollingBottomSheet, message)
                } ?: SnackbarShop.serveMaterialServerError(requireContext(), binding.scrollingBottomSheet)
            }

            if (resource.status == Status.SUCCESS) {
                // A success with no data shows nothing further.
                val data = resource.data ?: return@observe
                // True means the subclass displayed a blank state instead, so views are not set
                // up.
                if (!showBlankStateIfNeeded(data)) {
                    // Keep the restored shift after a configuration change
                    if (restoredState == null || !viewModel.shiftInitialized()) {
                        viewModel.updateData(data)
                    }
                    // Later emissions, such as forced refetches, always replace the shift.
                    restoredState = null

                    // setupViews reads shiftCommons throughout, so it runs only once a shift
                    // exists.
                    if (viewModel.shiftInitialized()) {
                        setupViews()
                    }
                }
            }
        }
    }

    /**
     * Runs on every successful emission, so views and click listeners are rebound after each
     * refetch.
     */
    protected open fun setupViews() {
        setupToolbarText()
        // The expanded state shows the same time text as the toolbar title.
        binding.scrollingBottomSheet.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(viewModel.getTimeText(requireContext()).toString())
        )

        setupHeader()
        setupDeletedAlert()
        setupShiftDetails()

        // Tasks come before the action tiles because setupActionTiles copies the task container's
        // visibility onto the options title.
        setupTasksList()
        setupActionTiles()
        setupTrainingDocuments()
        setupResources()
        setupComments()
    }

    private fun setupTasksList() {
        viewModel.setupTasksList(
            childFragmentManager,
            R.id.tasks_fragment_container_layout,
            TasksListParams(titleAppearanceRes = R.style.Zalsato_Text_Headline5_SemiBold),
            binding,
            { action ->
                if (action is TaskAction.Toggle) {
                    // Toggling a task marks the host result OK without refetching this screen.
                    requireActivity().setResult(Activity.RESULT_OK)
                }
            },
            viewModel.shouldRefreshTasks
        )
        // Resetting the flag makes only the first setup after a forced fetch refresh the tasks.
        viewModel.shouldRefreshTasks = false
    }

    protected open fun setupActionTiles() {
        viewModel.setupActionTiles()
        binding.actionTilesContainer.isVisible = viewModel.getShowActionTiles()
        binding.optionsTitleTextView.isVisible = binding.tasksFragmentContainerLayout.isVisible
        // Four fixed slots; a slot with no model is hidden.
        setupActionTile(binding.firstActionTile, viewModel.firstActionTile)
        setupActionTile(binding.secondActionTile, viewModel.secondActionTile)
        setupActionTile(binding.thirdActionTile, viewModel.thirdActionTile)
        setupActionTile(binding.fourthActionTile, viewModel.fourthActionTile)
    }

    private fun setupActionTile(actionTile: ActionTile, actionTileModel: ActionTileModel?) {
        if (actionTileModel != null) {
            actionTile.setup(actionTileModel)
            actionTile.setOnTileClickListener { onActionTileClicked(it) }
            actionTile.isVisible = true
        } else {
            actionTile.isVisible = false
        }
    }

    protected abstract fun onActionTileClicked(actionTile: ActionTileModel)

    private fun setupToolbarText() {
        binding.expandedToolbarTitleView.text = viewModel.getTimeText(requireContext())
    }

    private fun setupHeader() {
        // Time off across different days shows a range, with the year only on the end date. Every
        // other case shows the full date of the shift's day. The result is capitalized either way.
        binding.dateTextView.text = when {
            viewModel.shiftCommons.timeOff && !viewModel.shiftCommons.sameDate -> {
                val startDate = DateUtils.getShortDateWithoutYear(requireContext(), viewModel.shiftCommons.startAt)
                val endDate = DateUtils.getShortDateWithYear(requireContext(), viewModel.shiftCommons.endDate.toDateTimeAtStartOfDay())
                "$startDate - $endDate"
            }
            else -> {
                val dateTime = viewModel.shiftCommons.date.toDateTimeAtStartOfDay()
                DateUtils.getFullDate(requireContext(), dateTime)
            }
        }.capitalized()
        setupDuration()
        setupAvatar()
        setupBadge()
    }

    private fun setupDuration() {
        val durationText = viewModel.getDurationText(requireContext())
        if (durationText != null) {
            binding.durationTextView.text = durationText
            binding.durationTextView.isVisible = true
        } else {
            binding.durationTextView.isVisible = false
        }
    }

    private fun setupAvatar() {
        // With a member, the avatar shows their circular thumbnail.
        viewModel.shiftCommons.member?.simpleMemberFragment?.let { simpleMember ->
            ZalsatoImageLoader.Builder()
                .with(this)
                .loadCircle(simpleMember.pictureThumbUrl)
                .into(binding.avatarImageView)
            binding.avatarImageView.isVisible = true
        }

        // An open shift then sets the calendar artwork on the same view. With neither, the
        // avatar's visibility is left unchanged.
        if (viewModel.shiftCommons.open) {
            binding.avatarImageView.setImageResource(R.drawable.artwork_open_shift_calendar_icon)
            binding.avatarImageView.isVisible = true
        }
    }

    private fun setupBadge() {
        // The pair's first value is text resolved with the context, and the second is the icon
        // resource.
        viewModel.badgeData?.also { badge ->
            binding.pillBadge.apply {
                text = badge.first.asString(requireContext())
                iconResource = badge.second
                isVisible = true
            }
        } ?: run { binding.pillBadge.isVisible = false }
    }

    private fun setupDeletedAlert() {
        // Shown only when deletedAt is set, with that date in medium format.
        viewModel.shiftCommons.deletedAt?.let {
            binding.shiftDeletedAlert.apply {
                text = getString(R.string.my_schedule_shift_deleted, DateUtils.getMediumDate(requireContext(), it))
                isVisible = true
            }
        }
    }

    private fun setupShiftDetails() {
        binding.shiftDetails.apply {
            configure(
                viewModel = ShiftDetailsViewModel(
                    context = requireContext(),
                    shift = viewModel.shiftCommons,
                    shiftDetailsContext = viewModel.shiftDetailsContext
                )
            )
            // The note's "more" action opens the full note in a sheet.
            setOnNoteMoreClickedListener { showNote() }
        }
    }

    private fun showNote() {
        NoteBottomSheetFragment
            .newInstance(viewModel.shiftCommons.reminder!!)
            .showSafely(childFragmentManager, NOTE_FRAGMENT_TAG)
    }

    private fun setupTrainingDocuments() {
        // The row and its divider hide when there are no files; otherwise the badge shows the file
        // count.
        if (viewModel.shiftCommons.driveFiles.isEmpty()) {
            binding.trainingDocumentsRowButton.isVisible = false
            binding.trainingDocumentsDivider.isVisible = false
        } else {
            binding.trainingDocumentsDivider.isVisible = true
            binding.trainingDocumentsRowButton.isVisible = true
            binding.trainingDocumentsRowButton.setBadgeCount(viewModel.shiftCommons.driveFiles.size)
            binding.trainingDocumentsRowButton.setOnClickListener {
                showTrainingDocuments()
            }
        }
    }

    private fun setupResources() {
        // Hidden when the organization has resources disabled or the shift has none.
        if (!viewModel.organization.resourcesEnabled || viewModel.shiftCommons.resourcesCount == 0) {
            binding.resourcesRowButton.isVisible = false
            binding.resourcesDivider.isVisible = false
        } else {
            binding.resourcesDivider.isVisible = true
            binding.resourcesRowButton.isVisible = true
            binding.resourcesRowButton.setBadgeCount(viewModel.shiftCommons.resourcesCount)
            binding.resourcesRowButton.setOnClickListener {
                showShiftResources()
            }
        }
    }

    private fun showTrainingDocuments() {
        // With several files, the user picks from trainingDocumentsSet, whose item values are used
        // as document ids. If that set is null, nothing opens.
        if (viewModel.shiftCommons.driveFiles.size > 1) {
            viewModel.trainingDocumentsSet?.let {
                SingleChoiceBottomSheetFragment().apply {
                    setChoiceSet(it)
                    onValueSelectedListener = { item ->
                        (item.value as String?)?.let { showDocument(it) }
                    }
                }.showSafely(childFragmentManager, BOTTOM_SHEET_FRAGMENT_TAG)
            }
        } else {
            // Exactly one file opens directly; singleOrNull yields nothing for zero files.
            viewModel.shiftCommons.driveFiles.singleOrNull()?.let {
                showDocument(it.id)
            }
        }
    }

    private fun showDocument(documentId: String) {
        val intent = DocumentViewerActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId,
            documentId = documentId
        )
        // Opened without a result launcher, so closing the viewer never triggers a refetch.
        requireActivity().startActivityFromBottom(intent)
    }

    private fun showShiftResources() {
        // legacyResources is copied into an ArrayList before being passed to the intent. The
        // launch goes through refreshActivityResult, so an OK result refetches.
        val intent = ResourcesActivity.newIntent(requireContext(), viewModel.organizationId, ArrayList(viewModel.shiftCommons.legacyResources))
        refreshActivityResult.launchActivityFromRight(intent, requireActivity())
    }

    private fun setupComments() {
        binding.commentsRowButton.setBadgeCount(viewModel.shiftCommons.commentsCount)
        binding.commentsRowButton.setOnClickListener { showShiftComments() }
    }

    private fun showShiftComments() {
        val intent = CommentsActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId,
            commentableType = CommentableType.SHIFT.rawValue,
            commentableId = viewModel.shiftId
        )
        // Launched for a result so commentsActivityResult can compare comment counts.
        commentsActivityResult.launchActivityFromRight(intent, requireActivity())
    }

    /**
     * Returns true when the subclass has shown a blank state for this data.
     */
    protected abstract fun showBlankStateIfNeeded(data: Data): Boolean

    /**
     * Returns the shift id to the caller with RESULT_OK and optionally finishes the host activity.
     */
    protected fun setResultWithShiftId(finishActivity: Boolean = false) {
        val intent = Intent().apply {
            putExtra(Extras.SHIFT_ID, viewModel.shiftId)
        }

        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, intent)
        if (finishActivity) {
            activity.finish()
        }
    }

    protected fun fetchData(forceRefresh: Boolean = false) {
        // The flag is set before fetching, so the setupTasksList call triggered by the result sees
        // it. For example, fetchData(true) sets it to true, the next setupViews refreshes the
        // tasks, and the flag then goes back to false.
        viewModel.shouldRefreshTasks = forceRefresh
        viewModel.showShift.fetch(forceRefresh)
    }
}
