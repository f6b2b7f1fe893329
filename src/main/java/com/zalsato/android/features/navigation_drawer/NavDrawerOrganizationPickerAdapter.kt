/*
 * Binds each organization from Session to a drawer row with an avatar, name, role pill and check
 * mark, and gives the current organization a highlighted background. The current id, the
 * organization list and the user's members are read once in init, so Session changes made later
 * appear only in a new adapter. For each row, convert finds the member whose organization id
 * matches the row and uses it to decide the pill.
 */
package com.zalsato.android.features.navigation_drawer

import com.zalsato.android.R
import com.zalsato.android.extensions.highestRole
import com.zalsato.android.extensions.isSupervisorOrManager
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Session
import com.zalsato.android.views.components.RolePill
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NavDrawerOrganizationPickerAdapter : BaseQuickAdapter<SessionQuery.Organization, BaseViewHolder>(R.layout.item_navigation_drawer_organization) {

    /**
     * Snapshot of the current organization's id, compared against each row's id in convert.
     */
    private val currentOrganizationId: String
    private val organizations: List<SessionQuery.Organization>
    private val members: List<SessionQuery.Member>

    init {
        val currentOrganization = Session.getCurrentOrganization()
        this.currentOrganizationId = currentOrganization?.id ?: ""
        this.organizations = Session.organizations
        // If the user or the member list is missing, the list is empty, so every row takes the
        // no-match branch and the pill is hidden.
        this.members = Session.user?.memberList?.members ?: emptyList()

        // Gives the base adapter the list whose items convert receives.
        setNewData(this.organizations)
    }

    override fun convert(holder: BaseViewHolder, item: SessionQuery.Organization) {

        val isCurrentOrganization = item.id == currentOrganizationId

        ZalsatoImageLoader.Builder()
            .with(mContext)
            .loadCircle(item.pictureThumbUrl)
            .into(holder.getView(R.id.avatar_image_view))

        // The role pill is set only when a member matches this organization. Rows without a match
        // hide the pill.
        members.firstOrNull { it.organization.id == item.id }?.let {
            // The role is assigned before the visibility is set, so a visible pill already shows
            // the member's highest role. Visibility then follows isSupervisorOrManager() for the
            // matched member.
            holder.getView<RolePill>(R.id.role_pill).role = it.highestRole().memberRole
            holder.setGone(R.id.role_pill, it.isSupervisorOrManager())
        } ?: holder.setGone(R.id.role_pill, false)

        holder.setText(R.id.name_view, item.name)

        // Checked state, tints and background are set on every bind in both branches, so a
        // recycled row never keeps another organization's state.
        val checkableCircleView = holder.getView<CheckableCircleView>(R.id.checkable_circle_view)
        checkableCircleView.checked = isCurrentOrganization
        checkableCircleView.tintColor = R.color.green
        checkableCircleView.unselectedTintColor = R.color.transparent

        if (isCurrentOrganization) {
            holder.itemView.setBackgroundResource(R.drawable.rounded_rectangle_greenery_cta_alpha05)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.selectable_rounded_rectangle_background_cta)
        }
    }
}
