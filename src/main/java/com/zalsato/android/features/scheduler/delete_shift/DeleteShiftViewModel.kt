/*
 * Backs a screen that deletes either a shift or a time-off entry. The caller must set type,
 * organizationId and shiftId before anything reads them. shiftDates loads the shift's dates, and
 * deleteShift sends the delete using the chosen series action and the publish flag. The two
 * fetchers build their parameter maps from these fields and pass them to SchedulerRepository. The
 * getters pick the title, progress texts and day-count strings from type.
 */
package com.zalsato.android.features.scheduler.delete_shift

import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.DeleteShiftMutation
import com.zalsato.android.graphql.ShiftDatesQuery
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.managers.AppPreferences

class DeleteShiftViewModel : ViewModel() {
    enum class Type {
        SHIFT,
        TIME_OFF,
    }

    /**
     * Every getter below switches on this value, so it must be assigned first; reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var type: Type
    lateinit var shift: ShiftDatesQuery.Shift
    /**
     * organizationId and shiftId must be set before either fetcher builds its parameters; only
     * shiftDates sends organizationId.
     */
    lateinit var organizationId: String
    lateinit var shiftId: String
    /**
     * Stays null until a series action is chosen, and null is forwarded to the delete call
     * unchanged, which is why the cast in deleteShift is to a nullable type.
     */
    var selectedAction: ShiftSeriesAction? = null

    // Initialized from the saved preference; every change is persisted back
    var shouldPublishDeletion: Boolean = AppPreferences.getInstance().shouldPublishShiftDeletion()
        set(value) {
            // The backing field is set before persisting, so the in-memory value is already
            // current if the save call throws.
            field = value
            AppPreferences.getInstance().saveShouldPublishShiftDeletion(value)
        }

    /**
     * The first lambda reads the fields each time it runs, so values assigned after construction
     * are used; the second lambda casts them back out of the map for the repository call.
     */
    val shiftDates: DataFetcher<Map<String, String>, ShiftDatesQuery.Data> =
        DataFetcher(
            {
                mapOf(
                    "organizationId" to organizationId,
                    "shiftId" to shiftId,
                )
            },
            { params ->
                SchedulerRepository.shiftDates(
                    organizationId = params["organizationId"] as String,
                    shiftId = params["shiftId"] as String,
                )
            },
        )

    /**
     * The map mixes a String, a nullable enum and a Boolean, which is why its value type is Any?
     * and each entry is cast back individually.
     */
    val deleteShift: DataFetcher<out Map<String, Any?>, DeleteShiftMutation.SchedulerDeleteShift> =
        DataFetcher(
            {
                mapOf(
                    "shiftId" to shiftId,
                    "shiftSeriesAction" to selectedAction,
                    "publish" to shouldPublishDeletion,
                )
            },
            { params ->
                SchedulerRepository.deleteShift(
                    shiftId = params["shiftId"] as String,
                    shiftSeriesAction = params["shiftSeriesAction"] as ShiftSeriesAction?,
                    publish = params["publish"] as Boolean,
                )
            },
        )

    /**
     * Each getter matches exhaustively on type, so adding a Type value makes every one of these
     * when expressions fail to compile until it gets a branch.
     */
    fun getTitle(): StringVersatile {
        return when (type) {
            Type.SHIFT -> StringVersatile.fromResource(R.string.scheduler_delete_shift_title)
            Type.TIME_OFF -> StringVersatile.fromResource(R.string.scheduler_delete_time_off_title)
        }
    }

    fun getActionFeedbackDialogFirstText(): StringVersatile {
        return when (type) {
            Type.SHIFT -> StringVersatile.fromResource(R.string.scheduler_delete_shift_loading_screen_shift)
            Type.TIME_OFF -> StringVersatile.fromResource(R.string.scheduler_delete_shift_loading_screen_time_off)
        }
    }

    fun getActionFeedbackDialogSecondText(): StringVersatile {
        return when (type) {
            Type.SHIFT -> StringVersatile.fromResource(R.string.scheduler_delete_shift_loading_screen_deleted_shift)
            Type.TIME_OFF -> StringVersatile.fromResource(R.string.scheduler_delete_shift_loading_screen_deleted_time_off)
        }
    }

    /**
     * Returns a raw resource ID rather than a StringVersatile, leaving the caller to resolve and
     * format the string.
     */
    fun getMultipleDaysStringRes(): Int {
        return when (type) {
            Type.SHIFT -> R.string.scheduler_delete_shift_multiple_days
            Type.TIME_OFF -> R.string.scheduler_delete_time_off_multiple_days
        }
    }

    fun getSingleDayStringRes(): Int {
        return when (type) {
            Type.SHIFT -> R.string.scheduler_delete_shift_day
            Type.TIME_OFF -> R.string.scheduler_delete_time_off_day
        }
    }
}
