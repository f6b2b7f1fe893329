package com.zalsato.android.features.shared.bottom_sheet_list

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of a list sheet. Subclasses keep the view model they are given to bind each row against it.
 */
abstract class BaseListBottomSheetAdapter<ViewModel : BaseListBottomSheetViewModel<ItemType>, ItemType>(
    @LayoutRes layoutResId: Int,
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel
) : BaseQuickAdapter<ItemType, BaseViewHolder>(layoutResId)
