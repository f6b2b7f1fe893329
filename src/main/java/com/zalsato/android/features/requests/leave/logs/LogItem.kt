/*
 * A Groupie list row for one history entry, showing an avatar, the message with its first bold run
 * highlighted, and a date and time line. The two secondary constructors adapt leave request log
 * items and shift log items to the same three values. The highlighter is built once per item, and
 * each bind loads the picture, strips the message markup and formats createdAt.
 */
package com.zalsato.android.features.requests.leave.logs

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemLogBinding
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.LeaveRequestLogEntriesQuery
import com.zalsato.android.graphql.ShiftLogEntriesQuery
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.CustomTypefaceSpan
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.utils.text_highlighter.TextHighlighter
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.DateTime

/**
 * One entry of a history (a leave request's or a shift's): who did it, what, and when. An entry
 * made by the system has no member, so no picture.
 */
class LogItem(
    private val pictureThumbUrl: String?,
    private val message: String,
    private val createdAt: DateTime
) : BindableItem<ItemLogBinding>() {

    /**
     * Leave request entries are read through a non-null member, so the picture URL comes from that
     * member's fragment.
     */
    constructor(logEntry: LeaveRequestLogEntriesQuery.Item) :
        this(logEntry.member.simpleMemberFragment.pictureThumbUrl, logEntry.message, logEntry.createdAt)

    /**
     * Shift entries may lack a member, and then the URL is null and is passed as is to loadCircle.
     */
    constructor(logEntry: ShiftLogEntriesQuery.Item) :
        this(logEntry.member?.simpleMemberFragment?.pictureThumbUrl, logEntry.message, logEntry.createdAt)

    /**
     * Built from the application context when the item is created, so every bind reuses the same
     * spans. If the medium font cannot be loaded, bold sans-serif is used instead.
     */
    private val highlighter =
        TextHighlighter().apply {
            val mediumFont = ResourcesCompat.getFont(ZalsatoApplication.appContext(), R.font.rubik_medium)
                ?: Typeface.create("sans-serif", Typeface.BOLD)
            val customTypefaceSpan = CustomTypefaceSpan(mediumFont)
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(ZalsatoApplication.appContext(), R.color.secondary_500))
            setHighlightStyle(arrayListOf<CharacterStyle>(customTypefaceSpan, foregroundColorSpan))
        }

    override fun getLayout() = R.layout.item_log

    override fun initializeViewBinding(view: View) = ItemLogBinding.bind(view)

    override fun bind(binding: ItemLogBinding, position: Int) {
        ZalsatoImageLoader.Builder()
            .with(binding.root.context)
            .loadCircle(pictureThumbUrl)
            .into(binding.avatarImageView)

        // The text inside the first <b>...</b> of the message gets highlighted
        val highlightText = message.substringAfter("<b>", "")
            .substringBefore("</b>", "")
        // The body loses its tags, so highlightText is matched against plain text rather than
        // markup.
        val body = TextUtils.stripTags(message)
        highlighter.setText(binding.bodyView, body, highlightText)

        val mediumDate = DateUtils.getMediumDate(binding.root.context, createdAt)
        val time = DateUtils.getTime(binding.root.context, createdAt)
        // Joins the two parts with two spaces on each side of the bar, as in "medium date  |
        // time".
        binding.infoView.text = "$mediumDate  |  $time"
    }
}
