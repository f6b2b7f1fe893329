/*
 * Removes one shift resource from the new/edit form. It marks the resource for destruction,
 * animates the removal of its row from the resources container, and hides the container once it is
 * empty.
 */
package com.zalsato.android.features.scheduler.new_edit

import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.models.ShiftResource

internal class RemoveResourceCallback(
    private val resource: ShiftResource,
    private val fragment: BaseNewEditShiftFragment,
) : () -> Unit {

    override fun invoke() {
        // Only flags the resource; the one view change made here is removing its row below.
        resource.destroy = true
        val coordinatorLayout = fragment.requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
        val transition = AutoTransition()
        transition.duration = 100
        // Must come before the view removal so that the layout change is animated over 100 ms.
        TransitionManager.beginDelayedTransition(coordinatorLayout, transition)
        // The row is looked up by its tag, which must equal resource.resourceId.
        fragment.requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).removeView(
            fragment.requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout)
                .findViewWithTag(resource.resourceId)
        )
        // Hides the container after its last row is removed, for example going from 1 row to 0.
        if (fragment.requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).childCount == 0) {
            fragment.requireView().findViewById<LinearLayout>(R.id.resourcesContainerLayout).hide()
        }
    }
}
