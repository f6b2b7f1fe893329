/*
 * Drives the member's page from MyDashboardViewModel. When the view is created, it reads the
 * arguments, sets up the other-options list and observes the fetcher. It then either redraws from
 * data already held or starts a fetch. A successful response goes to updateData and, if accepted,
 * redraws every section. An error shows a snackbar and blanks the page only if nothing was ever
 * loaded. Cards are built by hand into three LinearLayouts, each inside its own FrameLayout, and a
 * dismissed card is removed locally once the view model has recorded it.
 */
package com.zalsato.android.features.dashboard.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyDashboardBinding
import com.zalsato.android.databinding.ViewAlertDashboardCardBinding
import com.zalsato.android.databinding.ViewFirstStepDashboardCardBinding
import com.zalsato.android.databinding.ViewTodoDashboardCardBinding
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.features.dashboard.RefreshableFragment
import com.zalsato.android.features.dashboard.card.DashboardCardModel
import com.zalsato.android.features.day_notes.DayNotesFragment
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import androidx.drawerlayout.widget.DrawerLayout
import com.xwray.groupie.GroupieAdapter

/**
 * The member's own page of the dashboard: the cards the server lists (alerts, to-dos, first
 * steps), this week's shortcuts with their counts (upcoming shifts, requests, unconfirmed and
 * open shifts, news feed, kudos), the day notes and the other options.
 */
class MyDashboardFragment : BaseFragment(), RefreshableFragment {

