package com.zalsato.android.features.shared

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.onboarding.SignInActivity
import com.zalsato.android.models.Session

/**
 * Base of the app's screens. Unless a screen opts out (onStartWithoutEnsureLogged, for screens
 * shown before sign-in), it is closed and replaced by the sign-in screen when it starts without an
 * active session. A layout's toolbar (id toolbar) becomes the action bar, so the navigation icon
 * reaches onOptionsItemSelected as android.R.id.home.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var progressDialog: MaterialDialog? = null

    /**
     * The session is checked in onStart, so creation itself never redirects: screens shown before
     * sign-in (which opt out in onStart) create through the same path.
     */
    fun onCreateWithoutEnsureLogged(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        ensureLogged()
    }

    fun onStartWithoutEnsureLogged() {
        super.onStart()
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupToolbar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setupToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setupToolbar()
    }

    // region Toolbar

    fun setToolbarTitle(title: CharSequence?) {
        supportActionBar?.title = title
        toolbarTitleView()?.text = title
    }

    fun setToolbarNavigationIcon(@DrawableRes icon: Int) {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(icon)
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as? Toolbar ?: return
        // A theme that already has an action bar keeps it; the toolbar then stays a plain view.
        if (supportActionBar == null) {
            setSupportActionBar(toolbar)
            // A toolbar with its own title view shows the title there, in place of the bar's.
            supportActionBar?.setDisplayShowTitleEnabled(toolbarTitleView() == null)
        }
    }

    private fun toolbarTitleView(): TextView? = findViewById<View>(R.id.toolbar)?.findViewById(R.id.toolbar_title_view)

    // endregion

    /**
     * Replaces the content of the layout's fragment container with fragment.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, fragment, fragment.javaClass.toString())
            .commit()
    }

    /**
     * Finishes with the top-edge transition (see extensions/ActivityExtensions).
     */
    fun finishActivityFromTop() = finishActivityFromTop(this)

    // region Progress dialog

    fun showProgressDialog(title: String, message: String) {
        dismissProgressDialog()
        progressDialog = MaterialDialog.Builder(this)
            .title(title)
            .content(message)
            .progress(true, 0)
            .cancelable(false)
            .show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    // endregion

    /**
     * Without an active session the screen cannot show anything: it opens the sign-in screen
     * (which clears the task) and closes itself. Returns whether a session is active.
     */
    private fun ensureLogged(): Boolean {
        if (Session.isActive()) return true
        if (!isFinishing) {
            startActivity(SignInActivity.newIntent(this))
            finish()
        }
        return false
    }
}
