/*
 * Builds the settings panel shown inside the navigation drawer, where each row either opens
 * another settings screen, shares or copies a schedule link, or signs the user out. The view is
 * inflated in onCreateView, and setupViews wires every row only after the current organization and
 * user are read from Session. Row handlers log an analytics event, do their action and then call
 * onItemClickedListener so the host can react. Both dialogs are stored in fields so onDestroyView
 * can dismiss them before the binding is dropped.
 */
package com.zalsato.android.features.navigation_drawer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNavigationDrawerSettingsBinding
import com.zalsato.android.extensions.calendarSyncUrl
import com.zalsato.android.extensions.myScheduleUrl
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.notification_settings.NotificationSettingsActivity
import com.zalsato.android.features.onboarding.SignOutActivity
import com.zalsato.android.features.password_settings.PasswordSettingsActivity
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.biometric.BiometricAuthenticationManager
import com.zalsato.android.models.Session
import com.zalsato.android.utils.AnalyticsUtils
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import kotlinx.coroutines.launch

class NavDrawerSettingsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws if it
     * is read outside that window.
     */
    private var _binding: FragmentNavigationDrawerSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Both callbacks are set by the host and may stay null, so every call uses ?.invoke();
     * onItemClickedListener fires after the notification, password, share and calendar actions,
     * but not after sign out.
     */
    var onBackClickedListener: (() -> Unit)? = null
    var onItemClickedListener: (() -> Unit)? = null

    /**
     * Built on first use, which happens in setupPasswordSettings when the row's visibility is
     * chosen.
     */
    private val biometricAuthenticationManager by lazy { BiometricAuthenticationManager() }

    private lateinit var currentUser: SessionQuery.User
    private lateinit var currentOrganization: SessionQuery.Organization

    /**
     * Kept so onDestroyView can dismiss a dialog that is still open when the view goes away; each
     * click on its row replaces the reference.
     */
    private var logoutDialog: MaterialDialog? = null
    private var syncDelayDisclaimerDialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentNavigationDrawerSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs are dismissed before _binding is cleared, so none stays attached to a view that
        // is being destroyed.
        logoutDialog?.dismiss()
        syncDelayDisclaimerDialog?.dismiss()
        _binding = null
    }

    private fun setupViews() {
        // Nothing is set up without a current organization and user
        currentOrganization = Session.getCurrentOrganization() ?: return
        currentUser = Session.user ?: return

        binding.backButton.setOnClickListener {
            onBackClickedListener?.invoke()
        }

        this.setupNotifications()
        this.setupPasswordSettings()
        this.setupShareSchedule()
        this.setupSyncCalendar()
        this.setupSignOut()

        // The literal is formatted into the version string resource as its single argument.
        binding.versionView.text = getString(
            R.string.navigation_drawer_settings_version,
            "5.12.0"
        )
    }

    private fun setupNotifications() {
        binding.notificationsView.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_notifications_settings")
            requireActivity().startActivityFromBottom(
                NotificationSettingsActivity.newIntent(requireContext())
            )
            onItemClickedListener?.invoke()
        }
    }

    private fun setupPasswordSettings() {
        binding.passwordSettingsView.apply {
            setOnClickListener {
                AnalyticsUtils.logNavigationDrawerClickEvent("button_password_settings")
                requireActivity().startActivityFromBottom(
                    PasswordSettingsActivity.newIntent(requireContext())
                )
                onItemClickedListener?.invoke()
            }
            // The row shows only when biometric authentication is supported and is GONE otherwise,
            // so it takes no space in the layout.
            visibility =
                if (biometricAuthenticationManager.isBiometricSupported)
                    View.VISIBLE
                else
                    View.GONE
        }
    }

    private fun setupShareSchedule() {
        binding.shareScheduleView.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_share_my_schedule")

            // The shared text is the localized sentence, a space, then the user's schedule URL,
            // sent as plain text.
            val intent = ShareCompat.IntentBuilder(requireContext())
                .setType("text/plain")
                .setText(
                    "${getString(R.string.more_share_my_schedule_share_sentence)} ${currentUser.myScheduleUrl()}"
                )
                .intent

            // Without this check, startActivity would throw ActivityNotFoundException when no app
            // accepts the share intent; in that case nothing opens, yet the item listener still
            // fires.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
            onItemClickedListener?.invoke()
        }
    }

    private fun setupSyncCalendar() {
        binding.syncCalendarView.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_sync")
            // Clicking the row only shows a warning with one positive button; the link is copied
            // only after the user confirms.
            syncDelayDisclaimerDialog = MaterialDialog.Builder(requireContext())
                .title(getString(R.string.general_warning))
                .content(getString(R.string.more_sync_my_schedule_delay_disclaimer))
                .positiveText(getString(R.string.more_sync_my_schedule_i_understand))
                .onPositive { _, _ ->
                    lifecycleScope.launch {
                        // Copy the calendar sync link, then show the help article about it
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip label is empty; only the calendar sync URL is placed on the
                        // clipboard.
                        val clip = ClipData.newPlainText("", currentUser.calendarSyncUrl())
                        clipboard.setPrimaryClip(clip)

                        Toast.makeText(
                            requireContext(),
                            getString(R.string.more_sync_my_schedule_calendar_link_copied),
                            Toast.LENGTH_LONG
                        ).show()

                        // After the toast, the help article with this id is presented through the
                        // Intercom client.
                        Intercom.client().presentContent(IntercomContent.Article("1841270"))

                        onItemClickedListener?.invoke()
                    }
                }.show()
        }
    }

    private fun setupSignOut() {
        binding.logoutView.setOnClickListener {
            // Analytics
            AnalyticsUtils.logNavigationDrawerClickEvent("button_sign_out")

            // Sign-out needs confirmation: the positive button starts SignOutActivity, while the
            // negative button only closes the dialog.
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

    companion object {
        /**
         * Creates the fragment without arguments; it reads everything it needs from Session once
         * its view is created.
         */
        fun newInstance() = NavDrawerSettingsFragment()
    }
}
