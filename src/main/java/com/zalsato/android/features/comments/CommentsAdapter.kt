/*
 * Binds comment rows from SelectableComment items through view binding on each holder's item view.
 * The only clickable child it registers is the attachments badge. The selected flag only changes
 * the row's background.
 */
package com.zalsato.android.features.comments

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemCommentBinding
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.SelectableComment
import com.zalsato.android.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of the comments screen: the author's picture and name, when it was written, the body and
 * the number of files attached, which opens them. A selected row is highlighted.
 */
class CommentsAdapter(layoutResId: Int, data: List<SelectableComment>) :
    BaseQuickAdapter<SelectableComment, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SelectableComment) {
        // Binds to the recycled item view on each call, so the layout id given to the adapter must
        // be the one ItemCommentBinding was generated from.
        val binding = ItemCommentBinding.bind(holder.itemView)
        val context = holder.itemView.context
        val comment = item.comment
        val profile = comment.member.profile

        ZalsatoImageLoader.Builder()
            .with(context)
            .loadCircle(profile?.pictureThumbUrl)
            .into(binding.profileImage)
        binding.nameView.text = profile?.displayName
        binding.timestampView.text = comment.createdAt?.let { DateUtils.getMediumDateTime(context, it) }
        binding.bodyView.setHtml(comment.body.orEmpty())

        // With no documents the badge is hidden, but its count is still set, here to 0.
        binding.filesAttachedContainerLayout.isVisible = comment.documents.isNotEmpty()
        binding.filesAttachedView.text = comment.documents.size.toString()
        // Registers the badge so that its clicks go to the adapter's child click listener rather
        // than the row's.
        holder.addOnClickListener(R.id.files_attached_container_layout)

        // 0 is a fully transparent color, so an unselected row drops any highlight a recycled
        // holder still carries.
        binding.itemMainContainerLayout.setBackgroundColor(
            if (item.selected) ContextCompat.getColor(context, R.color.primary_50) else 0
        )
    }
}
