/*
 * Builds the menu once the view exists, from whatever Session holds at that moment. The header and
 * items are filled only when Session.user is set, and each item opens its screen through
 * startActivityFromBottom on the host activity. Share and sync read links derived from the user,
 * and sync and sign-out go through a dialog first. Both dialogs are kept in fields so
 * onDestroyView can dismiss them. Back from the toolbar is handed to the host activity.
 */
package com.zalsato.android.features.navigation_menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentProfileMenuBinding
import com.zalsato.android.extensions.calendarSyncUrl
import com.zalsato.android.extensions.highestRole
import com.zalsato.android.extensions.myScheduleUrl
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.drive.DriveActivity
import com.zalsato.android.features.my_availability.MyAvailabilityActivity
import com.zalsato.android.features.my_requests.MyRequestsActivity
import com.zalsato.android.features.my_time_off.MyTimeOffActivity
import com.zalsato.android.features.notification_settings.NotificationSettingsActivity
import com.zalsato.android.features.onboarding.SignOutActivity
import com.zalsato.android.features.password_settings.PasswordSettingsActivity
import com.zalsato.android.features.profile.ProfileActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.managers.biometric.BiometricAuthenticationManager
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent

/**
 * The signed-in user's menu, opened from the dashboard's picture: who they are (picture, name,
 * nickname, highest role), their requests and documents in the current organization, sharing or
 * syncing their schedule, their availability where the organization uses it, notification and
 * password settings, and signing out. Surveys open only from their notification, so that item stays
 * hidden.
 */
class ProfileMenuFragment : BaseFragment() {

    companion object {
        fun newInstance() = ProfileMenuFragment()
    }

    private var _binding: FragmentProfileMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use, which is the password item's visibility check in setupItems.
     */
    private val biometricAuthenticationManager by lazy { BiometricAuthenticationManager() }

