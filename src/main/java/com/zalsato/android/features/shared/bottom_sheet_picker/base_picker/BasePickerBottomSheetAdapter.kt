package com.zalsato.android.features.shared.bottom_sheet_picker.base_picker

import androidx.annotation.LayoutRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_list.BaseListBottomSheetAdapter

/**
 * Rows of a picker sheet; subclasses bind each row and read the picked items from the view model.
 * The default row is item_choice (a text and a check circle).
 */
abstract class BasePickerBottomSheetAdapter<ViewModel : BasePickerBottomSheetViewModel<ItemType, *>, ItemType>(
    @LayoutRes layoutResId: Int = R.layout.item_choice,
    viewModel: ViewModel
) : BaseListBottomSheetAdapter<ViewModel, ItemType>(layoutResId, viewModel)
