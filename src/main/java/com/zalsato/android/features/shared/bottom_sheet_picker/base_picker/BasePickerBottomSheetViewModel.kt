package com.zalsato.android.features.shared.bottom_sheet_picker.base_picker

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import com.zalsato.android.features.shared.bottom_sheet_list.BaseListBottomSheetViewModel
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.utils.Extras

/**
 * State of a picker sheet: the organization whose items are listed, the pick mode and the items
 * picked so far. All three come from the sheet's arguments (ORGANIZATION_ID, TYPE and ITEMS); the
 * picked items are also kept in the saved state.
 */
abstract class BasePickerBottomSheetViewModel<ItemType, ReturnedItemType : Parcelable> :
    BaseListBottomSheetViewModel<ItemType>() {

    lateinit var organizationId: String

    /**
     * SINGLE until the arguments say otherwise.
     */
    var pickMode: PickMode = PickMode.SINGLE

    var selectedItems: HashSet<ReturnedItemType> = hashSetOf()

    override fun setDataFromArguments(arguments: Bundle) {
        super.setDataFromArguments(arguments)
        organizationId = arguments.getString(Extras.ORGANIZATION_ID).orEmpty()
        pickMode = BundleCompat.getSerializable(arguments, Extras.TYPE, PickMode::class.java) ?: PickMode.SINGLE
        // The items come as a serialized set, or as a parcelable list for items that are only
        // parcelable. A copy is kept, so picking in the sheet leaves the caller's set untouched until
        // the sheet reports.
        @Suppress("UNCHECKED_CAST")
        selectedItems = HashSet(
            (BundleCompat.getSerializable(arguments, Extras.ITEMS, HashSet::class.java) as? HashSet<ReturnedItemType>)
                ?: (arguments.getParcelableArrayList<Parcelable>(Extras.ITEMS) as? List<ReturnedItemType>)
                ?: emptyList()
        )
    }

    override fun readFrom(bundle: Bundle) {
        super.readFrom(bundle)
        @Suppress("UNCHECKED_CAST")
        bundle.getParcelableArrayList<Parcelable>(SELECTED_ITEMS_KEY)?.let {
            selectedItems = HashSet(it as List<ReturnedItemType>)
        }
    }

    override fun writeTo(bundle: Bundle) {
        super.writeTo(bundle)
        bundle.putParcelableArrayList(SELECTED_ITEMS_KEY, ArrayList<Parcelable>(selectedItems))
    }

    companion object {
        private const val SELECTED_ITEMS_KEY = "picker_selected_items"
    }
}
