/*
 * Holds the state shared by the transfer and copy screens: the ids from the arguments, the fetched
 * shift, the move target being edited and the save choice. It also holds the fetchers for the
 * shift query and the transfer mutation. The calls have a required order: setDataFromArguments
 * before shiftFetcher runs, and updateData or readFrom before shiftMoveTargetForm is read.
 * moveParams is evaluated at each call, so a mutation sends the form as it stands at that moment.
 */
package com.zalsato.android.features.scheduler.transfer_copy_shift

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.scheduler.shift_member_picker.BaseShiftMemberPickerViewModel.PickMode
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.TransferCopyShiftQuery
import com.zalsato.android.graphql.TransferShiftMutation
import com.zalsato.android.graphql.fragment.TransferCopyShiftFragment
import com.zalsato.android.graphql.type.ShiftActionTypes
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.Position
import com.zalsato.android.models.ShiftMoveTargetForm
import com.zalsato.android.models.Site
import com.zalsato.android.utils.Extras

/**
 * The shift to transfer or copy, and where to: its move target starts at the shift's own day, site
 * and position, with no member picked. The save option starts at the one the user last chose.
 */
abstract class BaseTransferCopyShiftViewModel : ViewModel(), TransferableOrCopyableShiftVMInterface {
    lateinit var organizationId: String
    lateinit var shiftId: String
    lateinit var shiftFragment: TransferCopyShiftFragment
    override lateinit var shiftMoveTargetForm: ShiftMoveTargetForm
    override var selectedAction: ShiftSeriesAction? = null
    /**
     * Enum valueOf throws IllegalArgumentException if the stored preference is not the exact name
     * of a ShiftSaveOptions constant.
     */
    override var selectedSaveOption: ShiftSaveOptions =
        ShiftSaveOptions.valueOf(AppPreferences.getInstance().createShiftPreferredSaveOption)
    /**
     * This is recomputed on each read, so it follows any later change to selectedSaveOption.
     */
    override val saveOptionsSet get() = ShiftSaveOptions.getSaveOptionsSet(selectedSaveOption)

    abstract val shiftMoveActionType: ShiftActionTypes
    abstract val membersPickMode: PickMode
    abstract val toolbarTitle: StringVersatile
    abstract val saveButtonString: StringVersatile

    /**
     * The parameter lambda reads the lateinit ids when the fetch runs. Fetching before
     * setDataFromArguments throws UninitializedPropertyAccessException.
     */
    val shiftFetcher = DataFetcher(
        { mapOf("organizationId" to organizationId, "shiftId" to shiftId) },
        { params -> SchedulerRepository.getTransferCopyShift(params["organizationId"]!!, params["shiftId"]!!) }
    )

    /**
     * What both mutations send: the shift, its target, the series action and whether to publish.
     */
    protected val moveParams = {
        mapOf(
            "shiftId" to shiftId,
            "shiftMoveTargetForm" to shiftMoveTargetForm,
            "shiftSeriesAction" to selectedAction,
            "publish" to (selectedSaveOption == ShiftSaveOptions.SAVE_AND_PUBLISH),
        )
    }

    /**
     * The parameters come from moveParams at each call. The casts match its keys, and publish is
     * true only for SAVE_AND_PUBLISH.
     */
    override val transferShift = DataFetcher<Map<String, Any?>, TransferShiftMutation.SchedulerTransferShift>(moveParams) { params ->
        SchedulerRepository.transferShift(
            params["shiftId"] as String,
            params["shiftMoveTargetForm"] as ShiftMoveTargetForm,
            params["shiftSeriesAction"] as ShiftSeriesAction?,
            params["publish"] as Boolean,
        )
    }

    fun setDataFromArguments(arguments: Bundle) {
        // Both !! calls throw when the extras lack an id. The shared newIntent always sets both.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        shiftId = arguments.getString(Extras.SHIFT_ID)!!
    }

    /**
     * Tells whether updateData has stored a shift yet. Reading shiftFragment before that throws.
     */
    fun shiftInitialized() = ::shiftFragment.isInitialized

    /**
     * A restored screen keeps the target it had; a new one starts from the shift.
     */
    fun updateData(data: TransferCopyShiftQuery.Data, savedInstanceState: Bundle?) {
        // An answer without the organization or the shift returns early and leaves both the shift
        // and the form as they were.
        shiftFragment = data.organization?.shift?.transferCopyShiftFragment ?: return
        // The form is kept only when the screen is restored and the form already exists. A
        // restored screen whose bundle held no form (writeTo stores only a built one) still gets a
        // fresh form from the shift.
        if (savedInstanceState != null && ::shiftMoveTargetForm.isInitialized) return
        shiftMoveTargetForm = ShiftMoveTargetForm(
            date = shiftFragment.date,
            site = Site(shiftFragment.site.id, shiftFragment.site.name),
            position = Position(shiftFragment.position.id, name = shiftFragment.position.name),
            training = shiftFragment.training,
        )
    }

    /**
     * A shift goes to at least one member, or becomes an open shift.
     */
    fun canSaveAndPublish(): Boolean =
        ::shiftMoveTargetForm.isInitialized && (shiftMoveTargetForm.open || shiftMoveTargetForm.memberIds.isNotEmpty())

    fun writeTo(bundle: Bundle) {
        // The check avoids reading the lateinit form before updateData or readFrom has set it.
        if (::shiftMoveTargetForm.isInitialized) bundle.putParcelable(Extras.FORM, shiftMoveTargetForm)
    }

    fun readFrom(bundle: Bundle) {
        // A bundle without a form leaves the property untouched.
        BundleCompat.getParcelable(bundle, Extras.FORM, ShiftMoveTargetForm::class.java)?.let { shiftMoveTargetForm = it }
    }
}
