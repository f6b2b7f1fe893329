/*
 * A shared base for screens that show a request's activity log as a vertical list of rows under a
 * collapsing app bar. onViewCreated sets both the collapsed and the expanded title, and it routes
 * the toolbar's close icon to onCloseClickedListener. Subclasses then call buildLogRow once per
 * entry, after the view exists. Each call inflates one row, fills in its avatar and text, and
 * appends it to the rows container, so rows appear in the order of the calls.
 */
package com.zalsato.android.features.shared.logs

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.CustomTypefaceSpan
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import org.joda.time.DateTime

abstract class BaseRequestLogsFragment : Fragment() {

    /**
     * This is an optional hook set by the host. While it is null, tapping the close icon does
     * nothing.
     */
    var onCloseClickedListener: (() -> Unit)? = null

    /**
     * The font is resolved once per instance through the application context, so it does not
     * depend on the fragment being attached. If getFont returns null, the default bold typeface is
     * used.
     */
    private val rubikMedium: Typeface =
        ResourcesCompat.getFont(ZalsatoApplication.appContext(), R.font.rubik_medium) ?: Typeface.DEFAULT_BOLD

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_request_logs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CollapsingThenRevealingAppBarLayout>(R.id.appBarLayout).apply {
            setCollapsedTitle(getString(R.string.logs_title))
        }
        requireView().findViewById<TextView>(R.id.expandedToolbarTitleView).text = getString(R.string.logs_title)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener {
                onCloseClickedListener?.invoke()
            }
        }
    }

    /**
     * Build a row for the subMessageKey.
     *        The [actorName], if specified, is shown bold and in the greenery color.
     */
    fun buildLogRow(actorName: String?, @StringRes subMessageKey: Int, @StringRes shortSubMessageKey: Int, pictureThumbUrl: String?, actionTime: DateTime) {
        // The row is inflated against the container so it gets the container's layout params, but
        // it is not attached yet; it is added at the end, once it is filled in. requireView throws
        // if this is called before the view is created or after it is destroyed.
        val row = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_log, requireView().findViewById<LinearLayout>(R.id.rowsContainerLayout), false)

        val bodyView = row.findViewById<TextView>(R.id.bodyView)

        // When there is no thumbnail URL, the avatar shows a plain greenery circle instead of
        // loading an image.
        if (pictureThumbUrl != null) {
            ZalsatoImageLoader.Builder()
                .with(this@BaseRequestLogsFragment)
                .loadCircle(pictureThumbUrl)
                .into(row.findViewById<ImageView>(R.id.avatarImageView))
        } else {
            row.findViewById<ImageView>(R.id.avatarImageView).setImageResource(R.drawable.circle_greenery_100)
        }

        // The long message gets the formatted date and the actor name as arguments; the short
        // message gets only the date.
        if (actorName != null) {
            // Build spannable
            val spannable = SpannableString(getString(
                subMessageKey,
                TextUtils.capitalize(DateUtils.getMediumDateTimeWithoutYear(context, actionTime)),
                actorName,
            ))

            // Make actor name bold
            spannable.setSpan(CustomTypefaceSpan(rubikMedium), spannable.length - actorName.length, spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Make actor name color greenery
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.greenery)),
                spannable.length - actorName.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            bodyView.text = spannable
        } else {
            bodyView.text = SpannableString(getString(
                shortSubMessageKey,
                TextUtils.capitalize(DateUtils.getMediumDateTimeWithoutYear(context, actionTime)),
            ))
        }

        requireView().findViewById<LinearLayout>(R.id.rowsContainerLayout).addView(row)
    }

}
