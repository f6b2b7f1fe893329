/*
 * Binds one activity view into a notification row. Groupie treats two rows with the same id as the
 * same notification, and rebinds a row only when the whole activity view differs. So a
 * notification whose viewedAt changes is redrawn in place rather than replaced.
 */
package com.zalsato.android.features.notifications_center

import android.graphics.Typeface
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemNotificationBinding
import com.zalsato.android.graphql.ActivityViewsQuery
import com.zalsato.android.managers.NotificationExtender
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One notification: the organization's picture, the message and when it was made. An unread one
 * (never viewed) shows its message in bold. A tap opens what it is about.
 */
class NotificationItem(
    val activityView: ActivityViewsQuery.Item
) : BindableItem<ItemNotificationBinding>() {

    override fun getLayout(): Int = R.layout.item_notification

    override fun initializeViewBinding(view: View): ItemNotificationBinding = ItemNotificationBinding.bind(view)

    override fun bind(binding: ItemNotificationBinding, position: Int) {
        val context = binding.root.context
        ZalsatoImageLoader.Builder()
            .with(context)
            .loadCircle(activityView.organization?.pictureThumbUrl)
            .into(binding.notificationImage)

        binding.notificationText.text = TextUtils.stripTags(activityView.message)
        // Both styles are set explicitly because rows are recycled; a reused row would otherwise
        // keep the bold of an unread notification.
        binding.notificationText.setTypeface(null, if (activityView.viewedAt == null) Typeface.BOLD else Typeface.NORMAL)
        binding.notificationTimestamp.text = DateUtils.getMediumDateTime(context, activityView.createdAt)
        // The row's own context is passed to open the notification's target.
        binding.root.setOnClickListener { NotificationExtender().open(context, activityView) }
    }

    /**
     * Same id means the same notification.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NotificationItem && other.activityView.id == activityView.id
    }

    /**
     * Uses the query item's equality, so a change to any field, such as viewedAt, counts as new
     * content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NotificationItem && other.activityView == activityView
    }
}
