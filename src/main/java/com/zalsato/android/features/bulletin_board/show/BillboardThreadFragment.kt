/*
 * Shows one bulletin board thread and lets the user acknowledge it, open its documents and open
 * its comments. onViewCreated loads the ids from the arguments, restores any saved view model
 * state, binds the observer and then starts the fetch. The observer shows a loading, error or
 * success state, and on success hands the data to the view model and fills the views. The click
 * handlers send changes back into the view model's billboardThread and redraw only the affected
 * button, without fetching again. setupReturnData packs the acknowledged and seen flags and the
 * comment count into the host activity's result.
 */
package com.zalsato.android.features.bulletin_board.show

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentBillboardThreadBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.handleSuccess
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.documents.DocumentsActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.CommentableType
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import kotlinx.coroutines.launch
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class BillboardThreadFragment : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBillboardThreadBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that arrives after the view
     * is destroyed.
     */
    internal val binding: FragmentBillboardThreadBinding
        get() = _binding!!

    internal val viewModel: BillboardThreadViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned root itself.
        _binding = FragmentBillboardThreadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the fragment does not keep a destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was created without arguments; newInstance always supplies them.
        val bundle = requireArguments()
        viewModel.setDataFromArguments(bundle)
        // Runs after setDataFromArguments, so state saved across recreation overrides the values
        // taken from the arguments.
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
        }

        // Binds the observer before starting the fetch, so the first emission reaches it.
        bindObservers()
        viewModel.billboardThreadFetcher.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Mirrors readFrom in onViewCreated: whatever the view model writes here is what it
        // restores after recreation.
        viewModel.writeTo(outState)
    }

    /**
     * The result code depends only on the acknowledged and seen flags; the extras are attached
     * either way.
     */
    fun setupReturnData() {
        val data = Intent().apply {
            putExtra(Extras.ACTION, getString(R.string.ACTION_COMMENT))
            putExtra(Extras.COMMENTS_COUNT, viewModel.commentsCount)
            putExtra(Extras.ID, viewModel.billboardThreadId)
            putExtra(Extras.BILLBOARD_THREAD_SEEN, viewModel.seenThread)
            putExtra(Extras.BILLBOARD_THREAD_ACKNOWLEDGED, viewModel.acknowledged)
        }
        // For example, if the thread was seen but not acknowledged, the result is RESULT_OK; if
        // neither is set, it is RESULT_CANCELED.
        val resultCode = if (viewModel.acknowledged || viewModel.seenThread) Activity.RESULT_OK
        else Activity.RESULT_CANCELED
        requireActivity().setResult(resultCode, data)
    }

    private fun bindObservers() {
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // on a new view.
        viewModel.billboardThreadFetcher.observable.observe(viewLifecycleOwner) { resource ->
            handleLoading(resource.status) { isLoading ->
                binding.progressContainer.isVisible = isLoading
                // Loading and content are mutually exclusive: the card is hidden while the
                // progress container shows.
                binding.billboardThreadCardView.isVisible = !isLoading
            }

            // Shows the exception message anchored on scrollView, then hides the whole main
            // container.
            handleError(resource.status, binding.scrollView, resource.exception?.message) {
                showBlankState()
            }

            // On success, updateData receives the resource, then setupViews reads
            // viewModel.billboardThread; the view model's dataFetched flag is passed along to the
            // helper.
            handleSuccess(
                result = resource,
                processData = { viewModel.updateData(it) },
                dataFetched = viewModel.dataFetched,
                setupViews = { setupViews() }
            )
        }
    }

    /**
     * Assumes billboardThread has already been filled by updateData.
     */
    internal fun setupViews() {
        binding.titleView.text = viewModel.billboardThread.title
        binding.stickyImage.isVisible = viewModel.billboardThread.sticky
        setupAuthorViews()
        setupContentView()
        setupAcknowledgeButton()
        setupViewDocumentsButton()
        setupViewCommentsButton()
    }

    internal fun showBlankState() {
        binding.mainContainerLayout.hide()
    }

    private fun setupAuthorViews() {
        ZalsatoImageLoader.Builder()
            .with(this)
            .loadCircle(viewModel.billboardThread.creator?.profile?.pictureThumbUrl)
            .into(binding.memberImage)

        binding.memberNameView.text = viewModel.billboardThread.creator?.profile?.displayName

        // The tag list picks the wording: with no tags it shows only the date, otherwise it shows
        // the date and the joined tag string.
        viewModel.billboardThread.startDate?.let { startDate ->
            binding.publishedOnView.text = if (
                viewModel.billboardThread.billboardThreadTags.isNullOrEmpty()
            ) {
                getString(
                    R.string.bulletin_board_published_on,
                    DateUtils.getMediumDate(requireContext(), startDate).capitalized()
                )
            } else {
                getString(
                    R.string.bulletin_board_published_on_in,
                    DateUtils.getMediumDate(requireContext(), startDate).capitalized(),
                    viewModel.billboardThread.getBillboardThreadTagsString()
                )
            }
        }
        // Hidden when there is no start date, so no stale text from the layout shows.
        binding.publishedOnView.isVisible = viewModel.billboardThread.startDate != null

        // When the creator and the updater are equal, the updater's name is left out.
        viewModel.billboardThread.updatedAt?.let { updatedAt ->
            binding.updatedOnView.text = if (
                viewModel.billboardThread.createdBy == viewModel.billboardThread.updatedBy
            ) {
                getString(
                    R.string.bulletin_board_updated_on,
                    DateUtils.getMediumDate(requireContext(), updatedAt).capitalized()
                )
            } else {
                getString(
                    R.string.bulletin_board_updated_on_by,
                    DateUtils.getMediumDate(requireContext(), updatedAt).capitalized(),
                    viewModel.billboardThread.updater?.profile?.displayName
                )
            }
        }
        // The text is set whenever updatedAt exists, but the view shows only if showUpdater() also
        // returns true.
        binding.updatedOnView.isVisible =
            viewModel.billboardThread.run { showUpdater() && updatedAt != null }
    }

    private fun setupContentView() {
        val htmlHttpImageGetter = HtmlHttpImageGetter(binding.threadContentView).apply {
            // Downloaded inline images are compressed at quality 75 before display.
            enableCompressImage(true, 75)
        }
        binding.threadContentView.apply {
            // A null body renders as empty HTML.
            setHtml(viewModel.billboardThread.content ?: "", htmlHttpImageGetter)
            // Open links with an external app when one can handle them
            setOnClickATagListener { _, _, url ->
                if (url == null) return@setOnClickATagListener true
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                // If no installed app handles the URL, returning false leaves the click to the
                // view's default handling.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                    true
                } else false
            }
        }
    }

    /**
     * Also called again after a successful acknowledge to redraw the button in its confirmed
     * state.
     */
    internal fun setupAcknowledgeButton() {
        val acknowledgeable = viewModel.billboardThread.acknowledgeable
        binding.confirmationRequiredInclude.confirmationRequiredLayout.isVisible = acknowledgeable
        binding.confirmButton.apply {
            isVisible = acknowledgeable
            when {
                // A thread that can no longer be acknowledged shows a disabled "confirmed" button
                // and hides the notice that confirmation is required.
                !viewModel.billboardThread.canAcknowledge -> {
                    text = getString(R.string.bulletin_board_status_confirmed)
                    isEnabled = false
                    binding.confirmationRequiredInclude.confirmationRequiredLayout.isVisible = false
                }
                else -> {
                    setOnClickListener {
                        acknowledgeBillboardThread()
                    }
                }
            }
        }
    }

    private fun setupViewDocumentsButton() {
        binding.viewDocumentsButton.apply {
            // The label is filled with the document count; the button is hidden when there are
            // none.
            text = String.format(
                getString(R.string.documents_view_documents),
                viewModel.billboardThread.documents.size
            )
            isVisible = viewModel.billboardThread.documents.isNotEmpty()
            setOnClickListener {
                showDocuments()
            }
        }
    }

    private fun setupViewCommentsButton() {
        val commentCount = viewModel.billboardThread.commentsCount
        binding.viewCommentsButton.apply {
            // Zero comments shows the compose prompt instead of a count.
            text = when {
                commentCount > 0 -> String.format(
                    getString(R.string.comments_view_comments),
                    commentCount
                )
                else -> getString(R.string.comments_compose_placeholder)
            }
            // Visibility depends only on whether the thread is commentable, not on the count.
            isVisible = viewModel.billboardThread.commentable
            setOnClickListener {
                showComments()
            }
        }
    }

    private fun acknowledgeBillboardThread() {
        // The collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.acknowledgeBillboardThread().collect { resource ->
                when {
                    // Any status other than loading dismisses the dialog.
                    resource.status.isLoading -> {
                        showProgressDialog(
                            getString(R.string.status_updating),
                            getString(R.string.status_please_wait)
                        )
                    }
                    else -> dismissProgressDialog()
                }

                if (resource.status == Status.ERROR) {
                    // Stops if the fragment was detached during the request, because the calls
                    // below need a context and the binding.
                    if (!isAdded) return@collect
                    dismissProgressDialog()
                    ApiErrorHandler.handleWithMaterialSnackbar(
                        requireContext(),
                        binding.scrollView,
                        resource.errors?.errors?.firstOrNull()?.errorFragment
                    )
                }

                if (resource.status == Status.SUCCESS) {
                    if (!isAdded) return@collect
                    dismissProgressDialog()
                    // Updates the flag locally instead of fetching again, so the button switches
                    // to its confirmed look right away.
                    viewModel.billboardThread.canAcknowledge = false
                    setupAcknowledgeButton()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val commentsActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // Skips the update when no thread has been loaded yet, for example when the result arrives
        // before a new fetch finishes.
        if (!viewModel.billboardThreadInitialized) return@registerForActivityResult
        val oldCommentsCount = viewModel.billboardThread.commentsCount
        // A missing extra falls back to the current count: with old count 3 and no extra, nothing
        // changes; with an extra of 5, the count becomes 5 and the button is redrawn.
        val commentsCount = result.data?.getIntExtra(Extras.COMMENTS_COUNT, oldCommentsCount) ?: oldCommentsCount
        if (oldCommentsCount != commentsCount) {
            viewModel.billboardThread.commentsCount = commentsCount
            setupViewCommentsButton()
        }
    }

    private fun showDocuments() {
        val intent = DocumentsActivity.newIntent(
            requireContext(),
            ArrayList(viewModel.billboardThread.documents)
        )
        requireActivity().startActivityFromRight(intent)
    }

    private fun showComments() {
        val intent = CommentsActivity.newIntent(
            requireContext(),
            organizationId = viewModel.organizationId,
            commentableId = viewModel.billboardThreadId,
            commentableType = CommentableType.BILLBOARD_THREAD.rawValue
        )
        // Launches through the launcher so the comment count comes back to commentsActivityResult.
        commentsActivityResult.launchActivityFromRight(intent, requireActivity())
    }

    companion object {
        /**
         * The two ids go into the arguments that onViewCreated hands to setDataFromArguments.
         */
        fun newInstance(
            organizationId: String,
            billboardThreadId: String
        ): BillboardThreadFragment {
            return BillboardThreadFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.BILLBOARD_THREAD_ID, billboardThreadId)
                }
            }
        }
    }
}
