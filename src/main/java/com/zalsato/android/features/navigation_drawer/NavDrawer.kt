/*
 * Runs a navigation drawer built from fragments that swap in one container. On construction, if an
 * organization is in session, it pushes the root drawer fragment under a named back-stack entry.
 * The organization picker, help and settings panes are then pushed over the root as unnamed
 * entries. Back presses in those panes go through goBack, and item clicks in any pane, plus back
 * on the root, fire onDrawerClosedListener so the owner can close the drawer.
 */
package com.zalsato.android.features.navigation_drawer

import androidx.fragment.app.FragmentManager
import com.zalsato.android.R
import com.zalsato.android.models.Session

class NavDrawer(
    private val fragmentManager: FragmentManager,
) {

    /**
     * The owner sets this listener. While it is null, close requests do nothing.
     */
    var onDrawerClosedListener: (() -> Unit)? = null

    init {
        // With no current organization nothing is pushed, so goBackToRoot has no root fragment to
        // scroll.
        if (Session.currentOrganization != null) {
            NavDrawerFragment.newInstance().apply {
                onBackClickedListener = {
                    onDrawerClosedListener?.invoke()
                }
                onItemClickedListener = {
                    onDrawerClosedListener?.invoke()
                }
                onOrganizationClickedListener = {
                    showOrganizationPickerDrawer()
                }
                onHelpAndSupportClickedListener = {
                    showHelpAndSupportDrawer()
                }
                onSettingsClickedListener = {
                    showSettingsDrawer()
                }
            }.also {
                // The class-name string serves as both the fragment tag and the back-stack name,
                // and goBackToRoot and goBack look the root up by it.
                fragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.fade_in_short,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left_with_fade,
                        R.anim.fade_out_short,
                    )
                    .replace(R.id.navigation_drawer_fragment_container_view, it, NavDrawerFragment::class.java.toString())
                    .addToBackStack(NavDrawerFragment::class.java.toString())
                    .commit()
            }
        }
    }

    fun goBackToRoot() {
        // Returns early because a destroyed manager can no longer run back-stack operations.
        if (fragmentManager.isDestroyed) {
            return
        }
        // Flag 0 keeps the named root entry and pops only what sits above it. For example, with
        // root then settings on the stack, settings is popped and root stays.
        fragmentManager.popBackStackImmediate(NavDrawerFragment::class.java.toString(), 0)
        val fragment = fragmentManager.findFragmentByTag(NavDrawerFragment::class.java.toString())
        if (fragment is NavDrawerFragment) {
            fragment.scrollToTop()
        }
    }

    fun goBack() {
        val fragment = fragmentManager.findFragmentByTag(NavDrawerFragment::class.java.toString())
        // While a pane has replaced the root, the root is not added, so back pops one pane instead
        // of closing the drawer.
        if (fragment is NavDrawerFragment && fragment.isAdded) {
            fragment.onBackClickedListener?.invoke()
        } else {
            fragmentManager.popBackStack()
        }
    }

    fun showOrganizationPickerDrawer() {
        NavDrawerOrganizationPicker.newInstance().apply {
            onBackClickedListener = {
                goBack()
            }
            onItemClickedListener = {
                onDrawerClosedListener?.invoke()
            }
        }.also {
            // The pane slides in while the root fades out, and on pop the root fades in while the
            // pane slides out to the left.
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_left_with_fade,
                    R.anim.fade_out_short,
                    R.anim.fade_in_short,
                    R.anim.slide_out_to_left,
                )
                .replace(R.id.navigation_drawer_fragment_container_view, it, NavDrawerOrganizationPicker::class.java.toString())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Follows the same push pattern as showOrganizationPickerDrawer, for the help and support
     * pane.
     */
    private fun showHelpAndSupportDrawer() {
        NavDrawerHelpAndSupportFragment.newInstance().apply {
            onBackClickedListener = {
                goBack()
            }
            onItemClickedListener = {
                onDrawerClosedListener?.invoke()
            }
        }.also {
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_left_with_fade,
                    R.anim.fade_out_short,
                    R.anim.fade_in_short,
                    R.anim.slide_out_to_left,
                )
                .replace(R.id.navigation_drawer_fragment_container_view, it, NavDrawerHelpAndSupportFragment::class.java.toString())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Follows the same push pattern as showOrganizationPickerDrawer, for the settings pane.
     */
    private fun showSettingsDrawer() {
        NavDrawerSettingsFragment.newInstance().apply {
            onBackClickedListener = {
                goBack()
            }
            onItemClickedListener = {
                onDrawerClosedListener?.invoke()
            }
        }.also {
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_left_with_fade,
                    R.anim.fade_out_short,
                    R.anim.fade_in_short,
                    R.anim.slide_out_to_left,
                )
                .replace(R.id.navigation_drawer_fragment_container_view, it, NavDrawerSettingsFragment::class.java.toString())
                .addToBackStack(null)
                .commit()
        }
    }
}
