/*
 * Loads up to 50 of the device's most recently taken images from the shared media store once, at
 * construction, and binds each as a thumbnail tile. A tap on a tile moves the selection to it. The
 * selection is tracked by lastSelectedUri together with each item's selected flag, and the
 * selected flag shows that tile's send button. Taps on the send button are not handled here; they
 * go to whoever set the base adapter's child-click listener.
 */
package com.zalsato.android.features.shared.image_picker

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.ImageFile
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.io.File

class ImagePickerAdapter(context: Context, layoutResId: Int) : BaseQuickAdapter<ImageFile, BaseViewHolder>(layoutResId) {

    /**
     * This is the backing list passed to setNewData. The tile click handler searches it by Uri,
     * changes the selected flag in place and then notifies that position so the tile rebinds.
     */
    private val images = ArrayList<ImageFile>()
    /**
     * Holds the Uri of the tile selected last, or null before the first tap. A new tap uses it to
     * find the previous tile, clear its flag and hide its send button.
     */
    private var lastSelectedUri: Uri? = null

    init {
        // The query is sorted newest first by date taken, so the limit below keeps the most recent
        // rows. A null cursor leaves the list empty.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.MIME_TYPE
            ),
            null, null,
            MediaStore.Images.Media.DATE_TAKEN + " DESC"
        )
        if (cursor != null) {
            var count = 0
            // count grows for every row read, including rows whose file no longer exists. So at
            // most 50 rows are examined and fewer than 50 tiles may result; for example, 50 rows
            // with 3 missing files yield 47 tiles.
            while (cursor.moveToNext() && count < NUMBER_OF_IMAGES) {
                // Column 1 holds the absolute file path of the image
                val absolutePathOfImage: String = cursor.getString(1)
                val imageFile = File(absolutePathOfImage)
                if (imageFile.exists()) {
                    images.add(ImageFile(Uri.fromFile(imageFile)))
                }
                count++
            }
            cursor.close()
        }

        setNewData(images)
    }

    override fun convert(holder: BaseViewHolder, item: ImageFile) {
        // The tag carries this item's Uri. The click listener, attached to a recycled view, looks
        // up the item's current position from this Uri rather than keeping a position that may be
        // stale.
        holder.itemView.tag = item.uri

        val imageThumb = holder.getView<ImageView>(R.id.image_thumb)
        imageThumb.scaleType = ImageView.ScaleType.CENTER_CROP
        // The spinner is shown on every bind and is hidden by the load listener once the image
        // either loads or fails.
        holder.setVisible(R.id.progress_thumb, true)
        holder.setVisible(R.id.layout_send_button_container, item.selected)
        holder.addOnClickListener(R.id.button_send_image)

        // The old selection is cleared before the new one is set. Tapping the tile that is already
        // selected clears it and then reselects it, so it stays selected.
        holder.itemView.setOnClickListener { view ->
            if (lastSelectedUri != null) {
                val position = images.indexOfFirst { it.uri == lastSelectedUri }
                if (position != RecyclerView.NO_POSITION) {
                    images[position].selected = false
                    notifyItemChanged(position)
                }
            }
            val position = images.indexOfFirst { it.uri == view.tag }
            if (position != RecyclerView.NO_POSITION) {
                images[position].selected = true
                lastSelectedUri = images[position].uri
                notifyItemChanged(position)
            }
        }

        // Both listener callbacks return false, so the loader still puts the loaded image, or its
        // error handling, into the view itself.
        ZalsatoImageLoader.Builder()
            .with(mContext)
            .load(item.uri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.setVisible(R.id.progress_thumb, false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.setVisible(R.id.progress_thumb, false)
                    return false
                }
            })
            .into(holder.getView(R.id.image_thumb))
    }

    companion object {
        const val NUMBER_OF_IMAGES = 50
    }
}