    /**
     * Kept so onDestroyView can dismiss it; a dialog still showing would otherwise outlive the
     * view that opened it.
     */
    private var logoutDialog: MaterialDialog? = null
    private var syncDelayDisclaimerDialog: MaterialDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands back to the host activity, whose onBackPressed also runs finishActivityFromLeft.
        binding.scrollingBottomSheet.setupToolbar(NavigationButtonType.BackButton.navigationIcon) {
            activity?.onBackPressed()
        }
        binding.scrollingBottomSheet.setup(
            requireActivity(),
            viewLifecycleOwner.lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = getString(R.string.profile_menu_my_profile)
            )
        )
        // Without a signed-in user the view stops after the sheet setup, and the header and items
        // are never bound.
        val user = Session.user ?: return
        setupHeader(user)
        setupItems(user)
    }

    override fun onDestroyView() {
        // Both dialogs are dismissed before the binding is released; a null field means that
        // dialog was never opened.
        logoutDialog?.dismiss()
        syncDelayDisclaimerDialog?.dismiss()
        super.onDestroyView()
        _binding = null
    }

    private fun setupHeader(user: SessionQuery.User) {
        val profile = user.profile.profileFragment
        ZalsatoImageLoader.Builder()
            .with(this)
            .loadCircle(profile.pictureThumbUrl)
            .into(binding.avatarImageView)
        binding.nameTextView.text = profile.displayName
        binding.nicknameTextView.text = profile.nickname
        // The nickname row collapses when the nickname is null or empty, so only the display name
        // shows.
        binding.nicknameTextView.isVisible = !profile.nickname.isNullOrEmpty()
        // The title is resolved to a string with the fragment's context.
        binding.roleBadge.text = user.highestRole().title.asString(requireContext())
    }

    private fun setupItems(user: SessionQuery.User) {
        val organization = Session.getCurrentOrganization()
        // A null organization passes a null id here, and the three member-scoped items below are
        // then hidden.
        val member = Session.getMemberByOrganizationId(organization?.id)

        binding.profileMenuItem.setup { openScreen(ProfileActivity.newIntent(requireContext())) }
        binding.notificationsMenuItem.setup {
            AnalyticsUtils.logMenuClickEvent("button_notifications_settings")
            openScreen(NotificationSettingsActivity.newIntent(requireContext()))
        }
        binding.surveyMenuItem.isVisible = false

        // This item, the time-off item and the documents item share one condition. Each appears
        // only when both the current organization and the user's member in it are known, and the
        // click handlers assert both non-null on that basis.
        binding.myScheduleRequestsMenuItem.setup(isVisible = organization != null && member != null) {
            openScreen(MyRequestsActivity.newIntent(requireContext(), organization!!.id, member!!.id))
        }
        binding.myTimeOffRequestsMenuItem.setup(isVisible = organization != null && member != null) {
            openScreen(MyTimeOffActivity.newIntent(requireContext(), organization!!.id, member!!.id))
        }
        binding.documentsMenuItem.setup(isVisible = organization != null && member != null) {
            openScreen(DriveActivity.newIntent(requireContext(), organization!!.id, member!!.id))
        }
        // Comparing with true hides the item both when there is no organization and when the flag
        // is null or false.
        binding.availabilityMenuItem.setup(isVisible = organization?.availabilitiesEnabled == true) {
            openScreen(MyAvailabilityActivity.newIntent(requireContext(), organization!!.id))
        }
        binding.shareScheduleMenuItem.setup { shareSchedule(user) }
        binding.syncCalendarMenuItem.setup { syncCalendar(user) }
        // Password settings hold the biometric sign-in, so they show only where it is supported.
        binding.passwordSettingsMenuItem.setup(isVisible = biometricAuthenticationManager.isBiometricSupported) {
            AnalyticsUtils.logMenuClickEvent("button_password_settings")
            openScreen(PasswordSettingsActivity.newIntent(requireContext()))
        }
        binding.signOutMenuItem.setup { confirmSignOut() }
    }

    private fun openScreen(intent: Intent) {
        // Every menu screen opens through here, so all of them enter from the bottom.
        requireActivity().startActivityFromBottom(intent)
    }

    private fun shareSchedule(user: SessionQuery.User) {
        AnalyticsUtils.logMenuClickEvent("button_share_my_schedule")
        // The shared text is the sentence, one space, then the user's schedule link.
        val intent = ShareCompat.IntentBuilder(requireContext())
            .setType("text/plain")
            .setText("${getString(R.string.more_share_my_schedule_share_sentence)} ${user.myScheduleUrl()}")
            .intent
        // If no installed app accepts plain text, nothing opens; calling startActivity without a
        // match would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * After the delay disclaimer, copies the calendar link and shows the help article about it.
     */
    private fun syncCalendar(user: SessionQuery.User) {
        AnalyticsUtils.logMenuClickEvent("button_sync")
        // Each tap shows a new dialog and stores it, so onDestroyView dismisses the latest one.
        syncDelayDisclaimerDialog = MaterialDialog.Builder(requireContext())
            .title(getString(R.string.general_warning))
            .content(getString(R.string.more_sync_my_schedule_delay_disclaimer))
            .positiveText(getString(R.string.more_sync_my_schedule_i_understand))
            .onPositive { _, _ ->
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Reached only from the positive button, so dismissing the warning copies nothing
                // and opens no article.
                clipboard.setPrimaryClip(ClipData.newPlainText("", user.calendarSyncUrl()))
                Toast.makeText(
                    requireContext(),
                    getString(R.string.more_sync_my_schedule_calendar_link_copied),
                    Toast.LENGTH_LONG
                ).show()
                // Opens the help article only after the link is copied and the toast has been
                // shown.
                Intercom.client().presentContent(IntercomContent.Article("1841270"))
            }
            .show()
    }

    /**
     * Signing out needs this confirmation; only the positive button starts SignOutActivity, and
     * this fragment's activity is not finished here.
     */
    private fun confirmSignOut() {
        AnalyticsUtils.logMenuClickEvent("button_sign_out")
        // Kept in a field so onDestroyView can dismiss it if the view goes away while it shows.
        logoutDialog = MaterialDialog.Builder(requireContext())
            .title(getString(R.string.more_sign_out))
            .content(getString(R.string.more_sign_out_confirm))
            .positiveText(getString(R.string.more_sign_out))
            .negativeText(getString(R.string.general_cancel))
            .onPositive { _, _ ->
                startActivity(SignOutActivity.newIntent(requireContext()))
            }
            .show()
    }
}
