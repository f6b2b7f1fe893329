package com.zalsato.android.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zalsato.android.R

/**
 * Serves the app's feedback messages as Material snackbars: red for errors, yellow for warnings,
 * green for successes. The variants given a view attach the snackbar to it (ideally a
 * CoordinatorLayout, so it can be swiped away); the others use the activity's content view, or a
 * toast when the context belongs to no activity.
 */
object SnackbarShop {

    private enum class Kind(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int) {
        ERROR(R.color.red_500, R.color.white),
        WARNING(R.color.yellow_300, R.color.gray_700),
        SUCCESS(R.color.green_500, R.color.white),
    }

    @JvmStatic
    fun serveError(context: Context, message: String) = serve(context, null, message, Kind.ERROR)

    @JvmStatic
    fun serveError(context: Context, view: View, message: String) = serve(context, view, message, Kind.ERROR)

    @JvmStatic
    fun serveServerError(context: Context) =
        serve(context, null, context.getString(R.string.status_server_error), Kind.ERROR)

    @JvmStatic
    fun serveServerError(context: Context, view: View) =
        serve(context, view, context.getString(R.string.status_server_error), Kind.ERROR)

    @JvmStatic
    fun serveUnexpectedError(context: Context) =
        serve(context, null, context.getString(R.string.status_unexpected_error), Kind.ERROR)

    @JvmStatic
    fun serveNoInternetError(context: Context) =
        serve(context, null, context.getString(R.string.general_no_internet), Kind.ERROR)

    @JvmStatic
    fun serveSuccess(context: Context, message: String) = serve(context, null, message, Kind.SUCCESS)

    @JvmStatic
    fun serveWarning(context: Context, message: String, view: View) = serve(context, view, message, Kind.WARNING)

    @JvmStatic
    fun serveMaterialError(context: Context, coordinatorLayout: View, textLabel: String) =
        serve(context, coordinatorLayout, textLabel, Kind.ERROR)

    @JvmStatic
    fun serveMaterialServerError(context: Context, coordinatorLayout: View) =
        serve(context, coordinatorLayout, context.getString(R.string.status_server_error), Kind.ERROR)

    @JvmStatic
    fun serveMaterialSuccess(_context: Context, coordinatorLayout: View, message: String) =
        serve(_context, coordinatorLayout, message, Kind.SUCCESS)

    private fun serve(context: Context, view: View?, message: String, kind: Kind) {
        val anchor = view ?: context.findActivity()?.findViewById<View>(android.R.id.content)
        if (anchor == null) {
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
            return
        }
        val snackbar = try {
            Snackbar.make(anchor, message, Snackbar.LENGTH_LONG)
        } catch (exception: IllegalArgumentException) {
            // The view is no longer in a window (the screen is closing): a toast still tells.
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
            return
        }
        snackbar.setBackgroundTint(ContextCompat.getColor(context, kind.backgroundColor))
        snackbar.setTextColor(ContextCompat.getColor(context, kind.textColor))
        // Server messages can be long: show them in full rather than cut after two lines.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
        snackbar.show()
    }

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
