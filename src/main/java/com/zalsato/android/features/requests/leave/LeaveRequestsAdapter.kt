/*
 * Binds a mixed list of section headers and leave-request rows into a RecyclerView, with a
 * different layout for each item type. convert sends each item either to the header binder or to a
 * row binder. The row binder fills in the name, status, avatar, dates, index line and comment
 * count, in that order. Fonts are loaded when view holders are created and are shared by every
 * row, so they are set before any row binds.
 */
package com.zalsato.android.features.requests.leave

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zalsato.android.R
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.extensions.shortLocalizedStatus
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.views.components.RequestStatusPill
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LeaveRequestsAdapter(data: List<LeaveRequestItem>) :
    BaseMultiItemQuickAdapter<LeaveRequestItem, BaseViewHolder>(data) {

    private lateinit var montserratBoldFont: Typeface
    private lateinit var montserratSemiBoldFont: Typeface

    init {
        // Items are matched to these layouts by view type, keyed here by the enum ordinals.
        addItemType(LeaveRequestItem.Types.TYPE_HEADER.ordinal, R.layout.item_leave_requests_header)
        addItemType(LeaveRequestItem.Types.TYPE_ITEM.ordinal, R.layout.item_leave_request)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The fonts are reloaded each time a holder is created and stored in adapter-wide
            // fields. These lateinit fields are assigned before convert reads them, because a
            // holder is created before it is bound. If a font resource cannot be loaded, a bold
            // system sans-serif or the default typeface is used instead.
            montserratBoldFont = ResourcesCompat.getFont(mContext, R.font.montserrat_bold) ?: Typeface.create("sans-serif", Typeface.BOLD)
            montserratSemiBoldFont =
                ResourcesCompat.getFont(mContext, R.font.montserrat_semibold) ?: Typeface.DEFAULT
        }
    }

    override fun convert(holder: BaseViewHolder, item: LeaveRequestItem) {
        when (item) {
            is LeaveRequestItem.Header -> getHeaderView(holder, item)
            is LeaveRequestItem.Item -> getItemView(holder, item)
        }
    }

    private fun getHeaderView(holder: BaseViewHolder, item: LeaveRequestItem.Header) {
        holder.setText(R.id.header_title_view, item.title)
    }

    private fun getItemView(holder: BaseViewHolder, item: LeaveRequestItem.Item) {
        setupHeader(holder, item)
        setupDates(holder, item)
        setupOtherInfo(holder, item)
        setupCommentsCount(holder, item)
    }

    private fun setupHeader(holder: BaseViewHolder, item: LeaveRequestItem.Item) {
        val leaveRequest = item.leaveRequest

        // Unread dot
        holder.setVisible(R.id.unread_dot_view, item.unread)

        // Full name
        holder.getView<TextView>(R.id.full_name_view).apply {
            text = leaveRequest.member.profile.fullName
            // Unread requests get the bold font. The typeface is set in both cases because a
            // recycled view would otherwise keep the previous row's font.
            typeface = if (item.unread) montserratBoldFont else montserratSemiBoldFont
        }

        // Status
        holder.getView<RequestStatusPill>(R.id.request_status_pill)
            .status = leaveRequest.status

        // Avatar
        ZalsatoImageLoader.Builder()
            .with(mContext)
            .loadCircle(leaveRequest.member.profile.pictureThumbUrl)
            .into(holder.getView(R.id.avatar_image_view))
    }

    private fun setupDates(holder: BaseViewHolder, item: LeaveRequestItem.Item) {
        val leaveRequest = item.leaveRequest

        holder.setText(
            R.id.start_view,
            leaveRequest.timeSpannable(context = mContext, item.sameDayStartAndDayEndDate)
        )
    }

    private fun setupOtherInfo(holder: BaseViewHolder, item: LeaveRequestItem.Item) {
        val index = item.leaveRequest.index.toString()
        val status = item.leaveRequest.shortLocalizedStatus(mContext)
        // For example, index 7 with status "Approved" gives "7 — Approved", and an empty status
        // gives just "7".
        val statusText =
            if (status.isNotEmpty()) "$index — $status" else index

        holder.setText(R.id.other_info_view, statusText)
    }

    private fun setupCommentsCount(holder: BaseViewHolder, item: LeaveRequestItem.Item) {
        // setGone shows the view when the flag is true and sets it to GONE otherwise, so both
        // comment views appear only for a positive count.
        holder.setGone(R.id.comments_image_view, item.leaveRequest.commentsCount > 0)
        holder.setGone(R.id.comments_view, item.leaveRequest.commentsCount > 0)

        if (item.leaveRequest.commentsCount > 0) {
            // The count both picks the plural form and fills the format argument, so 3 selects the
            // form for 3 and inserts "3". Text is only set when the views are visible.
            val commentsText = mContext.resources.getQuantityString(
                R.plurals.requests_comments,
                item.leaveRequest.commentsCount,
                item.leaveRequest.commentsCount
            )
            holder.setText(R.id.comments_view, commentsText)
        }
    }
}
