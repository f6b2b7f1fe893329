/*
 * Holds the state for the member's own dashboard screen and turns a fetched dashboard query into
 * things the screen can show. setDataFromArguments must run first, because the fetcher reads
 * organizationId each time it fetches. updateData then builds the this-week model, the card lists
 * and the notes count from the result, and passes the result to updateShiftTasks. Cards the user
 * dismissed are stored in AppPreferences and filtered out on later updates. Shift tasks come from
 * the shift in progress, or else from the next shift.
 */
package com.zalsato.android.features.dashboard.my

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.dashboard.DashboardRepository
import com.zalsato.android.features.dashboard.card.DashboardCardModel
import com.zalsato.android.features.dashboard.card.OtherDashboardCardItem
import com.zalsato.android.features.dashboard.my.this_week.DashboardThisWeekModel
import com.zalsato.android.features.profile.ProfileRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.tasks.ShiftTasksVMInterface
import com.zalsato.android.graphql.MyDashboardQuery
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Session
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section
import kotlinx.coroutines.sync.Mutex

class MyDashboardViewModel : ViewModel(), ShiftTasksVMInterface<MyDashboardQuery.Data> {

    /**
     * Assigned by setDataFromArguments. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String
    lateinit var memberId: String
    /**
     * Assigned only by a successful updateData, so it must not be read before the first one
     * succeeds.
     */
    lateinit var thisWeekModel: DashboardThisWeekModel
    var alertCardModels: List<DashboardCardModel> = arrayListOf()
    var todoCardModels: List<DashboardCardModel> = arrayListOf()
    var firstStepCardModels: List<DashboardCardModel> = arrayListOf()
    var otherCardsSection = Section()
    var dayNotesCount = 0
    var dataFetched: Boolean = false
    var fromRefresh: Boolean = false
    var lastEmailConfirmationSentAt: Long = 0
    override var tasksShiftId: String? = null
    val mutex = Mutex()
    override var tasks: List<ShiftTask> = listOf()
    val resendEmailConfirmation = DataFetcher(
        {},
        {
            ProfileRepository.resendEmailConfirmation()
        }
    )

    /**
     * True only when the last updateDashboardCards put at least one item into the section.
     */
    val showOtherOptions get() = otherCardsSection.itemCount > 0

    val myDashboardFetcher = DataFetcher(
        {
            // The organization id is read when the fetch runs, not when the fetcher is built, so
            // setDataFromArguments must come first.
            mapOf("organizationId" to this.organizationId)
        },
        { params ->
            DashboardRepository.myDashboard(params["organizationId"] as String)
        }
    )

    fun setDataFromArguments(arguments: Bundle) {
        // The !! throws if the extra is missing or if the session has no member for that
        // organization.
        this.organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        this.memberId = Session.getMemberByOrganizationId(organizationId)!!.id
    }

    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            // A forced refresh clears the flag, and it stays false until the next successful
            // updateData.
            dataFetched = false
        }
        myDashboardFetcher.fetch(forceRefresh)
    }

    fun dismissDashboardCard(model: DashboardCardModel) {
        // The saved id is matched against fullId in updateDashboardCards, so the card disappears
        // only from the next update on. The lists already built keep it.
        AppPreferences.getInstance().saveDismissedDashboardCard(model.fullId)
    }

    // #region - Data Mapping

    /**
     * @return [Boolean] If the data update was successful
     */
    fun updateData(data: MyDashboardQuery.Data): Boolean {
        // A missing member returns false and leaves all earlier state, including dataFetched, as
        // it was.
        val member = data.member ?: return false
        thisWeekModel = DashboardThisWeekModel.fromDashboardMember(member)
        updateDashboardCards(member.mobileDashboard.mobileCards)
        dayNotesCount = member.mobileDashboard.dayNotesCount
        updateShiftTasks(data)
        // Set last, so the flag turns true only after every field above has been updated.
        dataFetched = true
        return true
    }

    private fun updateDashboardCards(mobileCards: MyDashboardQuery.MobileCards) {
        val dismissedDashboardCardIds = AppPreferences.getInstance().dismissedDashboardCards
        this.alertCardModels = mobileCards.alerts
            .map { DashboardCardModel.from(it.mobileCardDismissableFragment) }
            .filter { !dismissedDashboardCardIds.contains(it.fullId) }
            .toMutableList()
        this.todoCardModels = mobileCards.todos
            .map { DashboardCardModel.from(it.mobileCardFragment) }
            .toMutableList()
        this.firstStepCardModels = mobileCards.firstSteps
            .map { DashboardCardModel.from(it.mobileCardDismissableFragment) }
            .filter { !dismissedDashboardCardIds.contains(it.fullId) }
            .toMutableList()

        val otherCardItems = mobileCards.others.map {
            OtherDashboardCardItem(DashboardCardModel.from(it.mobileCardFragment))
        }
        // Updates the existing Section rather than replacing it, so anything holding this Section
        // receives the new items.
        otherCardsSection.update(otherCardItems)
    }

    // #endregion

    // #region - Shift tasks

    override fun shouldShowShiftTasks(shiftTasks: List<ShiftTask>): Boolean {
        // Both conditions must hold. For tasks [completable but incomplete, not completable] the
        // result is true. If every task is completed, it is false.
        return shiftTasks.any { it.canBeCompleted } && shiftTasks.any { !it.completed }
    }

    override fun provideShiftTasksData(data: MyDashboardQuery.Data): ShiftTasksVMInterface.ShiftTasksData? {
        // The in-progress shift wins. If there is no time entry in progress, or it has no shift,
        // nextShift is used. If neither exists, the result is null.
        return data.member?.mobileDashboard?.timeEntryInProgress?.shift?.let {
            ShiftTasksVMInterface.ShiftTasksData(it.id, it.tasks.map { task ->
                ShiftTask.fromTaskFragment(task.shiftTaskFragment)
            })
        } ?: data.member?.mobileDashboard?.nextShift?.let {
            ShiftTasksVMInterface.ShiftTasksData(it.id, it.tasks.map { task ->
                ShiftTask.fromTaskFragment(task.shiftTaskFragment)
            })
        }
    }

    // #endregion
}
