/*
 * Renders one bulletin-board thread as a Groupie list row through view binding. bind fills the
 * title and the tag-stripped excerpt, then three helpers set the badge visibilities, the creator
 * and date lines, and the comment counter. All data comes from the billboardThread passed to the
 * constructor. Each bind sets the visibility of every optional view again, so a recycled row does
 * not keep flags from the thread it showed before.
 */
package com.zalsato.android.features.bulletin_board.listing

import android.content.Context
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemBillboardThreadBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.BillboardThread
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.xwray.groupie.viewbinding.BindableItem

class BillboardThreadItem(
    val billboardThread: BillboardThread
): BindableItem<ItemBillboardThreadBinding>() {
    override fun bind(viewBinding: ItemBillboardThreadBinding, position: Int) {
        viewBinding.titleView.text = billboardThread.title
        viewBinding.excerptView.text = TextUtils.stripTags(billboardThread.contentExcerpt)

        setupLabels(viewBinding)
        setupCreateInfo(viewBinding)
        setupComments(viewBinding)
    }

    override fun getLayout(): Int = R.layout.item_billboard_thread

    override fun initializeViewBinding(view: View): ItemBillboardThreadBinding =
        ItemBillboardThreadBinding.bind(view)

    private fun setupLabels(viewBinding: ItemBillboardThreadBinding) {
        // Each badge is shown only when its flag is exactly true. Every other value hides it.
        viewBinding.stickyImage.visibility = when(billboardThread.sticky) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        viewBinding.newLabelInclude.newLabelLayout.visibility = when(billboardThread.unread) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        viewBinding.confirmationRequiredInclude.confirmationRequiredLayout.visibility = when(billboardThread.unconfirmed) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun setupCreateInfo(viewBinding: ItemBillboardThreadBinding) {
        // The root view's context is used both to load the avatar and to format the date strings
        // below.
        val context: Context = viewBinding.getRoot().context

        ZalsatoImageLoader.Builder()
            .with(context)
            .loadCircle(billboardThread.creator?.profile?.pictureThumbUrl)
            .into(viewBinding.memberImage)

        viewBinding.memberNameView.text = billboardThread.creator?.profile?.displayName

        val startDate = billboardThread.startDate
        startDate?.let {
            // A non-empty tag list picks the "published on … in …" string with the joined tag
            // names. A null or empty list falls back to the date-only string.
            viewBinding.publishedOnView.text = if (!billboardThread.billboardThreadTags.isNullOrEmpty()) {
                context.getString(R.string.bulletin_board_published_on_in,
                    DateUtils.getMediumDate(context, it).capitalized(),
                    billboardThread.getBillboardThreadTagsString())
            } else {
                context.getString(R.string.bulletin_board_published_on,
                    DateUtils.getMediumDate(context, it).capitalized())
            }
        }
        // When startDate is null the text above is not updated, so hiding the view stops a
        // recycled row from showing another thread's date.
        viewBinding.publishedOnView.visibility = when(startDate) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        val updatedAt = billboardThread.updatedAt
        updatedAt?.let {
            // The updater's name is added only when the updater differs from the creator.
            // Otherwise the string holds just the date.
            viewBinding.updatedOnView.text = if (billboardThread.createdBy != billboardThread.updatedBy) {
                context.getString(R.string.bulletin_board_updated_on_by,
                    DateUtils.getMediumDate(context, it).capitalized(),
                    billboardThread.updater?.profile?.displayName)
            } else {
                context.getString(R.string.bulletin_board_updated_on,
                    DateUtils.getMediumDate(context, it).capitalized())
            }
        }
        // Visibility depends on showUpdater() and on updatedAt, not on which text branch ran. The
        // text can therefore be set but stay hidden.
        viewBinding.updatedOnView.visibility = when {
            !billboardThread.showUpdater() || billboardThread.updatedAt == null -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun setupComments(viewBinding: ItemBillboardThreadBinding) {
        viewBinding.commentsCountView.text = "${billboardThread.commentsCount}"
        // A count of zero hides the whole container, even though its text has already been set to
        // "0".
        viewBinding.commentsCountContainerLayout.visibility = when {
            (billboardThread.commentsCount > 0) -> View.VISIBLE
            else -> View.GONE
        }
    }
}
