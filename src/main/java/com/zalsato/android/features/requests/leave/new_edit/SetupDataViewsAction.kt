/*
 * Callback that, when invoked, makes the form fragment set up its data views.
 */
package com.zalsato.android.features.requests.leave.new_edit

class SetupDataViewsAction(private val fragment: NewEditLeaveRequestFormFragment) : () -> Unit {
    override fun invoke() {
        fragment.setupDataViews()
    }
}
