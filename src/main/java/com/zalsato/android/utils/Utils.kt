package com.zalsato.android.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.zalsato.android.managers.ZalsatoApplication

object Utils {

    /**
     * Hides the keyboard from whatever view of the activity has the focus.
     */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideSoftKeyboard(view)
    }

    /**
     * Hides the keyboard from the fragment's focused view, or its root view when nothing in it has
     * the focus. Works for a dialog fragment, whose views live in the dialog's own window.
     */
    @JvmStatic
    fun hideSoftKeyboard(fragment: Fragment) {
        val view = fragment.view?.findFocus() ?: fragment.view ?: return
        hideSoftKeyboard(view)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    @JvmStatic
    fun showSoftKeyboard(view: View) {
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        showSoftKeyboard(view)
    }

    /**
     * "Zalsato/<version name> (Android <release>; <manufacturer> <model>)", sent with every API call.
     */
    @JvmStatic
    fun userAgent(): String {
        val context = ZalsatoApplication.appContext()
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            null
        } ?: "unknown"
        return "Zalsato/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
    }
}
