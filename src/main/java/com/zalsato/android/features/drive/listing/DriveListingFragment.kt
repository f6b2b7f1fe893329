/*
 * Shows one drive folder as a paged Groupie list. The view model owns the data: it holds the
 * documents and load-more sections added to the adapter, the search query, the append flag and the
 * folder resource that this fragment observes. Fetches start on view creation, on pull-to-refresh,
 * on each search text change and when the scroll listener asks for more. Each result is routed
 * through one observer, which manages the spinners, the error snackbar, the data update and the
 * blank state.
 */
package com.zalsato.android.features.drive.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentDriveListingBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.drive.DocumentViewerActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.zalsato.android.views.components.DividerItemDecoration
import com.xwray.groupie.GroupieAdapter

/**
 * One folder of the member's drive: its subfolders, then its files, with a search bar. A folder
 * opens in its own listing; a file opens in the document viewer.
 */
class DriveListingFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentDriveListingBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the loaded pages and the query survive a configuration change.
     */
    private val viewModel: DriveListingViewModel by viewModels()
    /**
     * Created with the fragment, not with the view, so it outlives each view.
     */
    private val adapter = GroupieAdapter()

    companion object {
        fun newInstance(organizationId: String, folderId: String? = null): DriveListingFragment {
            return DriveListingFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    // A null folderId is stored as is and means the root folder.
                    putString(Extras.FOLDER_ID, folderId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriveListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments go to the view model first, since fetchData needs the organization and folder
        // ids.
        viewModel.setDataFromArguments(requireArguments())

        setupViews()
        bindObserver()

        // Runs after the observer is bound, so the first loading state already updates the UI.
        viewModel.fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to stop it holding the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onRefresh() {
        // forceRefresh asks the view model for a fresh load, not the cached result.
        viewModel.fetchData(forceRefresh = true)
    }

    private fun setupViews() {
        setupSearchBar()
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupAdapter()
    }

    private fun bindObserver() {
        viewModel.getFolder.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) {
                // The pull-to-refresh spinner already shows a refresh; the list shows the first load.
                if (!binding.swipeRefreshLayout.isRefreshing && !viewModel.isAppending) {
                    viewModel.showLoading()
                }
                return@observe
            }

            // Every finished load, whether it succeeded or failed, clears both the list loader and
            // the pull-to-refresh spinner.
            viewModel.hideLoading()
            binding.swipeRefreshLayout.isRefreshing = false

            if (resource.status == Status.ERROR) {
                // Reset so a later scroll can load more again.
                viewModel.isAppending = false
                SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
            }

            if (resource.status == Status.SUCCESS) {
                // Success hands the whole response to the view model, which fills the sections
                // added to the adapter.
                viewModel.updateData(resource.data)
                // Checked only after a success, so a failed load keeps the current rows and blank
                // state.
                showBlankStateIfNeeded()
            }
        }
    }

    private fun setupSearchBar() {
        binding.inlineSearchBar.apply {
            setOnQuerySubmitListener {
                // Submitting only hides the keyboard; the search already follows each text change.
                Utils.hideSoftKeyboard(this)
            }
            setOnQueryChangeListener {
                // Each keystroke goes to the view model, which owns the query used by the next
                // fetch.
                viewModel.onQueryChange(it)
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@DriveListingFragment)
            setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary))
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            adapter = this@DriveListingFragment.adapter
            addItemDecoration(DividerItemDecoration(ContextCompat.getColor(requireContext(), R.color.gray_200), 1f))
            // When the scroll nears the end of the list, the view model decides whether another
            // page is fetched.
            addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    viewModel.onLoadMore()
                }
            })
        }
    }

    private fun setupAdapter() {
        adapter.apply {
            // The documents come first, then the load-more section, so its indicator always sits
            // below the last row.
            add(viewModel.documentsSection)
            add(viewModel.loadMoreSection)
            // Rows of other types, such as the load-more row, ignore taps.
            setOnItemClickListener { item, _ ->
                when (item) {
                    is DriveFolderItem -> showFolder(item)
                    is DriveFileItem -> showFile(item)
                }
            }
        }
    }

    private fun showBlankStateIfNeeded() {
        // Hidden first, so a non-empty result clears a blank state left from an earlier empty one.
        binding.blankStateNoResultView.hide()

        // Example: a search that matches nothing leaves documentsSection with 0 items, and the
        // blank state shows "no results" with a reset button.
        if (viewModel.documentsSection.itemCount == 0) {
            binding.blankStateNoResultView.apply {
                imageResource = R.drawable.search_icon_gradient
                // With a search query the blank state offers to clear it.
                if (viewModel.searchQuery.isNullOrEmpty()) {
                    titleText = getString(R.string.drive_listing_blank_state_no_document)
                    buttonText = null
                    actionButtonCallback = null
                } else {
                    titleText = getString(R.string.general_no_results)
                    buttonText = getString(R.string.general_reset_filters)
                    actionButtonCallback = { clearSearchBar() }
                }
                show()
            }
        }
    }

    private fun clearSearchBar() {
        // Clears the field and the keyboard, then passes the empty query to the view model
        // directly.
        binding.inlineSearchBar.clearText()
        Utils.hideSoftKeyboard(binding.inlineSearchBar)
        viewModel.onQueryChange("")
    }

    private fun showFolder(item: DriveFolderItem) {
        // A subfolder opens in a new listing activity with a back button, sliding in from the
        // right over this one.
        val intent = DriveListingActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId,
            folderId = item.fragment.id,
            folderName = item.fragment.name,
            navButtonType = NavigationButtonType.BackButton
        )
        requireActivity().startActivityFromRight(intent)
    }

    private fun showFile(item: DriveFileItem) {
        // A file opens in the document viewer, which slides in from the bottom.
        val intent = DocumentViewerActivity.newIntent(
            context = requireContext(),
            organizationId = viewModel.organizationId,
            documentId = item.fragment.id
        )
        requireActivity().startActivityFromBottom(intent)
    }
}
