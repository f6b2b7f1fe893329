/*
 * Renders open shift request log entries as rows, each showing the acting member's circular avatar
 * and one text line made of the cleaned message and its creation time. A single TextHighlighter is
 * configured once in init with a bold style and a greenery-colored style. That highlighter is
 * reused for every row, and each bind passes it the body view, the text and the member's display
 * name.
 */
package com.zalsato.android.features.requests.open_shift.show.logs

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.OpenShiftRequestLogEntriesQuery
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.utils.text_highlighter.TextHighlighter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LogsAdapter(data: MutableList<OpenShiftRequestLogEntriesQuery.Item>) :
		BaseQuickAdapter<OpenShiftRequestLogEntriesQuery.Item, BaseViewHolder>(R.layout.item_log, data) {

	private val highlighter = TextHighlighter()
	private val boldTypefaceSpan = StyleSpan(Typeface.BOLD)

	init {
		// The color is resolved from the application context once, at construction, so every row
		// shares the same span objects instead of creating them per bind.
		val fullNameStyleSpan = ForegroundColorSpan(ContextCompat.getColor(ZalsatoApplication.appContext(), R.color.greenery))
		highlighter.setHighlightStyle(arrayListOf<CharacterStyle>(boldTypefaceSpan, fullNameStyleSpan))
	}

	override fun convert(holder: BaseViewHolder, item: OpenShiftRequestLogEntriesQuery.Item) {
		// The member may be null; then the avatar gets a null URL and a null name is passed to the
		// highlighter.
		val simpleMember = item.member?.simpleMemberFragment

		ZalsatoImageLoader.Builder()
				.with(mContext)
				.loadCircle(simpleMember?.pictureThumbUrl)
				.into(holder.getView<ImageView>(R.id.avatar_image_view))

		// Tags are stripped from the message first, then a comma and the medium date-time of
		// createdAt are appended.
		val message = "${TextUtils.stripTags(item.message)}, ${DateUtils.getMediumDateTime(mContext, item.createdAt)}"
		highlighter.setText(
				holder.getView(R.id.body_view),
				message,
				simpleMember?.displayName
		)
	}
}
