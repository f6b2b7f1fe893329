/*
 * Renders one employee row in the work-status site list as a Groupie item. The row shows the
 * profile name, a circular avatar, a status badge and a loading state. `bind` fills everything
 * from the constructor's `fragment` and `status`. `setLoading` changes only the stored flag, then
 * calls `notifyChanged()` so Groupie rebinds the row and `setupLoading` shows the new state.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

import android.view.View
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemEmployeeWorkStatusSiteMemberBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.fragment.WorkStatusEmployeeFragment
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * `status` is fixed when the item is created, so changing a row's status means building a new
 * item, while `isLoading` can change later through `setLoading`.
 */
class EmployeeWorkStatusSiteMemberItem(
    val fragment: WorkStatusEmployeeFragment,
    val status: DashboardWidgetEmployeesWorkStatusStatus,
    private var isLoading: Boolean = false,
) : BindableItem<ItemEmployeeWorkStatusSiteMemberBinding>() {

    override fun getLayout(): Int = R.layout.item_employee_work_status_site_member

    override fun bind(viewBinding: ItemEmployeeWorkStatusSiteMemberBinding, position: Int) {
        viewBinding.employeeNameTextView.text = fragment.profile.displayName
        setupStatus(viewBinding)
        setupLoading(viewBinding)

        ZalsatoImageLoader.Builder()
            .with(viewBinding.root.context)
            .loadCircle(fragment.profile.pictureThumbUrl)
            .into(viewBinding.employeeAvatarView)
    }

    override fun initializeViewBinding(view: View) = ItemEmployeeWorkStatusSiteMemberBinding.bind(view)

    /**
     * Stores the flag and asks Groupie to rebind; without `notifyChanged()` the spinner would not
     * change until the row was bound again for another reason.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyChanged()
    }

    /**
     * The three resources stay null for any status other than the three listed, so only the
     * container is hidden and the badge views keep whatever they held before.
     */
    private fun setupStatus(viewBinding: ItemEmployeeWorkStatusSiteMemberBinding) {
        var colorRes: Int? = null
        var iconRes: Int? = null
        var textRes: Int? = null

        // Shown first so that a binding whose container was hidden for an unlisted status becomes
        // visible again when it shows one of the three known statuses.
        viewBinding.statusContainerLayout.show()
        when (status) {
            DashboardWidgetEmployeesWorkStatusStatus.working -> {
                colorRes = R.color.green_500
                iconRes = R.drawable.ic_play
                textRes = R.string.dashboard_employee_work_status_working_timestamp
            }
            DashboardWidgetEmployeesWorkStatusStatus.on_break -> {
                colorRes = R.color.yellow_500
                iconRes = R.drawable.ic_pause
                textRes = R.string.dashboard_employee_work_status_on_break_timestamp
            }
            DashboardWidgetEmployeesWorkStatusStatus.late_or_absent -> {
                colorRes = R.color.red_500
                iconRes = R.drawable.ic_circle_solid
                textRes = R.string.dashboard_employee_work_status_late_or_absent_timestamp
            }
            else -> {
                viewBinding.statusContainerLayout.hide()
            }
        }

        // Example: `working` tints the badge with `green_500`, sets the `ic_play` icon and fills
        // the working timestamp string with the time that `DateUtils.getTime` gives for
        // `fragment.timestamp`.
        colorRes?.let {
            viewBinding.statusBackground.backgroundTintList =
                ContextCompat.getColorStateList(viewBinding.root.context, it)
        }
        iconRes?.let {
            viewBinding.statusIcon.setImageResource(it)
        }
        textRes?.let {
            viewBinding.startAtTextView.text =
                viewBinding.root.context.getString(it, DateUtils.getTime(viewBinding.root.context, fragment.timestamp))
        }
    }

    /**
     * While loading, the progress bar replaces the more-options view, which is made invisible
     * rather than hidden; otherwise the progress bar is hidden and the options view shown.
     */
    private fun setupLoading(viewBinding: ItemEmployeeWorkStatusSiteMemberBinding) {
        if (isLoading) {
            viewBinding.loadingProgressBar.show()
            viewBinding.moreOptionsView.invisible()
        } else {
            viewBinding.loadingProgressBar.hide()
            viewBinding.moreOptionsView.show()
        }
    }
}
