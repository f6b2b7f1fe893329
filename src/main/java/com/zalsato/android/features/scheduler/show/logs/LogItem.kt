package com.zalsato.android.features.scheduler.show.logs

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemLogBinding
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.ShiftLogEntriesQuery
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.CustomTypefaceSpan
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.utils.text_highlighter.TextHighlighter
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One entry of a shift's history: who did it, what (the part in bold highlighted), and when. An
 * entry made by the system has no member and no picture.
 */
class LogItem(
    val logEntry: ShiftLogEntriesQuery.Item
) : BindableItem<ItemLogBinding>() {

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
            .loadCircle(logEntry.member?.simpleMemberFragment?.pictureThumbUrl)
            .into(binding.avatarImageView)

        val highlightText = logEntry.message.substringAfter("<b>", "")
            .substringBefore("</b>", "")
        val body = TextUtils.stripTags(logEntry.message)
        highlighter.setText(binding.bodyView, body, highlightText)

        val mediumDate = DateUtils.getMediumDate(binding.root.context, logEntry.createdAt)
        val time = DateUtils.getTime(binding.root.context, logEntry.createdAt)
        binding.infoView.text = "$mediumDate  |  $time"
    }
}
