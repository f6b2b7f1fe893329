/*
 * Shows the help-and-support panel of the navigation drawer and wires each row to an action:
 * Intercom's help center or messenger, an in-app browser for the open-source notice, a Custom Tab
 * for the about page, and a system share chooser. The host supplies onBackClickedListener and
 * onItemClickedListener, and each row's click handler calls them after its own action. The view
 * binding exists only between onCreateView and onDestroyView. All click handlers are attached
 * once, from onViewCreated.
 */
package com.zalsato.android.features.navigation_drawer

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNavigationDrawerHelpAndSupportBinding
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.models.BrowserConfigurationParams
import com.zalsato.android.utils.AnalyticsUtils
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class NavDrawerHelpAndSupportFragment : Fragment() {

    companion object {
        fun newInstance() = NavDrawerHelpAndSupportFragment()
    }

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var _binding: FragmentNavigationDrawerHelpAndSupportBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used from
     * view-lifecycle callbacks and click handlers.
     */
    private val binding get() = _binding!!

    /**
     * Both callbacks are optional and set by the host. If a callback is null, a click performs
     * only the row's own action.
     */
    var onBackClickedListener: (() -> Unit)? = null
    var onItemClickedListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNavigationDrawerHelpAndSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener {
            onBackClickedListener?.invoke()
        }

        // Each setup call attaches a listener to a separate row, so their order does not matter.
        setupHelpCenter()
        setupSupportRequest()
        setupOpenSourceNotice()
        setupAbout()
        setupShare()
    }

    private fun setupHelpCenter() {
        binding.helpCenterView.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_faq")
            // HelpCenter opens the help center space. The support request row calls present() with
            // no space argument, which opens Intercom's default space.
            Intercom.client().present(IntercomSpace.HelpCenter)
            onItemClickedListener?.invoke()
        }
    }

    private fun setupSupportRequest() {
        binding.supportRequestView.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_support_request")
            Intercom.client().present()
            onItemClickedListener?.invoke()
        }
    }

    private fun setupOpenSourceNotice() {
        binding.openSourceNoticeView.setOnClickListener {
            // Unlike the other rows, this one logs no analytics event and does not call
            // onItemClickedListener, so the host is not notified when the browser activity opens.
            val intent = BrowserActivity.newIntent(
                context = requireContext(),
                url = "https://assets.mobile.app-vendor.example/open-source-notice/android/notice-android-5.12.0.txt",
                title = getString(R.string.navigation_drawer_help_and_support_open_source_notice),
                configurationParams = BrowserConfigurationParams(showJailBrowser = true)
            )
            requireActivity().startActivityFromRight(intent)
        }
    }

    private fun setupAbout() {
        binding.aboutView.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_about_us")

            // When the language is "fr", the French page is chosen. Any other language, or a null
            // configuration or locale, falls through to the other URL.
            val aboutUsLink = if (resources.configuration?.locale?.language == "fr") {
                "https://www.app-vendor.example/fr/a-propos?jail=true"
            } else {
                "https://www.app-vendor.example/about?jail=true"
            }

            // The close icon is decoded from its drawable on every click. The start animation
            // pairs a slide-up with a fade-out, and the exit animation pairs a fade-in with a
            // slide-down.
            val intent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_times_toolbar))
                .setStartAnimations(requireContext(), R.anim.translate_bottom_to_top, R.anim.semi_fade_out)
                .setExitAnimations(requireContext(), R.anim.semi_fade_in, R.anim.translate_top_to_bottom)
                .build()

            intent.launchUrl(requireContext(), Uri.parse(aboutUsLink))
            onItemClickedListener?.invoke()
        }
    }

    private fun setupShare() {
        binding.tellAFriendView.setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent("button_tell_a_friend")

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.more_tell_a_friend_email_subject))
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.more_tell_a_friend_email_body))
            // If no app can handle ACTION_SEND, the chooser is skipped without feedback, but
            // onItemClickedListener still runs.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(Intent.createChooser(intent, getString(R.string.more_tell_a_friend)))
            }
            onItemClickedListener?.invoke()
        }
    }
}
