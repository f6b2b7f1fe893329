package com.zalsato.android.features.scheduler.show

import android.content.Context
import android.text.Spannable
import com.zalsato.android.R
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.tasks.ShiftTasksVMInterface
import com.zalsato.android.graphql.MyShiftQuery
import com.zalsato.android.graphql.fragment.MyShiftFieldsFragment
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.views.components.shift_details.ShiftDetailsContext

/**
 * One of the signed-in member's own shifts, from MyShiftQuery.
 */
class ShowMyShiftViewModel : BaseShowShiftViewModel<MyShiftQuery.Data>() {

    lateinit var shift: MyShiftFieldsFragment

    override val showShift =
        DataFetcher(
            { mapOf("organizationId" to organizationId, "shiftId" to shiftId) },
            { params ->
                SchedulerRepository.getMyShift(
                    params["organizationId"] as String,
                    params["shiftId"] as String,
                )
            },
        )

    override val shiftDetailsContext = ShiftDetailsContext.MY

    /**
     * A reply without the organization or the shift leaves the state as it was.
     */
    override fun updateData(data: MyShiftQuery.Data) {
        organization = data.organization?.organizationScheduleFragment ?: return
        data.organization.shift?.myShiftFieldsFragment?.let { shiftFragment ->
            shift = shiftFragment
            shiftCommons = shift.shiftDetailsCommonFieldsFragment
            updateShiftTasks(data)
        } ?: return
        createTrainingDocumentsSet()
    }

    override fun getTimeText(context: Context): Spannable =
        shiftCommons.timeSpannable(context, showDuration = true, color = R.color.primary_300)

    /**
     * The member's own shift offers no action tile here.
     */
    override fun setupActionTiles() {
        firstActionTile = null
        secondActionTile = null
        thirdActionTile = null
        fourthActionTile = null
    }

    override fun shouldShowShiftTasks(shiftTasks: List<ShiftTask>): Boolean = shiftTasks.isNotEmpty()

    override fun provideShiftTasksData(data: MyShiftQuery.Data): ShiftTasksVMInterface.ShiftTasksData? {
        val shiftDetailsCommonFields =
            data.organization?.shift?.myShiftFieldsFragment?.shiftDetailsCommonFieldsFragment ?: return null
        return ShiftTasksVMInterface.ShiftTasksData(
            shiftDetailsCommonFields.id,
            shiftDetailsCommonFields.tasks.map { ShiftTask.fromTaskFragment(it.shiftTaskFragment) },
        )
    }
}