    companion object {
        /**
         * Only the organization id is passed, under Extras.ORGANIZATION_ID, where the view model
         * reads it back.
         */
        fun newInstance(organizationId: String) = MyDashboardFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
            }
        }
    }

    /**
     * Scoped to this fragment, so its data and dataFetched flag survive the view being destroyed
     * and recreated while the fragment lives.
     */
    private val viewModel by viewModels<MyDashboardViewModel>()

    private var _binding: FragmentMyDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Held by the fragment rather than the binding, so the same adapter is attached to each new
     * RecyclerView.
     */
    private val otherOptionsAdapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation. requireArguments throws if the fragment was built without
        // arguments.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()

        // Example: when the view comes back with dataFetched already true, the page redraws from
        // the view model without a network call.
        if (viewModel.dataFetched) {
            setupDataViews()
        } else {
            viewModel.fetchData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the RecyclerView from the fragment-held adapter so the adapter does not keep
        // the old view alive.
        binding.otherOptionsRecyclerView.adapter = null
        // Cleared after super; any later use of binding throws until onCreateView runs again.
        _binding = null
    }

    override fun onRefresh() {
        // Set before fetching so the observer does not show the full-page progress for this load.
        viewModel.fromRefresh = true
        viewModel.fetchData(forceRefresh = true)
    }

    private fun setupViews() {
        binding.otherOptionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.otherOptionsRecyclerView.adapter = otherOptionsAdapter
        // The adapter outlives the view, so it is cleared first; without this, the section would
        // be added once per view recreation.
        otherOptionsAdapter.clear()
        otherOptionsAdapter.add(viewModel.otherCardsSection)
    }

    private fun bindObservers() {
        // Tied to viewLifecycleOwner so no update arrives after onDestroyView, when binding is
        // null.
        viewModel.myDashboardFetcher.observable.observe(viewLifecycleOwner) { resource ->
            handleLoading(resource.status) { isLoading ->
                // A pull-to-refresh shows its own indicator, so the page keeps its content.
                if (!viewModel.fromRefresh) {
                    binding.progressContainerLayout.isVisible = isLoading
                }
            }
            when (resource.status) {
                Status.SUCCESS -> {
                    // Reset on success and on error alike, so the next load that is not a refresh
                    // shows the progress overlay again.
                    viewModel.fromRefresh = false
                    // A success without data leaves the page as it was.
                    val data = resource.data ?: return@observe
                    // When updateData reports false, the content is hidden instead of drawn.
                    if (viewModel.updateData(data)) {
                        setupDataViews()
                    } else {
                        showBlankState()
                    }
                }
                Status.ERROR -> {
                    viewModel.fromRefresh = false
                    // A null message falls back to the generic server-error snackbar.
                    val message = resource.exception?.message
                    if (message != null) {
                        SnackbarShop.serveMaterialError(requireContext(), binding.mainContainerLayout, message)
                    } else {
                        SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                    }
                    // A failed refresh keeps the content already shown; only a page that never
                    // loaded goes blank.
                    if (!viewModel.dataFetched) showBlankState()
                }
                else -> {}
            }
        }
    }

    /**
     * Redraws every section from the view model. It runs after a successful fetch and when the
     * view is recreated with data already held.
     */
    private fun setupDataViews() {
        binding.contentContainerLayout.isVisible = true
        binding.progressContainerLayout.isVisible = false
        setupThisWeek()
        setupDayNotes()
        setupCards(binding.alertsContainerLayout, viewModel.alertCardModels, ::addAlertCard)
        setupCards(binding.todosContainerLayout, viewModel.todoCardModels, ::addTodoCard)
        setupCards(binding.firstStepsContainerLayout, viewModel.firstStepCardModels, ::addFirstStepCard)
        binding.otherOptionsContainerLayout.isVisible = viewModel.showOtherOptions
    }

    /**
     * Hides both content and progress; used when there is nothing to draw.
     */
    private fun showBlankState() {
        binding.contentContainerLayout.isVisible = false
        binding.progressContainerLayout.isVisible = false
    }

    private fun setupThisWeek() {
        // The cast throws if the host activity is not a BaseActivity.
        binding.dashboardThisWeekView.setup(requireActivity() as BaseActivity, viewModel.thisWeekModel)
    }

    private fun setupDayNotes() {
        // The day-note view and its badge only show when at least one note exists. A tap opens the
        // notes.
        binding.dayNoteView.setup(
            badgeCount = viewModel.dayNotesCount,
            isVisible = viewModel.dayNotesCount > 0
        ) {
            showDayNotes()
        }
    }

    /**
     * Day notes open in the main screen's end drawer; closing them reloads the page.
     */
    private fun showDayNotes() {
        val fragment = DayNotesFragment.newInstance(
            organizationId = viewModel.organizationId,
            isCompanyNoteShown = false,
        )
        // Without the main screen's drawer, nothing opens and no close listener is set.
        val drawerLayout = requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout) ?: return
        // Closing the notes reloads the page the way a pull-to-refresh does, so counts are fetched
        // again without the full-page progress.
        fragment.onCloseClickedListener = {
            drawerLayout.closeDrawer(GravityCompat.END)
            onRefresh()
        }
        // Replaces whatever fragment the end drawer held, tagged with the fragment's class name.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.end_navigation_drawer_fragment_container_view,
                fragment,
                fragment.javaClass.toString()
            )
            .commit()
        // The commit only schedules the transaction, so the drawer opens while the fragment
        // attaches.
        drawerLayout.openDrawer(GravityCompat.END)
    }

    // region Cards

    private fun setupCards(
        container: LinearLayout,
        models: List<DashboardCardModel>,
        addCard: (LinearLayout, DashboardCardModel) -> Unit
    ) {
        // Cards are rebuilt from scratch on each redraw, so a dismissed card only stays gone if
        // the view model's list no longer holds it.
        container.removeAllViews()
        models.forEach { addCard(container, it) }
        // An empty list hides the whole section.
        container.isVisible = models.isNotEmpty()
    }

    /**
     * Each card gets its own frame so that dismissCard can remove it as a single view. The small
     * content spacing goes below each frame.
     */
    private fun cardFrame(container: LinearLayout): FrameLayout {
        val frame = FrameLayout(requireContext())
        container.addView(
            frame,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.content_spacing_small)
            }
        )
        return frame
    }

    private fun addAlertCard(container: LinearLayout, model: DashboardCardModel) {
        val frame = cardFrame(container)
        // The card layout is attached to the frame, which receives the frame-level tap as well.
        val cardBinding = ViewAlertDashboardCardBinding.inflate(layoutInflater, frame)
        cardBinding.alertDashboardCardTitleView.text = model.title
        cardBinding.alertDashboardCardSubtitleView.text = model.subtitle
        cardBinding.alertDashboardCardSubtitleView.isVisible = !model.subtitle.isNullOrEmpty()
        loadAsset(model, cardBinding.alertDashboardCardAssetView)
        // The action button needs a non-empty url; it opens the same link as a tap on the frame.
        cardBinding.alertDashboardCardActionButton.isVisible = model.hasAction
        cardBinding.alertDashboardCardActionButton.setOnClickListener { model.open(requireContext()) }
        // The dismiss button shows only when the card's dismissable value is non-empty.
        cardBinding.alertDashboardCardDismissButton.isVisible = model.isDismissable
        cardBinding.alertDashboardCardDismissButton.setOnClickListener { dismissCard(container, frame, model) }
        frame.setOnClickListener { model.open(requireContext()) }
    }

    private fun addTodoCard(container: LinearLayout, model: DashboardCardModel) {
        val frame = cardFrame(container)
        val cardBinding = ViewTodoDashboardCardBinding.inflate(layoutInflater, frame)
        cardBinding.todoDashboardCardTitleView.text = model.title
        cardBinding.todoDashboardCardSubtitleView.text = model.subtitle
        cardBinding.todoDashboardCardSubtitleView.isVisible = !model.subtitle.isNullOrEmpty()
        loadAsset(model, cardBinding.todoDashboardCardAssetView)
        // To-do cards have no buttons; the whole card opens its link, and with no link a tap does
        // nothing.
        frame.setOnClickListener { model.open(requireContext()) }
    }

    /**
     * Same controls and rules as an alert card, on the first-step layout.
     */
    private fun addFirstStepCard(container: LinearLayout, model: DashboardCardModel) {
        val frame = cardFrame(container)
        val cardBinding = ViewFirstStepDashboardCardBinding.inflate(layoutInflater, frame)
        cardBinding.firstStepDashboardCardTitleView.text = model.title
        cardBinding.firstStepDashboardCardSubtitleView.text = model.subtitle
        cardBinding.firstStepDashboardCardSubtitleView.isVisible = !model.subtitle.isNullOrEmpty()
        loadAsset(model, cardBinding.firstStepDashboardCardAssetView)
        cardBinding.firstStepDashboardCardActionButton.isVisible = model.hasAction
        cardBinding.firstStepDashboardCardActionButton.setOnClickListener { model.open(requireContext()) }
        cardBinding.firstStepDashboardCardDismissButton.isVisible = model.isDismissable
        cardBinding.firstStepDashboardCardDismissButton.setOnClickListener { dismissCard(container, frame, model) }
        frame.setOnClickListener { model.open(requireContext()) }
    }

    private fun loadAsset(model: DashboardCardModel, imageView: android.widget.ImageView) {
        // A card without an asset hides its image view instead of leaving an empty space.
        imageView.isVisible = !model.assetUrl.isNullOrEmpty()
        if (!model.assetUrl.isNullOrEmpty()) {
            ZalsatoImageLoader.Builder()
                .with(requireContext())
                .load(model.assetUrl)
                .into(imageView)
        }
    }

    private fun dismissCard(container: LinearLayout, frame: View, model: DashboardCardModel) {
        // The view model records the dismissal first; the frame is then removed here without a new
        // fetch.
        viewModel.dismissDashboardCard(model)
        container.removeView(frame)
        // Example: dismissing the only remaining alert leaves childCount 0, which hides the alerts
        // container.
        container.isVisible = container.childCount > 0
    }

    // endregion
}
