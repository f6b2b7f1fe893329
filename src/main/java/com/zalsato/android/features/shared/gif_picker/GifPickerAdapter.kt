package com.zalsato.android.features.shared.gif_picker

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.TenorMedia
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The GIFs of the picker's row, each shown by its preview at the row's height. A tap on a tile
 * shows its send button, which picks the GIF; one tile at a time.
 */
class GifPickerAdapter(layoutResId: Int, data: List<TenorMedia>) : BaseQuickAdapter<TenorMedia, BaseViewHolder>(layoutResId, data) {

    private var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: TenorMedia) {
        val thumb = holder.getView<ImageView>(R.id.gif_thumb_image)
        // The tile keeps the GIF's proportions.
        val height = thumb.layoutParams.height
        val width = item.previewDims.getOrNull(0)
        val previewHeight = item.previewDims.getOrNull(1)
        if (height > 0 && width != null && previewHeight != null && previewHeight > 0) {
            thumb.layoutParams = thumb.layoutParams.apply { this.width = height * width / previewHeight }
        }
        holder.setVisible(R.id.gif_thumb_progress_bar, true)
        holder.setVisible(R.id.send_button_container_layout, item.id == selectedId)
        holder.addOnClickListener(R.id.send_button)
        holder.itemView.setOnClickListener {
            val previous = data.indexOfFirst { it.id == selectedId }
            selectedId = item.id
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(data.indexOf(item))
        }

        ZalsatoImageLoader.Builder()
            .with(mContext)
            .load(item.previewUrl)
            .listener(PreviewListener(holder))
            .into(thumb)
    }
}

/**
 * Hides a tile's spinner once its preview is shown or has failed to load.
 */
private class PreviewListener(private val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = loaded()

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) =
        loaded()

    private fun loaded(): Boolean {
        holder.setVisible(R.id.gif_thumb_progress_bar, false)
        return false
    }
}
