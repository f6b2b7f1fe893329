package com.zalsato.android.features.scheduler.summary

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.PartialMemberWithWeekTotalBinding
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.managers.ZalsatoImageLoader
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.roundToInt

/**
 * A row of the schedule summary: an employee (with their picture) or a total of the week, and the
 * hours scheduled that week in a pill coloured by how they compare with what is expected.
 */
class ScheduleSummaryItem(
    private val title: String,
    private val hours: Double,
    private val status: WeekTotalStatus = WeekTotalStatus.default,
    private val pictureUrl: String? = null,
    private val isMember: Boolean = true
) : BindableItem<PartialMemberWithWeekTotalBinding>() {

    override fun getLayout(): Int = R.layout.item_schedule_summary_member

    override fun initializeViewBinding(view: View) = PartialMemberWithWeekTotalBinding.bind(view)

    override fun bind(viewBinding: PartialMemberWithWeekTotalBinding, position: Int) {
        viewBinding.nameView.text = title
        viewBinding.avatarImageView.isVisible = isMember
        if (isMember) {
            ZalsatoImageLoader.Builder()
                .with(viewBinding.root.context)
                .loadCircle(pictureUrl)
                .into(viewBinding.avatarImageView)
        }
        viewBinding.weekTotalStatus.status = status
        viewBinding.weekTotalStatus.total = (hours * 3600).roundToInt()
    }
}
