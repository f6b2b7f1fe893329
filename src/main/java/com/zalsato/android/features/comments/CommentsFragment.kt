/*
 * Shows the comment thread for one commentable item in an organization and lets the signed-in
 * member post comments, edit or delete their own, and attach files. The arguments from newInstance
 * are copied into CommentsViewModel in onViewCreated, and fetchComments then loads the thread page
 * by page through the base infinite list, wrapping each result in a SelectableComment row of
 * CommentsAdapter. A long click on one's own undeleted comment marks it selected and starts an
 * action mode; Edit switches the view model to UPDATE, so the send button calls updateComment
 * instead of createComment. Attachments are uploaded one at a time as they are picked, collect in
 * viewModel.documents, and their ids are sent with the next create or update. Every network call
 * is kept in a field so onDestroy can cancel it, and every callback returns early once the
 * fragment is no longer added.
 */
package com.zalsato.android.features.comments

import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.api.rest.ApiCall
import com.zalsato.android.api.rest.ApiCallback
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.api.rest.InputStreamRequestBody
import com.zalsato.android.databinding.FragmentCommentsBinding
import com.zalsato.android.extensions.headerSafe
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.extensions.resizeFileImage
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.extensions.toRequestBody
import com.zalsato.android.features.documents.DocumentsActivity
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.BaseInfiniteRecyclerViewFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetAdapter
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.CommentResponse
import com.zalsato.android.models.Comments
import com.zalsato.android.models.Document
import com.zalsato.android.models.DocumentResponse
import com.zalsato.android.models.FilePickerOptions
import com.zalsato.android.models.Pagination
import com.zalsato.android.models.SelectableComment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.FileUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.TakePictureDelegate
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.utils.Utils
import com.zalsato.android.utils.media_picker.MediaType
import com.zalsato.android.utils.media_picker.MultipleMediaPickerDelegate
import com.zalsato.android.views.components.DividerItemDecoration
import com.zalsato.android.views.design_system.Chip
import com.chad.library.adapter.base.BaseQuickAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.LocalDate
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream

/**
 * Serves as its own ActionMode callback and as the adapter's child-click and long-click listener,
 * so the selected flag on the rows in adapter.data drives the contextual top bar.
 */
