package com.zalsato.android.features.comments

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.models.Document
import com.zalsato.android.models.FilePickerOptions
import com.zalsato.android.models.Pagination
import com.zalsato.android.models.SelectableComment

/**
 * State of the comments screen that outlives its view: what is commented, the comments loaded
 * page after page, whether the composer creates or edits a comment, and the files attached to
 * the comment being written.
 */
class CommentsViewModel : ViewModel() {
    var organizationId: String = ""
    var commentableType: String = ""
    var commentableId: String = ""

    /**
     * The list the adapter shows, kept here so that it survives a new view.
     */
    val comments: MutableList<SelectableComment> = mutableListOf()

    var lastFetchedPage = 0
    var pagination = Pagination()

    var mode = Mode.CREATE
    var documents: MutableList<Document> = mutableListOf()

    /**
     * Where the camera writes the photo being taken.
     */
    var photoUri: Uri? = null

    val fileOptionsSet = SingleChoiceSet(
        items = listOf(
            SingleChoiceItem(StringVersatile.fromResource(R.string.file_picker_options_camera), FilePickerOptions.CAMERA, R.drawable.ic_camera),
            SingleChoiceItem(StringVersatile.fromResource(R.string.file_picker_options_photos), FilePickerOptions.PHOTO, R.drawable.ic_image_file),
            SingleChoiceItem(StringVersatile.fromResource(R.string.file_picker_options_document), FilePickerOptions.DOCUMENT, R.drawable.ic_generic_file)
        )
    )

    enum class Mode {
        CREATE,
        UPDATE
    }
}
