/*
 * Controls the dashboard toolbar's notification bell and profile avatar menu items. register must
 * run first because it fills the lateinit fragment, view model and binding that every other method
 * reads. setup inflates the menu once and wires both items. refresh later updates the notification
 * count and reloads the avatar when the view model reports a new picture URL. The background color
 * method restyles the bell for the expanded or collapsed state.
 */
package com.zalsato.android.features.dashboard

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentDashboardBinding
import com.zalsato.android.databinding.PartialMenuItemNotificationBellBinding
import com.zalsato.android.databinding.PartialMenuItemProfileBinding
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.navigation_menu.ProfileMenuActivity
import com.zalsato.android.features.notifications_center.NotificationsCenterActivity
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils

class DashboardToolbar {
    private lateinit var fragment: DashboardFragment
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var viewModel: DashboardViewModel

    fun register(fragment: DashboardFragment, viewModel: DashboardViewModel, binding: FragmentDashboardBinding) {
        this.fragment = fragment
        this.viewModel = viewModel
        this.binding = binding
    }

    fun setup() {
        // Inflating only into an empty menu keeps repeated setup calls from adding duplicate
        // items; a null menu skips everything.
        if (binding.scrollingBottomSheet.toolbar.menu?.size() == 0) {
            binding.scrollingBottomSheet.toolbar.inflateMenu(R.menu.menu_dashboard)

            setupNotificationMenuItem()
            setupProfileMenuItem()
        }
    }

    fun updateNotificationBackgroundColor(isExpanded: Boolean) {
        getNotificationItemBinding()?.notificationsContainer?.let {
            it.setBackgroundResource(
                if (isExpanded) R.drawable.selectable_circle_background_white
                else R.drawable.selectable_circle_ripple_primary_50
            )
            // Expanded uses the white circle with a primary_50 tint, while collapsed uses the
            // primary_50 ripple with a white tint.
            val backgroundTintColorRes = if (isExpanded) R.color.primary_50 else R.color.white
            // Alpha 191 of 255 makes the tint about 75% opaque.
            it.backgroundTintList = ColorStateList.valueOf(
                ColorUtils.setAlphaComponent(ContextCompat.getColor(fragment.requireContext(), backgroundTintColorRes), 191)
            )
        }
    }

    /**
     * Creates a new binding on the item's action view on each call; it is null when the item or
     * its action view is missing, and callers then do nothing.
     */
    private fun getNotificationItemBinding() =
        binding.scrollingBottomSheet.toolbar.menu?.findItem(R.id.action_notifications)?.actionView?.let {
            PartialMenuItemNotificationBellBinding.bind(it)
        }

    private fun getProfileItemBinding() =
        binding.scrollingBottomSheet.toolbar.menu?.findItem(R.id.action_profile)?.actionView?.let {
            PartialMenuItemProfileBinding.bind(it)
        }

    fun refresh() {
        updateNotificationsCount()
        updateProfileMenuItem()
    }

    private fun updateProfileMenuItem() {
        // The avatar reloads only when the view model reports a changed URL, and the user update
        // runs before the image load reads currentUserPictureUrl.
        if (viewModel.userPictureUrlChanged) {
            viewModel.updateCurrentUser()
            updateProfilePicture()
        }
    }

    private fun setupNotificationMenuItem() {
        getNotificationItemBinding()?.root?.setOnClickListener {
            AnalyticsUtils.logMenuClickEvent("action_notifications")
            // Logs the click, then opens the notifications center through startActivityFromRight.
            fragment.requireActivity().startActivityFromRight(
                NotificationsCenterActivity.newIntent(fragment.requireContext())
            )
        }

        // Shows the current count right away instead of waiting for refresh.
        updateNotificationsCount()
    }

    private fun setupProfileMenuItem() {
        getProfileItemBinding()?.root?.setOnClickListener {
            AnalyticsUtils.logMenuClickEvent("action_profile_menu")
            fragment.requireActivity().startActivityFromRight(
                ProfileMenuActivity.newIntent(fragment.requireContext())
            )
        }

        updateProfilePicture()
    }

    private fun updateProfilePicture() {
        getProfileItemBinding()?.avatarImageView?.let {
            ZalsatoImageLoader.Builder()
                .with(fragment)
                .loadCircle(viewModel.currentUserPictureUrl)
                .into(it)
        }
    }

    private fun updateNotificationsCount() {
        getNotificationItemBinding()?.notificationsCountView?.let {
            // The count comes from Session: 150 reads "99+", 42 reads "42", and 0 hides the badge.
            it.text = if (Session.notificationsCount > 99) "99+" else Session.notificationsCount.toString()
            it.visibility = if (Session.notificationsCount > 0) View.VISIBLE else View.GONE
        }
    }
}