class CommentsFragment : BaseInfiniteRecyclerViewFragment<CommentsAdapter>(R.layout.fragment_comments),
    ActionMode.Callback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentCommentsBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: CommentsViewModel
    /**
     * Membership of the current session in this organization; while it is null, long-click
     * selection is refused, and createDocument reads its id with !!.
     */
    private var sessionMember: SessionQuery.Member? = null
    /**
     * True while a next-page request is in flight: fetchComments then appends instead of replacing
     * and skips the full loading state, and loadMoreListener refuses to start another load.
     */
    private var isAppending = false
    /**
     * Each in-flight request is held so onDestroy can cancel it; crudCommentCall is shared by
     * create, update and delete, so each new call replaces the reference to the previous one.
     */
    private var getCommentsCall: ApiCall<Comments>? = null
    private var crudCommentCall: ApiCall<CommentResponse>? = null
    private var createDocumentCall: ApiCall<DocumentResponse>? = null
    private var deleteDocumentCall: ApiCall<Boolean>? = null
    /**
     * Set in onCreateActionMode and dropped by finishActionMode, which lets code outside the
     * callback close the top bar.
     */
    private var actionMode: ActionMode? = null
    /**
     * Held so onDestroy can dismiss the dialog if it is still showing.
     */
    private var deleteConfirmDialog: MaterialDialog? = null

    override fun provideSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun provideRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, and its three ids are assigned again every
        // time the view is built; a missing argument becomes an empty string.
        val commentsViewModel = ViewModelProvider(this).get(CommentsViewModel::class.java)
        commentsViewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID).orEmpty()
        commentsViewModel.commentableType = requireArguments().getString(Extras.COMMENTABLE_TYPE).orEmpty()
        commentsViewModel.commentableId = requireArguments().getString(Extras.COMMENTABLE_ID).orEmpty()
        viewModel = commentsViewModel

        sessionMember = Session.getMemberByOrganizationId(viewModel.organizationId)

        setupRecyclerView(CommentsAdapter(R.layout.item_comment, viewModel.comments))
        setupComposerBarViews()
        setupFilesAttachedView()

        // If a row is already marked selected when the view is built, the action bar is started
        // again so the selection and the top bar agree.
        if (getSelectedComment() != null) {
            showActionTopBar()
        }

        binding.attachmentButton.setOnClickListener { showFileOptionsPicker() }
        binding.sendButton.setOnClickListener { sendComment() }

        // fetchComments returns at once when lastFetchedPage equals pagination.page, so a rebuilt
        // view whose current page is already loaded sends no request.
        fetchComments()
    }

    override fun onResume() {
        super.onResume()

        // A selection lost while the fragment was paused also closes any open top bar.
        if (getSelectedComment() == null) {
            finishActionMode()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // All pending calls are cancelled and the dialogs dismissed before the superclass tears
        // down, so no callback or dialog outlives the fragment.
        getCommentsCall?.cancel()
        crudCommentCall?.cancel()
        createDocumentCall?.cancel()
        deleteDocumentCall?.cancel()
        deleteConfirmDialog?.dismiss()
        dismissProgressDialog()

        super.onDestroy()
    }

    override fun onRefresh() {
        // Both values are reset because fetchComments skips a page equal to lastFetchedPage; since
        // isAppending is false, the response clears the list before adding rows.
        viewModel.lastFetchedPage = 0
        viewModel.pagination = Pagination()
        fetchComments()
    }

    //region ActionMode.Callback

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The mode is stored so finishActionMode can close it later.
        actionMode = mode
        mode.menuInflater.inflate(R.menu.menu_comments_action_mode, menu)

        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false tells the framework the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Without a selected row the click is not handled; the index is captured now because the
        // delete confirmation runs later.
        val comment = getSelectedComment() ?: return false
        val commentIndex = getSelectedCommentIndex()
        val selectedComment = comment.comment

        return when (item.itemId) {
            R.id.action_edit -> {
                // In UPDATE mode sendComment updates the still-selected comment. The composer is
                // filled with the body minus its tags and the cursor is placed at the end, and the
                // comment's documents are copied into the pending list so they show as chips and
                // are sent again in document_ids.
                viewModel.mode = CommentsViewModel.Mode.UPDATE
                Utils.showSoftKeyboard(binding.composerView)
                binding.composerView.setText(TextUtils.stripTags(selectedComment.body))
                binding.composerView.requestFocus()
                binding.composerView.setSelection(binding.composerView.text.length)
                viewModel.documents = selectedComment.documents.toMutableList()
                setupFilesAttachedView()
                true
            }

            R.id.action_delete -> {
                // The deletion runs only on the positive button, and a comment with a null id is
                // left alone; the dialog is stored so onDestroy can dismiss it.
                deleteConfirmDialog = MaterialDialog.Builder(requireActivity())
                    .content(getString(R.string.comments_delete_confirm))
                    .positiveText(getString(R.string.general_delete))
                    .negativeText(getString(R.string.general_cancel))
                    .onPositive { _, _ ->
                        run {
                            selectedComment.id?.let { deleteComment(it, commentIndex) }
                        }
                    }
                    .show()
                true
            }

            else -> false
        }
    }

    /**
     * Runs whenever the top bar closes and returns the screen to CREATE: the selection, composer
     * text, keyboard and pending documents are all cleared, then the chips are rebuilt.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        clearSelection()
        binding.composerView.setText("")
        binding.composerView.clearFocus()
        Utils.hideSoftKeyboard(requireActivity())
        viewModel.mode = CommentsViewModel.Mode.CREATE
        viewModel.documents.clear()
        setupFilesAttachedView()
        finishActionMode()

    }

    //endregion

    override fun loadMoreListener() {
        // Ends the load-more footer when a page is already loading or the server gave no next
        // page; otherwise the next page is requested.
        if (isAppending || viewModel.pagination.nextPage == null) {
            adapter.loadMoreEnd()
        } else {
            loadMore()
        }
    }

    /**
     * The fragment is registered for child clicks and long clicks, and every row gets a 1-unit
     * gray divider.
     */
    override fun setupRecyclerView(adapter: CommentsAdapter) {
        super.setupRecyclerView(adapter)
        adapter.onItemChildClickListener = this
        adapter.onItemLongClickListener = this
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_200
                ), 1f
            )
        )
    }

    /**
     * Any child click first clears the selection and closes the top bar; only the attachments
     * container opens DocumentsActivity, with a new list holding that comment's documents.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clearSelection()
        finishActionMode()

        if (view.id == R.id.files_attached_container_layout) {
            val comment = (adapter as CommentsAdapter).getItem(position)
            if (comment != null) {
                val intent = DocumentsActivity.newIntent(
                    requireContext(),
                    ArrayList(comment.comment.documents)
                )
                requireActivity().startActivityFromRight(intent)
            }
        }
    }

    /**
     * Selection is cleared first, so at most one row is selected at a time.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        AnalyticsUtils.logListItemLongClickEvent("item_comment")
        clearSelection()
        finishActionMode()

        val selectableComment = (adapter as CommentsAdapter).getItem(position)
        if (selectableComment == null || sessionMember == null) return false

        // Only undeleted comments written by the session member can be selected; other members'
        // comments get a warning snackbar and deleted ones are silently ignored. Returning true
        // consumes the long click.
        return if (selectableComment.comment.deletedAt == null) {
            if (selectableComment.comment.member.id == sessionMember!!.id) {
                selectableComment.selected = true
                adapter.notifyItemChanged(position)
                showActionTopBar()
                true
            } else {
                SnackbarShop.serveWarning(
                    requireActivity(),
                    getString(R.string.comments_cannot_modify_or_delete),
                    binding.commentsContainerLayout
                )
                false
            }
        } else {
            false
        }
    }

    /**
     * Deleted comments stay in the list, so they are excluded here; for example 5 rows of which 2
     * have deletedAt set gives 3.
     */
    fun getCommentsCount(): Int {
        return adapter.data.count { it.comment.deletedAt == null }
    }

    /**
     * Requires the host activity to be a BaseActivity; starting the mode calls onCreateActionMode
     * on this fragment.
     */
    private fun showActionTopBar() {
        (requireActivity() as BaseActivity).startSupportActionMode(this)
    }

    /**
     * The page is incremented before the request, and the error path of fetchComments decrements
     * it again so a retry asks for the same page.
     */
    private fun loadMore() {
        isAppending = true
        viewModel.pagination.page++
        fetchComments()
    }

    /**
     * Sets the initial button state, then re-evaluates it on every text change.
     */
    private fun setupComposerBarViews() {
        updateSendButton()

        binding.composerView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendButton()
            }
        })
    }

    /**
     * Only a zero-length text disables the button; whitespace such as two spaces still enables it
     * and can be sent.
     */
    private fun updateSendButton() {
        if (binding.composerView.text.toString().isEmpty()) {
            binding.sendButton.isEnabled = false
            binding.sendButton.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gray_400),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            binding.sendButton.isEnabled = true
            binding.sendButton.setColorFilter(
                ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * The choices come from the view model, and the picked one is routed to
     * onFileOptionsPickerItemSelected.
     */
    private fun showFileOptionsPicker() {
        val bottomSheetFragment =
            SingleChoiceBottomSheetFragment<FilePickerOptions>(adapter = SingleChoiceBottomSheetAdapter())
        bottomSheetFragment.setChoiceSet(viewModel.fileOptionsSet)
        bottomSheetFragment.setOnValueSelectedListener { onFileOptionsPickerItemSelected(it) }
        bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_FRAGMENT_TAG)
    }

    private fun onFileOptionsPickerItemSelected(selectedOption: SingleChoiceItem<FilePickerOptions>) {
        // The when covers all three FilePickerOptions values, so every choice opens some picker.
        when (selectedOption.value as FilePickerOptions) {
            FilePickerOptions.CAMERA -> takePicture()
            FilePickerOptions.PHOTO -> pickImages()
            FilePickerOptions.DOCUMENT -> pickDocuments()
        }
    }

    private fun pickDocuments() {
        Utils.hideSoftKeyboard(requireActivity())
        openDocumentIntent.launchActivityFromBottom(arrayOf("*/*"),requireActivity())
    }

    private fun pickImages() {
        // Both images and videos can be picked, and every returned URI is uploaded by
        // multipleMediaPickerDelegate.
        multipleMediaPickerDelegate.launch(MediaType.ImageAndVideo)
    }

    private fun takePicture() {
        // The name joins today's date with the current milliseconds, and the file goes into the
        // app's external Pictures directory.
        val fileName = "${LocalDate.now()}-${System.currentTimeMillis()}.jpg"
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)

        // FileProvider turns the file into a content URI under the authority from resources; it is
        // stored in the view model because the camera callback receives only a success flag.
        viewModel.photoUri = FileProvider.getUriForFile(
            requireContext(),
            getString(R.string.file_provider_content_authority),
            file
        )

        takePictureDelegate.launch(viewModel.photoUri)
    }

    private fun sendComment() {
        // This repeats the send button's empty check; in UPDATE mode nothing is sent if no row is
        // selected any more.
        if (binding.composerView.text.toString().isNotEmpty()) {
            Utils.hideSoftKeyboard(requireActivity())

            when (viewModel.mode) {
                CommentsViewModel.Mode.CREATE -> createComment()
                CommentsViewModel.Mode.UPDATE -> {
                    val comment = getSelectedComment() ?: return
                    val commentIndex = getSelectedCommentIndex()
                    comment.comment.id?.let { updateComment(it, commentIndex) }
                }
            }
        }
    }

    /**
     * The reference is nulled after finishing, so later calls do nothing.
     */
    private fun finishActionMode() {
        actionMode?.finish()
        actionMode = null
    }

    private fun showBlankStateIfNeeded() {
        // An empty list also opens the keyboard on the composer, besides showing the blank state.
        if (adapter.data.size == 0) {
            Utils.showSoftKeyboard(binding.composerView)
            binding.blankStateView.show()
        } else {
            binding.blankStateView.hide()
        }
    }

    /**
     * Builds the request body for both create and update; type is always "public", and the body is
     * the raw composer text.
     */
    private fun serializedComment(): Map<String, Any> {
        var documentIds: List<String?> = listOf()

        if (viewModel.documents.size > 0) {
            documentIds = viewModel.documents.map { it.id }
            // The pending attachments are kept until the send succeeds. The list is empty when
            // nothing is attached, and document_ids is then sent as an empty list.
        }

        return mapOf(
            "comment" to mapOf(
                "type" to "public",
                "body" to binding.composerView.text.toString(),
                "commentable_type" to viewModel.commentableType,
                "commentable_id" to viewModel.commentableId,
                "document_ids" to documentIds
            )
        )
    }

    /**
     * The send button is disabled to block a second tap; updateSendButton re-enables it in either
     * callback.
     */
    private fun createComment() {
        showLoading()
        binding.sendButton.isEnabled = false
        crudCommentCall = ZalsatoApiClient.commentsService.createComment(viewModel.organizationId, serializedComment())

        crudCommentCall!!.enqueue(object : ApiCallback<CommentResponse>() {
            override fun onResponse(response: Response<CommentResponse>) {
                if (!isAdded) return

                finishActionMode()
                binding.composerView.setText("")
                // After a jump to the top, the new comment from the response is inserted at
                // position 0, the top of the list.
                val llm = recyclerView.layoutManager as LinearLayoutManager
                llm.scrollToPositionWithOffset(0, 0)
                response.body()?.let { body -> adapter.addData(0, SelectableComment(body.comment)) }
                updateSendButton()
                // The pending documents now belong to the posted comment, so the list is cleared
                // and the chips are rebuilt.
                viewModel.documents.clear()
                setupFilesAttachedView()
                showBlankStateIfNeeded()
                hideLoading()
            }

            override fun onError(response: Response<*>) {
                if (!isAdded) return

                // On failure the pending documents are not cleared here, and the error is shown as
                // a snackbar.
                finishActionMode()
                hideLoading()
                updateSendButton()
                ApiErrorHandler.handleWithSnackbar(requireActivity(), response)
            }
        })
    }

    /**
     * commentIndex is the selected row's position when send was pressed; on success that row is
     * replaced with the server's copy of the comment.
     */
    private fun updateComment(commentId: String, commentIndex: Int) {
        showProgressDialog(
            resources.getString(R.string.status_updating),
            resources.getString(R.string.status_please_wait)
        )

        crudCommentCall = ZalsatoApiClient.commentsService.updateComment(viewModel.organizationId, commentId, serializedComment())

        crudCommentCall?.enqueue(object : ApiCallback<CommentResponse>() {
            override fun onResponse(response: Response<CommentResponse>) {
                if (!isAdded) return

                response.body()?.let { body -> adapter.setData(commentIndex, SelectableComment(body.comment)) }
                binding.composerView.setText("")
                binding.composerView.clearFocus()
                finishActionMode()
                viewModel.documents.clear()
                setupFilesAttachedView()
                showBlankStateIfNeeded()
                dismissProgressDialog()
                // The mode returns to CREATE whether the update succeeds or fails.
                viewModel.mode = CommentsViewModel.Mode.CREATE
            }

            override fun onError(response: Response<*>) {
                if (!isAdded) return

                finishActionMode()
                dismissProgressDialog()
                showBlankStateIfNeeded()
                viewModel.mode = CommentsViewModel.Mode.CREATE
                ApiErrorHandler.handleWithSnackbar(requireContext(), response)
            }
        })
    }

    /**
     * The row at commentIndex is replaced with the comment the server returns rather than removed,
     * which is why getCommentsCount filters on deletedAt.
     */
    private fun deleteComment(commentId: String, commentIndex: Int) {
        showProgressDialog(
            resources.getString(R.string.status_deleting),
            resources.getString(R.string.status_please_wait)
        )

        crudCommentCall = ZalsatoApiClient.commentsService.deleteComment(viewModel.organizationId, commentId)

        crudCommentCall?.enqueue(object : ApiCallback<CommentResponse>() {
            override fun onResponse(response: Response<CommentResponse>) {
                if (!isAdded) return

                response.body()?.let { body -> adapter.setData(commentIndex, SelectableComment(body.comment)) }
                finishActionMode()
                showBlankStateIfNeeded()
                dismissProgressDialog()
            }

            override fun onError(response: Response<*>) {
                if (!isAdded) return

                ApiErrorHandler.handleWithSnackbar(requireActivity(), response)
                finishActionMode()
                showBlankStateIfNeeded()
                dismissProgressDialog()
            }
        })
    }

    private fun fetchComments() {
        // Guards against requesting the page that was fetched last, such as after a view rebuild.
        if (viewModel.lastFetchedPage == viewModel.pagination.page) {
            return
        }

        // The full loading state is shown only for a first load or a refresh; appends rely on the
        // adapter's load-more footer.
        if (!isAppending) {
            showLoading()
        }

        // Query filters select the commentable, and "p" carries the page number.
        val options = mapOf(
            "commentable[type]" to viewModel.commentableType,
            "commentable[id]" to viewModel.commentableId,
            "p" to viewModel.pagination.page
        )

        getCommentsCall = ZalsatoApiClient.commentsService.getComments(viewModel.organizationId, options)

        getCommentsCall?.enqueue(object : ApiCallback<Comments>() {
            override fun onResponse(response: Response<Comments>) {
                if (!isAdded) return

                response.body()?.let { body ->
                    if (isAppending)
                        adapter.loadMoreComplete()
                    else {
                        // A non-append response replaces the whole list, and load-more is enabled
                        // only when the server reports a next page.
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        hideLoading()
                        body.meta.nextPage?.let {
                            setupRecyclerViewLoadMore()
                        }
                    }

                    // A null comments list adds nothing, and the blank state is then re-evaluated.
                    adapter.addData(body.comments.orEmpty().map { SelectableComment(it) })
                    setupFilesAttachedView()
                    showBlankStateIfNeeded()
                    isAppending = false
                    // The requested page is recorded first, then page and nextPage are overwritten
                    // from the server's meta. For example, a request for p=2 answered with page 2
                    // and nextPage 3 leaves lastFetchedPage 2, and the next loadMore asks for page
                    // 3.
                    viewModel.lastFetchedPage = viewModel.pagination.page
                    viewModel.pagination.nextPage = body.meta.nextPage
                    viewModel.pagination.page = body.meta.page
                }
            }

            override fun onError(response: Response<*>) {
                if (!isAdded) return

                ApiErrorHandler.handleWithSnackbar(requireActivity(), response)
                // A failed append marks the footer as failed and rolls the page back: if page 3
                // fails, page returns to 2 while lastFetchedPage stays 2, so the next loadMore
                // passes the guard with 3 again.
                if (isAppending) {
                    adapter.loadMoreFail()
                    viewModel.pagination.page--
                    isAppending = false
                }
                setupFilesAttachedView()
                hideLoading()
            }
        })
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; each picked URI is uploaded separately, and an empty pick does
     * nothing.
     */
    private val openDocumentIntent =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            run {
                uris.forEach { uri -> createDocument(uri) }
            }
        }

    /**
     * The callback gets only a success flag, so the URI saved by takePicture is read back from the
     * view model.
     */
    private val takePictureDelegate = TakePictureDelegate(fragment = this) { onSuccess ->
        if (onSuccess) {
            viewModel.photoUri?.let { createDocument(it) }
        }
    }

    private val multipleMediaPickerDelegate = MultipleMediaPickerDelegate(
        fragment = this,
        onSuccess = { uris ->
            uris.forEach {
                createDocument(it)
            }
        }
    )

    /**
     * Each upload shows its own progress dialog, and every exit path below dismisses it.
     */
    private fun createDocument(fileUri: Uri) {
        showProgressDialog(
            resources.getString(R.string.status_uploading),
            resources.getString(R.string.status_please_wait)
        )

        val type = requireContext().contentResolver.getType(fileUri)
        val isGif = FileUtils.isGif(type)
        // GIFs are kept out of the image branch, so they are streamed as they are instead of being
        // copied and resized.
        val isImage = !isGif && (type?.startsWith("image") == true)
        // If the query returns no cursor, documentName stays empty and the upload is dropped at
        // the check below.
        var fileSize = 0L
        var documentName = ""
        val cursor = requireContext().contentResolver.query(fileUri, null, null, null, null)

        cursor?.use {
            // Only the first row is read; getColumnIndexOrThrow throws if the provider lacks the
            // size or display-name column.
            cursor.moveToFirst()

            fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
            documentName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))

            // Append an extension from the MIME type when the display name has none
            if (documentName.lastIndexOf(".") == -1) {
                val extension: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                if (extension != null) {
                    // For example, a display name of report with type application/pdf becomes
                    // report.pdf, while any name that already contains a dot is kept unchanged.
                    documentName = "$documentName.$extension"
                }
            }
        }

        // An unknown type or an empty name ends the upload without a message.
        if (type == null || documentName.isEmpty()) {
            dismissProgressDialog()

            return
        }

        // The limit is checked for every type, not only images: 20 * 1024 * 1024 = 20,971,520
        // bytes, so a 21,000,000-byte file is refused with an error snackbar.
        if (fileSize > IMAGE_MAX_FILE_SIZE) {
            SnackbarShop.serveError(
                requireContext(),
                binding.commentsContainerLayout,
                getString(R.string.comments_max_file_size_exceeded)
            )
            dismissProgressDialog()

            return
        }

        // Images are copied into the cache directory and resized before upload; every other type
        // is streamed straight from the content resolver.
        val body: RequestBody = if (isImage) {
            val cacheDir = requireContext().cacheDir
            // File(documentName).name keeps only the last path segment, so "../x.jpg" becomes
            // "x.jpg"; the canonical parent check then ends the upload unless the output file sits
            // directly in cacheDir.
            val outputFile = File(cacheDir, File(documentName).name)
            if (outputFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                dismissProgressDialog()

                return
            }
            val inputStream = requireContext().contentResolver.openInputStream(fileUri)
            // Both streams are closed by use; if openInputStream returns null, the output file is
            // created but nothing is copied into it.
            inputStream.use { stream -> FileOutputStream(outputFile).use { stream?.copyTo(it) } }
            val resizedFile = outputFile.resizeFileImage(requireContext())
            // type is non-null here because of the earlier early return, and resizeFileImage's
            // result supplies the uploaded bytes.
            resizedFile.asRequestBody(type.toMediaTypeOrNull())
        } else {
            InputStreamRequestBody(
                type.toMediaTypeOrNull(),
                requireContext().contentResolver,
                fileUri
            )
        }

        // The first key embeds a quote and a filename parameter so that, when the key is written
        // inside a quoted part name, the part also carries the header-safe display name. Both
        // sessionMember and Session.user must be non-null here, because !! throws otherwise.
        val request = mapOf(
            "file\"; filename=\"${documentName.headerSafe()}" to body,
            "documentable_type" to "Comment".toRequestBody(),
            "organization_id" to viewModel.organizationId.toRequestBody(),
            "member_id" to sessionMember!!.id.toRequestBody(),
            "user_id" to Session.user!!.id.toRequestBody()
        )

        createDocumentCall = ZalsatoApiClient.documentService.createDocument(request)

        createDocumentCall?.enqueue(object : ApiCallback<DocumentResponse>() {
            override fun onResponse(response: Response<DocumentResponse>) {
                if (!isAdded) return

                // A successful upload adds the document to the pending list, which makes a chip
                // appear and its id go out with the next send.
                response.body()?.let { body -> viewModel.documents.add(body.document) }
                setupFilesAttachedView()
                dismissProgressDialog()
            }

            override fun onError(response: Response<*>) {
                if (!isAdded) return

                ApiErrorHandler.handleWithSnackbar(requireActivity(), response)
                dismissProgressDialog()
            }
        })
    }

    /**
     * The document is deleted on the server and removed from the pending list only after success;
     * on failure its chip stays.
     */
    private fun deleteDocument(document: Document) {
        showProgressDialog(
            resources.getString(R.string.status_deleting),
            resources.getString(R.string.status_please_wait)
        )

        deleteDocumentCall = ZalsatoApiClient.documentService.deleteDocument(document.id)

        deleteDocumentCall?.enqueue(object : ApiCallback<Boolean>() {
            override fun onResponse(response: Response<Boolean>) {
                if (!isAdded) return

                dismissProgressDialog()
                viewModel.documents.remove(document)
                setupFilesAttachedView()
            }

            override fun onError(response: Response<*>) {
                if (!isAdded) return

                ApiErrorHandler.handleWithSnackbar(requireActivity(), response)
                dismissProgressDialog()
            }
        })
    }

    /**
     * The chips are rebuilt from scratch on every call, so this can run after any change to
     * viewModel.documents; each name is abbreviated to 20, and the clear icon deletes that
     * document.
     */
    private fun setupFilesAttachedView() {
        binding.documentsContainerLayout.removeAllViews()

        viewModel.documents.forEach { aDocument ->
            val documentView = Chip(requireContext())
            documentView.text = TextUtils.abbreviate(aDocument.fileName, 20)
            documentView.setClearIconClickListener { deleteDocument(aDocument) }
            binding.documentsContainerLayout.addView(documentView)
        }

        // The scroll row is hidden entirely when nothing is attached.
        binding.documentsScrollView.visibility = if (viewModel.documents.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Returns -1 when no row is selected.
     */
    private fun getSelectedCommentIndex(): Int {
        return adapter.data.indexOfFirst { it.selected }
    }

    private fun getSelectedComment(): SelectableComment? {
        return adapter.data.firstOrNull { it.selected }
    }

    /**
     * Redraws every row, because the earlier selection's position is not tracked.
     */
    private fun clearSelection() {
        adapter.data.forEach { it.selected = false }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * 20 MB is 20,971,520 bytes; createDocument applies this limit to every file type.
         */
        private const val IMAGE_MAX_FILE_SIZE = 20 * 1024 * 1024 // 20 MB in bytes
        private const val BOTTOM_SHEET_FRAGMENT_TAG = "BottomSheetFragment"

        /**
         * The ids are stored in the arguments Bundle, which onViewCreated reads back into the view
         * model.
         */
        fun newInstance(
            organizationId: String,
            commentableType: String,
            commentableId: String,
        ): CommentsFragment {
            val commentsFragment = CommentsFragment()
            val bundle = Bundle()
            bundle.putString(Extras.ORGANIZATION_ID, organizationId)
            bundle.putString(Extras.COMMENTABLE_TYPE, commentableType)
            bundle.putString(Extras.COMMENTABLE_ID, commentableId)
            commentsFragment.arguments = bundle

            return commentsFragment
        }
    }
}
