package com.zalsato.android.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog only while the manager can still commit: after its state is saved (screen
 * going away) a show would throw, so the dialog is skipped. A dialog already added is not shown
 * twice.
 */
fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String?) {
    if (fragmentManager.isStateSaved || fragmentManager.isDestroyed || isAdded) return
    show(fragmentManager, tag)
}
