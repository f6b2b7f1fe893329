package com.zalsato.android.features.messenger.shared_files

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Document
import com.zalsato.android.models.Message
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One shared file: its name, who sent it and when, and its size. Images show their thumbnail,
 * other files a file icon.
 */
class SharedFileItem(
    val document: Document,
    private val message: Message
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_shared_file

    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val root = viewBinding.root
        val context = root.context
        val imageView = root.findViewById<ImageView>(R.id.image_picture)

        // A file that is no image loads no URL, so the request shows the file icon; it also clears
        // what a recycled row showed.
        val isImage = document.fileContentType?.contains("image") == true
        ZalsatoImageLoader.Builder()
            .with(context)
            .load(if (isImage) document.thumbUrl ?: document.fileOptimizedUrl else null)
            .fallback(R.drawable.ic_generic_file)
            .into(imageView)

        root.findViewById<TextView>(R.id.file_name_view).text = document.fileName

        val sender = message.conversationMember.member.profile?.displayName.orEmpty()
        root.findViewById<TextView>(R.id.sender_view).text = context.getString(
            R.string.messenger_shared_files_sent_by,
            sender,
            DateUtils.getMediumDateTimeWithoutYear(context, message.createdAt)
        )

        val sizeView = root.findViewById<TextView>(R.id.file_size_text_view)
        sizeView.text = document.fileSize?.let { Formatter.formatShortFileSize(context, it.toLong()) }
        sizeView.isVisible = document.fileSize != null
    }
}
