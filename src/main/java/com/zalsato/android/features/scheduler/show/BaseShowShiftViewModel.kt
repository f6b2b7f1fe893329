/*
 * Serves as the abstract base view model for a shift detail screen. It holds the shift and
 * organization ids, the common shift fields, task state and up to four action tiles, and derives
 * the duration text, badge and training document picker from the common fields. Subclasses supply
 * the data fetcher, updateData, the time text and the tile setup. Because shiftCommons is
 * lateinit, it must be assigned before getDurationText, badgeData or createTrainingDocumentsSet
 * run; reading it earlier throws.
 */
package com.zalsato.android.features.scheduler.show

import android.content.Context
import android.text.Spannable

import androidx.lifecycle.ViewModel

import com.zalsato.android.R
import com.zalsato.android.features.drive.DriveFileHelper
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.tasks.ShiftTasksVMInterface
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment
import com.zalsato.android.models.ActionTileModel
import com.zalsato.android.models.ShiftTask
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.components.shift_details.ShiftDetailsContext
import com.apollographql.apollo.api.Operation

import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class BaseShowShiftViewModel<Data : Operation.Data>: ViewModel(), ShiftTasksVMInterface<Data> {
    lateinit var shiftId: String
    lateinit var organizationId: String
    lateinit var organization: OrganizationScheduleFragment

    lateinit var shiftCommons: ShiftDetailsCommonFieldsFragment
    /**
     * Stays null until createTrainingDocumentsSet builds it.
     */
    var trainingDocumentsSet: SingleChoiceSet<String>? = null

    override var tasks: List<ShiftTask> = emptyList()
    override var tasksShiftId: String? = null
    var shouldRefreshTasks = false

    /**
     * A null tile is not shown; getShowActionTiles is true as soon as any one of the four is set.
     */
    var firstActionTile: ActionTileModel? = null
    var secondActionTile: ActionTileModel? = null
    var thirdActionTile: ActionTileModel? = null
    var fourthActionTile: ActionTileModel? = null

    abstract fun getTimeText(context: Context): Spannable
    abstract fun setupActionTiles()
    abstract val showShift : DataFetcher<Map<String, String>, Data>
    abstract val shiftDetailsContext: ShiftDetailsContext
    abstract fun updateData(data: Data)

    fun shiftInitialized(): Boolean {
        // Callers check this before touching members that read shiftCommons, which would throw if
        // it were unset.
        return ::shiftCommons.isInitialized
    }

    fun getShowActionTiles(): Boolean {
        return firstActionTile != null || secondActionTile != null ||
                thirdActionTile != null || fourthActionTile != null
    }

    open fun getDurationText(context: Context): String? {
        // Shifts computed in days have no duration in minutes
        if (shiftCommons.computeInDays) return null
        // A duration of 90 becomes a 90-minute Duration before formatting; a null duration yields
        // null.
        return shiftCommons.duration?.toDuration(DurationUnit.MINUTES)?.toDurationFormatted(context)
    }

    /**
     * Recomputed on every access and returns a text-to-drawable pair or null. The when order sets
     * priority: time off wins over open, and open wins over training, so a shift that is both open
     * and training gets the open-shift badge.
     */
    val badgeData get() = run {
        when {
            shiftCommons.timeOff -> {
                val textRes =
                    if (shiftCommons.paid) R.string.time_off_card_paid_time_off
                    else R.string.time_off_card_time_off
                StringVersatile.fromResource(textRes) to R.drawable.ic_time_off
            }
            shiftCommons.open -> {
                StringVersatile.fromResource(R.string.my_requests_types_open_shift) to R.drawable.ic_open_shift
            }
            shiftCommons.training -> {
                StringVersatile.fromResource(R.string.scheduler_show_shift_training) to R.drawable.ic_seal_full
            }
            else -> null
        }
    }

    protected fun createTrainingDocumentsSet() {
        // Each drive file becomes one choice, with its name as the label, its id as the value and
        // an icon chosen by its document type. An empty file list still produces a set with no
        // items.
        shiftCommons.driveFiles.map { driveFile ->
            SingleChoiceItem(
                label = StringVersatile.fromValue(driveFile.name),
                value = driveFile.id,
                icon = DriveFileHelper.getFileTypeIcon(driveFile.document).drawable
            )
        }.also {
            // Replaces any set built earlier rather than adding to it.
            trainingDocumentsSet = SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.scheduler_show_shift_training_documents),
                items = it
            )
        }
    }
}
