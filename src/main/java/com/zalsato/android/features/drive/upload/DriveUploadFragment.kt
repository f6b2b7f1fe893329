/*
 * Keeps the upload state in the view model: the file data, the edited name and note, the presigned
 * URL and the document id each step writes for the next one. Each step is a view model call whose
 * resource is observed here. onStepDone starts the next call when a step succeeds and stops the
 * flow when one fails. A progress dialog opens with the first call and closes on the final success
 * or on any failure, and the edited name and note are copied into the view model as the user
 * types.
 */
package com.zalsato.android.features.drive.upload

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentDriveUploadBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.drive.DriveFileHelper
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.FileData
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState

/**
 * Sends a document picked on the device to the member's drive, with an optional new name and a
 * note. The upload runs in four steps, each started by the success of the one before: a presigned
 * storage URL, the file's bytes to that URL, a document for the stored file, and the drive file.
 * On success the activity closes with RESULT_OK.
 */
class DriveUploadFragment : BaseFragment() {

    private var _binding: FragmentDriveUploadBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: DriveUploadViewModel by viewModels()

    companion object {
        fun newInstance(organizationId: String, memberId: String, documentFileData: FileData): DriveUploadFragment {
            return DriveUploadFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                    // The FileData is stored as a parcelable, which the view model reads back in
                    // setDataFromArguments.
                    putParcelable(Extras.DOCUMENT, documentFileData)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriveUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews, which reads documentFileData, newFileName and note from the
        // view model.
        viewModel.setDataFromArguments(requireContext(), requireArguments())

        setupScrollingBottomSheet()
        setupViews()
        bindObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupScrollingBottomSheet() {
        // Both the close icon and the cancel button leave through the activity's back handling.
        binding.scrollingBottomSheet.setupToolbar(NavigationButtonType.CloseButton.navigationIcon) {
            activity?.onBackPressed()
        }
        binding.scrollingBottomSheet.setup(
            requireActivity(),
            lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(toolbarTitle = getString(R.string.drive_upload_title))
        )
    }

    private fun setupViews() {
        val documentFileData = viewModel.documentFileData

        binding.alertView.text = getString(R.string.drive_upload_alert)
        // A null or non-image MIME type gives the generic file icon.
        binding.documentIconView.setImageResource(DriveFileHelper.getFileTypeIcon(documentFileData.mimeType).drawable)
        binding.documentNameView.text = documentFileData.name

        binding.fileNameTitleView.text = getString(R.string.drive_upload_file_name)
        binding.fileNameTextInput.apply {
            placeholderText = getString(R.string.drive_upload_file_name_placeholder)
            // Set before the watcher is added, so filling the field writes nothing back to the
            // view model.
            text = viewModel.newFileName
            addTextChangedListener(afterTextChanged { viewModel.newFileName = it })
        }

        binding.noteTitleView.text = getString(R.string.drive_upload_note)
        binding.noteTextInput.apply {
            placeholderText = getString(R.string.drive_upload_note_placeholder)
            text = viewModel.note
            addTextChangedListener(afterTextChanged { viewModel.note = it })
        }

        binding.cancelButton.apply {
            text = getString(R.string.general_cancel)
            setOnClickListener { activity?.onBackPressed() }
        }
        binding.submitButton.apply {
            text = getString(R.string.drive_upload_upload)
            setOnClickListener { upload() }
        }
    }

    private fun bindObservers() {
        viewModel.getPresignedUrl.observable.observe(viewLifecycleOwner) { resource ->
            onStepDone(resource) {
                // A success without an uploader counts as a failure, and the chain stops here.
                val uploader = resource.data?.me?.uploader ?: return@onStepDone onUploadFailed()
                // Stored before the next call, since the file upload reads this value.
                viewModel.presignedUrl = uploader
                viewModel.uploadFile.call()
            }
        }
        viewModel.uploadFile.observable.observe(viewLifecycleOwner) { resource ->
            onStepDone(resource) { viewModel.createDocument.call() }
        }
        viewModel.createDocument.observable.observe(viewLifecycleOwner) { resource ->
            onStepDone(resource) {
                val document = resource.data?.document ?: return@onStepDone onUploadFailed()
                // The document id must be in the view model before createDriveFile, which files
                // that document in the drive.
                viewModel.documentId = document.id
                viewModel.createDriveFile.call()
            }
        }
        viewModel.createDriveFile.observable.observe(viewLifecycleOwner) { resource ->
            onStepDone(resource) {
                // Only the last step closes the dialog on success; earlier successes keep it open
                // while the next step runs.
                dismissProgressDialog()
                SnackbarShop.serveSuccess(requireContext(), getString(R.string.drive_upload_submitted))
                requireActivity().apply {
                    // RESULT_OK tells DriveActivity to refresh its listing.
                    setResult(Activity.RESULT_OK)
                    finishActivityFromTop()
                }
            }
        }
    }

    private fun upload() {
        // The dialog stays up through all four steps until onStepDone reports the final success or
        // a failure.
        showProgressDialog(getString(R.string.drive_upload_in_progress), getString(R.string.status_please_wait))
        viewModel.getPresignedUrl.call()
    }

    /**
     * Runs next when a step succeeds; a failed step stops the upload.
     */
    private fun onStepDone(resource: Resource<*>, next: () -> Unit) {
        // Loading and other statuses do nothing, so the dialog stays open while a step runs.
        when (resource.status) {
            Status.SUCCESS -> next()
            Status.ERROR -> onUploadFailed()
            else -> Unit
        }
    }

    private fun onUploadFailed() {
        dismissProgressDialog()
        // Any failed step closes the dialog and shows one server error; the fields keep their
        // text, so tapping upload again restarts from the presigned URL step.
        SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
    }

    /**
     * Only afterTextChanged reports the text; a null Editable is passed on as an empty string.
     */
    private fun afterTextChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString() ?: "")
    }
}
