/*
 * Binds one document row: a round thumbnail when the document has a thumbnail address, otherwise
 * the icon that DriveFileHelper picks from its content type (image or generic), plus the file name
 * and a tap callback.
 */
package com.zalsato.android.features.documents

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemDocumentBinding
import com.zalsato.android.features.drive.DriveFileHelper
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Document
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One attached file: its thumbnail (or the icon of its type) and its name; a tap opens it.
 */
class DocumentItem(
    private val document: Document,
    private val onDocumentClickListener: (Document) -> Unit
) : BindableItem<ItemDocumentBinding>() {

    override fun getLayout(): Int = R.layout.item_document

    override fun initializeViewBinding(view: View): ItemDocumentBinding = ItemDocumentBinding.bind(view)

    override fun bind(viewBinding: ItemDocumentBinding, position: Int) {
        // A null thumbUrl means no preview, so the drawable of the type icon is used and its tint
        // colour is ignored.
        if (document.thumbUrl != null) {
            ZalsatoImageLoader.Builder()
                .with(viewBinding.root.context)
                .loadCircle(document.thumbUrl)
                .into(viewBinding.documentImage)
        } else {
            viewBinding.documentImage.setImageResource(DriveFileHelper.getFileTypeIcon(document).drawable)
        }
        viewBinding.documentNameView.text = document.fileName
        // The listener is set again on each bind, so a recycled row always reports the document it
        // now shows.
        viewBinding.root.setOnClickListener { onDocumentClickListener(document) }
    }
}
