/*
 * Groupie row that binds one leave request into ItemMyLeaveRequestBinding. bind hands off to
 * setupLeaveRequest, which fills the date text, name and avatar, leave type, comment badge,
 * request number, status pill and unread dot, one helper for each. showAsRead and
 * organizationDayStartAndDayEndSameDay are mutable and are only read during bind, so a change
 * shows up only after the item is bound again.
 */
package com.zalsato.android.features.my_time_off.requests

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMyLeaveRequestBinding
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.leaveTypeName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.xwray.groupie.viewbinding.BindableItem

class MyLeaveRequestItem(
    val myLeaveRequestFragment: MyLeaveRequestFragment,
    var showAsRead: Boolean? = null,
    var organizationDayStartAndDayEndSameDay: Boolean = false
) : BindableItem<ItemMyLeaveRequestBinding>() {

    override fun bind(viewBinding: ItemMyLeaveRequestBinding, position: Int) = with(viewBinding) {
        setupLeaveRequest(this)
    }

    override fun getLayout(): Int {
        return R.layout.item_my_leave_request
    }

    override fun initializeViewBinding(view: View): ItemMyLeaveRequestBinding {
        return ItemMyLeaveRequestBinding.bind(view)
    }

    private fun setupLeaveRequest(viewBinding: ItemMyLeaveRequestBinding) = with(viewBinding) {
        // The flag is passed as forceSameDayFormat, so the organization's day-boundary setting
        // decides how the start/end text is formatted.
        startView.text = myLeaveRequestFragment.timeSpannable(
            root.context,
            forceSameDayFormat = organizationDayStartAndDayEndSameDay
        )
        myLeaveRequestFragment.member.simpleMemberFragment.let {
            setupNameAndAvatar(this, it.displayName, it.pictureThumbUrl)
        }
        setupLeaveType(this)
        setupCommentsBadge(this)
        setupRequestNumber(this)
        setupRequestStatus(this)
        setupUnread(this)
    }

    private fun setupRequestNumber(viewBinding: ItemMyLeaveRequestBinding) = with(viewBinding) {
        numberTextView.text = myLeaveRequestFragment.index.toString()
    }

    private fun setupRequestStatus(viewBinding: ItemMyLeaveRequestBinding) = with(viewBinding) {
        requestStatusPill.status = myLeaveRequestFragment.status
    }

    private fun setupLeaveType(viewBinding: ItemMyLeaveRequestBinding) = with(viewBinding) {
        // Every row gets the same icon; only the text below depends on the leave type.
        leaveTypeImageView.setImageResource(R.drawable.ic_time_off)
        leaveTypeTextView.text = myLeaveRequestFragment.leaveTypeName(root.context)
    }

    private fun setupUnread(viewBinding: ItemMyLeaveRequestBinding) = with(viewBinding) {
        // The dot is hidden when the request is explicitly not unread or when showAsRead is true;
        // any other unread value with showAsRead false or null leaves it visible.
        val shouldHideUnreadIndicator = myLeaveRequestFragment.unread == false || showAsRead == true
        unreadDotView.visibility = if (shouldHideUnreadIndicator) View.GONE else View.VISIBLE
    }

    private fun setupNameAndAvatar(viewBinding: ItemMyLeaveRequestBinding, fullName: String?, pictureThumbUrl: String?) =
        with(viewBinding) {
            fullNameView.text = fullName
            // The avatar is loaded into the view as a circle from the thumbnail URL.
            ZalsatoImageLoader.Builder()
                .with(root.context)
                .loadCircle(pictureThumbUrl)
                .into(avatarImageView)
        }

    private fun setupCommentsBadge(viewBinding: ItemMyLeaveRequestBinding) = with(viewBinding) {
        val commentsCount = myLeaveRequestFragment.commentsCount
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // A zero count is still formatted, but the next line hides the badge.
        commentsBadge.text = root.context.resources.getQuantityString(R.plurals.requests_comments, commentsCount, commentsCount)
        commentsBadge.visibility = if (commentsCount > 0) View.VISIBLE else View.GONE
    }
}
