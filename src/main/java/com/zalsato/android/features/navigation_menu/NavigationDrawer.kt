/*
 * Hosts a stack of screens inside a drawer's fragment container. The constructor points the
 * toolbar's navigation button at goBack, registers a close listener and pushes the root menu
 * fragment. Every screen goes through navigateToFragment, which uses the fragment's class string
 * as both its tag and its back stack name, so getCurrentMenuFragment and goBackToRoot can find the
 * root menu by that string. goBack closes the drawer while the root menu is added and otherwise
 * pops one screen. Closing the drawer tagged START_DRAWER pops back to the root menu.
 */
package com.zalsato.android.features.navigation_menu

import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalsato.android.R
import com.zalsato.android.features.navigation_drawer.NavDrawerOrganizationPicker
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.views.design_system.NavigationView
import com.google.android.material.appbar.MaterialToolbar
import timber.log.Timber

class NavigationDrawer(
    private val drawerLayout: DrawerLayout,
    private val fragmentManager: FragmentManager,
    private val toolbar: MaterialToolbar,
) {
    companion object {
        private const val START_DRAWER = "start_drawer"
    }

    // Returns to the root menu whenever the start drawer is closed
    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        // Only a NavigationView tagged START_DRAWER resets the stack, so other drawers closing
        // leave it alone. The IllegalStateException that popBackStackImmediate can throw, for
        // example after state is saved, is logged instead of crashing.
        override fun onDrawerClosed(drawerView: View) {
            try {
               val navigationView = drawerView as? NavigationView ?: return
               if (navigationView.tag == START_DRAWER) {
                   goBackToRoot()
               }
            } catch (e: IllegalStateException) {
                Timber.e(e, "Exception trying to reset drawer fragment")
            }
        }
    }

    init {
        this.toolbar.apply {
            setNavigationIcon(NavigationButtonType.BackButton.navigationIcon)
            setNavigationOnClickListener { goBack() }
        }
        this.drawerLayout.apply {
            removeDrawerListener(drawerListener)
            addDrawerListener(drawerListener)
        }
        showNavigationMenuFragment()
    }

    private fun getCurrentMenuFragment(): NavigationMenuFragment? {
        val fragment =
            fragmentManager.findFragmentByTag(NavigationMenuFragment::class.java.toString()) as? NavigationMenuFragment
        // After a replace, the root menu stays in the manager for the back stack but is no longer
        // added, so this returns null whenever another screen is shown.
        return fragment.takeIf { it?.isAdded == true }
    }

    fun open() {
        // Content is refreshed before the drawer slides in, and only when the root menu is the
        // visible screen.
        getCurrentMenuFragment()?.refresh()
        drawerLayout.open()
    }

    fun close() {
        drawerLayout.close()
    }

    fun goBack() {
        if (getCurrentMenuFragment() != null) {
            close()
        } else {
            // Removes one back stack entry and returns to the previous screen.
            fragmentManager.popBackStack()
        }
    }

    fun showHelpAndSupportFragment() {
        navigateToFragment(
            NavigationHelpAndSupportFragment.newInstance(),
            R.anim.medium_slide_in_from_left,
            R.anim.fade_out_short,
            R.anim.fade_in_short,
            R.anim.slide_out_to_left,
        )
    }

    /**
     * The user's organizations; picking another one makes it current, and the main screen is
     * built again for it.
     */
    fun showOrganizationPickerFragment() {
        navigateToFragment(
            NavDrawerOrganizationPicker.newInstance().apply {
                onBackClickedListener = { goBack() }
                onItemClickedListener = { close() }
            },
            R.anim.medium_slide_in_from_left,
            R.anim.fade_out_short,
            R.anim.fade_in_short,
            R.anim.slide_out_to_left,
        )
    }

    private fun showNavigationMenuFragment() {
        // A non-empty back stack is taken to already hold the root menu, so a second root entry is
        // not pushed on top of it.
        if (fragmentManager.backStackEntryCount > 0) return
        navigateToFragment(NavigationMenuFragment.newInstance())
    }

    /**
     * An animation value of 0 means no animation for that transition, so the root menu is added
     * without animation.
     */
    private fun navigateToFragment(
        fragment: Fragment,
        @AnimRes @AnimatorRes enterAnimation: Int = 0,
        @AnimRes @AnimatorRes exitAnimation: Int = 0,
        @AnimRes @AnimatorRes popEnterAnimation: Int = 0,
        @AnimRes @AnimatorRes popExitAnimation: Int = 0
    ) {
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                enterAnimation,
                exitAnimation,
                popEnterAnimation,
                popExitAnimation
            )
            .replace(
                R.id.navigation_drawer_fragment_container_view,
                fragment,
                fragment::class.java.toString()
            )
            .addToBackStack(fragment::class.java.toString())
            .commit()
    }

    private fun goBackToRoot() {
        if (fragmentManager.isDestroyed) return
        // Flag 0 pops every entry above the root menu's entry and keeps that entry. The call is
        // immediate, so the lookup on the next line sees the restored root.
        fragmentManager.popBackStackImmediate(
            NavigationMenuFragment::class.java.toString(),
            0
        )
        getCurrentMenuFragment()?.scrollToTop()
    }
}
