/*
 * Fills one list row for each shift that overlaps a leave request. Each row shows the member's
 * name, the start date, the hours, the avatar, the site and the position. Every value comes from
 * the item's shiftSummaryFragment, and the member fields are read through safe calls. The medium
 * font is loaded once for each adapter instance.
 */
package com.zalsato.android.features.requests.leave.overlapping_shifts

import android.graphics.Typeface
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.zalsato.android.R
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.timeString
import com.zalsato.android.graphql.LeaveRequestConflictsQuery
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OverlappingShiftsAdapter : BaseQuickAdapter<LeaveRequestConflictsQuery.Item, BaseViewHolder>(R.layout.item_overlapping_time_offs) {

    /**
     * Falls back to the default typeface when the font lookup returns null.
     */
    private val rubikMedium = ResourcesCompat.getFont(ZalsatoApplication.appContext(), R.font.rubik_medium) ?: Typeface.DEFAULT

    override fun convert(holder: BaseViewHolder, item: LeaveRequestConflictsQuery.Item) {
        item.shiftSummaryFragment.run {
            // Safe calls pass null through when the shift has no member or profile.
            holder.setText(R.id.txtName, member?.simpleMemberProfileFragment?.displayName)
            holder.setTypeface(R.id.txtShiftNoDate, rubikMedium)
            // The date is shown without the year, with its first letter capitalized.
            holder.setText(
                R.id.txtShiftNoDate,
                DateUtils.getFullDateWithoutYear(mContext, startAt).capitalize()
            )
            holder.setText(R.id.txtHour, this.timeString(mContext, !sameDate))
            val roundedImageView = holder.getView<ImageView>(R.id.avatarImageView)
            // The thumbnail is drawn as a circle; the URL is null when no member is attached.
            ZalsatoImageLoader.Builder()
                .with(mContext)
                .loadCircle(member?.simpleMemberProfileFragment?.pictureThumbUrl)
                .into(roundedImageView)
            // Site and position are read without safe calls, so their types in the query model are
            // non-null.
            holder.setText(R.id.txtSiteName, site.name)
            holder.setText(R.id.txtPosition, position.name)
        }
    }
}
