/*
 * A Groupie row, built by CoworkersFragment from each ShowShiftCoworkersFragment, that fills
 * item_shift_coworkers with the coworker's name, hours, position and round picture on every bind.
 */
package com.zalsato.android.features.scheduler.show.coworkers

import android.widget.ImageView
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.zalsato.android.R
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils

/**
 * One coworker's shift: their picture and name, the shift's hours and position.
 */
class CoworkerShiftItem(private val shift: ShowShiftCoworkersFragment) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_shift_coworkers

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        val context = view.context
        // When the member or their profile is null the text is set to null, which a TextView shows
        // as empty.
        view.findViewById<TextView>(R.id.member_name).text = shift.member?.simpleMemberProfileFragment?.displayName
        // allDay is nullable, and only true shows the all-day label; false or null shows start and
        // end joined by " - ", each formatted by DateUtils.getTime.
        view.findViewById<TextView>(R.id.time_value).text =
            if (shift.allDay == true) context.getString(R.string.general_all_day)
            else "${DateUtils.getTime(context, shift.startAt)} - ${DateUtils.getTime(context, shift.endAt)}"
        view.findViewById<TextView>(R.id.position_value).text = shift.position.name
        // The thumbnail URL may be null when the member or profile is missing; it is passed to the
        // loader as is.
        ZalsatoImageLoader.Builder()
            .with(context)
            .loadCircle(shift.member?.simpleMemberProfileFragment?.pictureThumbUrl)
            .into(view.findViewById<ImageView>(R.id.member_image))
    }
}
