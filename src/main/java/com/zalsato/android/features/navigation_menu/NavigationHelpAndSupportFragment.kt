/*
 * Builds the help and support screen shown in the navigation drawer. Each menu row gets a click
 * action through setup, and most actions close the drawer afterwards, using the host activity's
 * NavigationDrawer. The about row and the share row stay at their layout visibility unless
 * FlavorConfig supplies a URL or enables sharing, in which case they are made visible. The binding
 * exists only between onCreateView and onDestroyView, and every setup step runs inside that window
 * from onViewCreated.
 */
package com.zalsato.android.features.navigation_menu

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.zalsato.android.FlavorConfig
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNavigationHelpAndSupportBinding
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.models.BrowserConfigurationParams
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class NavigationHelpAndSupportFragment: Fragment() {

    /**
     * This is null when the host is not MainActivity, and then every close call is skipped. lazy
     * caches the first lookup.
     */
    private val navigationDrawer by lazy { (activity as? MainActivity)?.navigationDrawer }

    private var _binding: FragmentNavigationHelpAndSupportBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNavigationHelpAndSupportBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is gone, because the fragment can outlive its
        // view while it sits on the back stack.
        _binding = null
    }

    private fun setupViews() {
        setupHelpCenter()
        setupSupportRequest()
        setupOpenSourceNotice()
        setupAbout()
        setupShare()
        setupVersion()
    }

    private fun setupHelpCenter() {
        binding.helperCenterMenuItem.setup {
            Intercom.client().present(IntercomSpace.HelpCenter)
            navigationDrawer?.close()
        }
    }

    private fun setupSupportRequest() {
        binding.supportRequestMenuItem.setup {
            // Called without a space argument, unlike the help center row.
            Intercom.client().present()
            navigationDrawer?.close()
        }
    }

    private fun setupOpenSourceNotice() {
        binding.openSourceNoticeMenuItem.setup {
            // Opens in the app's own browser activity. Unlike the other rows, this one leaves the
            // drawer open.
            val intent = BrowserActivity.newIntent(
                context = requireContext(),
                url = "https://assets.mobile.example/open-source-notice/android/notice-android-6.9.0.txt",
                title = getString(R.string.navigation_drawer_help_and_support_open_source_notice),
                params = BrowserConfigurationParams(startEndAnimation = true),
            )

            startActivityFromRight(requireActivity(), intent)
        }
    }

    private fun setupAbout() {
        val currentLocale = resources.configuration?.locale
        val languageCode = currentLocale?.language
        // The language code may be null and is passed on as is. A null URL leaves the row unset
        // and at its layout visibility.
        val aboutUrl = FlavorConfig.aboutMenuItemUrl(languageCode)

        if (aboutUrl != null) {
            binding.aboutMenuItem.apply {
                setup {
                    val intent = CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setUrlBarHidingEnabled(true)
                        .setCloseButtonIcon(
                            BitmapFactory.decodeResource(
                            this@NavigationHelpAndSupportFragment.binding.aboutMenuItem.resources,
                            R.drawable.ic_times_toolbar
                        ))
                        .setStartAnimations(requireContext(), R.anim.translate_bottom_to_top, R.anim.semi_fade_out)
                        .setExitAnimations(requireContext(), R.anim.semi_fade_in, R.anim.translate_top_to_bottom)
                        .build()

                    intent.launchUrl(requireContext(), Uri.parse(aboutUrl))
                    navigationDrawer?.close()
                }
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupShare() {
        // When sharing is disabled, the row keeps no click action and stays at its layout
        // visibility.
        if (!FlavorConfig.isShareMenuItemEnabled) return

        binding.shareMenuItem.apply {
            setup {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.more_tell_a_friend_email_subject))
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.more_tell_a_friend_email_body))
                }

                // The chooser is shown only if some app can handle ACTION_SEND. The drawer closes
                // either way.
                if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.more_tell_a_friend)))
                }
                navigationDrawer?.close()
            }
            visibility = View.VISIBLE
        }

    }

    private fun setupVersion() {
        // The version shown is a fixed literal, not a value read from the package.
        binding.versionTextView.text = getString(R.string.navigation_drawer_settings_version, "6.9.0")
    }

    companion object {
        fun newInstance(): NavigationHelpAndSupportFragment {
            return NavigationHelpAndSupportFragment()
        }
    }

}
