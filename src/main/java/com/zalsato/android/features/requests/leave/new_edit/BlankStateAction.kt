/*
 * Callback that, when invoked, makes the form fragment show its blank state.
 */
package com.zalsato.android.features.requests.leave.new_edit

class BlankStateAction(private val fragment: NewEditLeaveRequestFormFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBlankState()
    }
}
