/*
 * A base fragment for transferring or copying a shift. It shows the shift card, a member picker
 * child fragment inside a scrolling bottom sheet, and a save or publish button whose action
 * subclasses supply. On view creation it gets the view model of the class that `provideViewModel`
 * returns, loads the arguments, sets up the views, restores saved state and starts the shift
 * fetch. The fetch observer builds the card, the picker and the bottom sheet once the shift is
 * initialized. Date, site, position and member choices from the picker are written into
 * `shiftMoveTargetForm`, and the save button's enabled state is recomputed from that form.
 */
package com.zalsato.android.features.scheduler.transfer_copy_shift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentTransferCopyShiftBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.scheduler.shift_member_picker.BaseShiftMemberPickerFragment
import com.zalsato.android.features.scheduler.shift_member_picker.ShiftMemberPickerFragment
import com.zalsato.android.features.scheduler.shift_member_picker.ShiftMoveTargetFiltersInterface
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Position
import com.zalsato.android.models.Site
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.Group
import org.joda.time.LocalDate

/**
 * Subclasses supply the view model and the save action. The view model must also implement
 * `TransferableOrCopyableShiftVMInterface`, because the dropdown listener casts it to that type.
 */
abstract class BaseTransferCopyShiftFragment<Data, ViewModel : BaseTransferCopyShiftViewModel> : Fragment(),
    BaseShiftMemberPickerFragment.TitleItemProvider,
    ShiftMoveTargetFiltersInterface {

    companion object {
        /**
         * A height in dp, converted to pixels in `setupViews` and used as the bottom sheet
         * header's minimum height.
         */
        private const val APPROXIMATE_CARD_HEIGHT: Int = 124
        private const val BOTTOM_SHEET_TAG = "BottomSheetFragment"
    }

    /**
     * The binding is nulled in `onDestroyView`, so `binding` throws if it is used outside the
     * view's lifetime.
     */
    private var _binding: FragmentTransferCopyShiftBinding? = null
    protected val binding get() = _binding!!

    protected lateinit var viewModel: ViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransferCopyShiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The instance from `provideViewModel` is used only for its class. The provider returns
        // the instance scoped to this fragment, so its state outlives view recreation.
        viewModel = ViewModelProvider(this).get(provideViewModel().javaClass)

        // `requireArguments` throws if the fragment was created without arguments.
        requireArguments().let {
            viewModel.setDataFromArguments(it)
        }

        setupViews()

        // The bottom sheet behavior is added on every view creation, so the peek height fits the
        // new layout.
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
        }
        binding.scrollingBottomSheet.addBottomSheetBehavior()

        // Observers are bound before the fetch below starts.
        bindObservers(savedInstanceState)
        bindListeners()

        // Start fetching data
        viewModel.shiftFetcher.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the view model state that `readFrom` restores in `onViewCreated`.
        viewModel.writeTo(outState)
    }

    /**
     * The three callbacks below store the picker's filter choices directly in the shared target
     * form.
     */
    override fun onShiftMoveTargetDateSelected(date: LocalDate) {
        viewModel.shiftMoveTargetForm.date = date
    }

    override fun onShiftMoveTargetSiteSelected(site: Site) {
        viewModel.shiftMoveTargetForm.site = site
    }

    override fun onShiftMoveTargetPositionSelected(position: Position) {
        viewModel.shiftMoveTargetForm.position = position
    }

    override fun provideTitleItem(): Group? {
        return HeaderItem(
            StringVersatile.fromResource(R.string.scheduler_transfer_copy_shift_select_employee),
            ViewGroup.MarginLayoutParams(-1, -2).apply {
                leftMargin = ViewUtils.dpToPx(24)
                rightMargin = ViewUtils.dpToPx(24)
                topMargin = ViewUtils.dpToPx(8)
            },
        )
    }

    /**
     * Subclasses can override this to add observers. An override that does not call super loses
     * the shift observer.
     */
    protected open fun bindObservers(savedInstanceState: Bundle?) {
        bindShiftObserver(savedInstanceState)
    }

    private fun bindShiftObserver(savedInstanceState: Bundle?) {
        viewModel.shiftFetcher.observable.observe(
            viewLifecycleOwner,
            { resource ->
                if (!resource.status.isLoading) {
                    binding.progressContainerLayout.hide()
                }

                if (resource.status == Status.ERROR) {
                    // The exception's message is shown if there is one; if the exception or its
                    // message is null, a generic server error is shown instead.
                    resource.exception?.message?.let {
                        SnackbarShop.serveMaterialError(requireContext(), binding.scrollingBottomSheet, it)
                    } ?: run {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.scrollingBottomSheet)
                    }
                }

                if (resource.status == Status.SUCCESS) {
                    resource.data?.apply {
                        viewModel.updateData(this, savedInstanceState)

                        // Each successful emission reruns these setups once `updateData` has
                        // initialized the shift. The picker setup reuses an existing child
                        // fragment found by tag.
                        if (viewModel.shiftInitialized()) {
                            setupMembersPickerFragment()
                            setupShiftCard()
                            setupScrollingBottomSheet()
                        }
                    }
                }
            },
        )
    }

    private fun bindListeners() {
        binding.saveOrPublishButton.setOnClickListener {
            saveTapped()
        }

        binding.saveOrPublishButton.setOnDropdownClickListener {
            // The dropdown opens a single-choice sheet of save options. A chosen option becomes
            // the view model's selection and is persisted as the preferred option, and
            // `saveTapped` runs even when the selection is null.
            SingleChoiceBottomSheetFragment()
                .apply {
                    setChoiceSet(
                        (viewModel as TransferableOrCopyableShiftVMInterface).saveOptionsSet,
                        viewModel.selectedSaveOption,
                    )

                    setOnValueSelectedListener { selection ->
                        selection?.value?.let { selectedValue ->
                            val selectedOption = selectedValue as ShiftSaveOptions
                            viewModel.selectedSaveOption = selectedOption
                            AppPreferences.getInstance().saveCreateShiftPreferredSaveOption(
                                selectedOption.toString(),
                            )
                        }
                        saveTapped()
                    }
                }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    protected abstract fun saveTapped()

    private fun setupViews() {
        binding.scrollingBottomSheet.header.minimumHeight = ViewUtils.dpToPx(APPROXIMATE_CARD_HEIGHT)

        setupToolbar()
        setupSaveButton()
    }

    private fun setupToolbar() {
        binding.scrollingBottomSheet.setupToolbar(
            navigationIcon = NavigationButtonType.BackButton.navigationIcon,
            onClickListener = { activity?.onBackPressed() },
        )
    }

    private fun setupScrollingBottomSheet() {
        binding.scrollingBottomSheet.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(viewModel.toolbarTitle.asString(requireContext())),
            restedState = ScrollingBottomSheetState.Rested(viewModel.toolbarTitle.asString(requireContext())),
        )
    }

    private fun setupSaveButton() {
        binding.saveOrPublishButton.apply {
            // This is called again whenever the picker's selection changes, so the enabled state
            // follows the form.
            isEnabled = viewModel.canSaveAndPublish()
            text = viewModel.saveButtonString.asString(requireContext())
        }
    }

    private fun setupMembersPickerFragment() {
        // `shiftFragment`, `shiftId` and the other shift values below need the shift to be loaded.
        if (!viewModel.shiftInitialized()) return

        // A picker already attached under this tag, for example after recreation, is reused.
        // Otherwise a new one gets a copy of the form instead of the view model's own instance.
        val fragment: ShiftMemberPickerFragment =
            (
                childFragmentManager.findFragmentByTag(
                    ShiftMemberPickerFragment::class.toString(),
                ) as ShiftMemberPickerFragment?
            )
                ?: ShiftMemberPickerFragment.newInstance(
                    viewModel.organizationId,
                    viewModel.shiftId,
                    viewModel.shiftMoveTargetForm.copy(),
                    viewModel.shiftMoveActionType,
                    viewModel.membersPickMode,
                    ColorUtils.getPositionColorRes(viewModel.shiftFragment.color),
                )

        // The listener and delegates are set on reused instances as well as new ones.
        fragment.apply {
            setOnItemSelectedListener { elements, isOpen ->
                viewModel.shiftMoveTargetForm.apply {
                    // Each selection replaces the whole member id list and the open flag in the
                    // form.
                    memberIds = elements.map { it.id }.toMutableList()
                }
                viewModel.shiftMoveTargetForm.open = isOpen
                setupSaveButton() // To validate save button
            }
            setShiftMoveTargetFiltersDelegate(this@BaseTransferCopyShiftFragment)
            setTitleItemDelegate(this@BaseTransferCopyShiftFragment)
        }

        // The tag here is the one the lookup above searches for.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_layout, fragment, ShiftMemberPickerFragment::class.toString())
            .commit()
    }

    private fun setupShiftCard() {
        // Without a loaded shift there is no card to configure, and the card stays as it is.
        if (!viewModel.shiftInitialized()) return
        binding.shiftCard.apply {
            configure(ShiftCardViewModelFactory.create(requireContext(), viewModel.shiftFragment))
            show()
        }
    }

    protected abstract fun provideViewModel(): ViewModel
}
