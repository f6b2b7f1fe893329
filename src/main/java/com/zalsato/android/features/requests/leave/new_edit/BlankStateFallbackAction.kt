/*
 * Invoking this callback makes the form fragment show its blank state, and does nothing else.
 */
package com.zalsato.android.features.requests.leave.new_edit

class BlankStateFallbackAction(private val fragment: NewEditLeaveRequestFormFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBlankState()
    }
}
