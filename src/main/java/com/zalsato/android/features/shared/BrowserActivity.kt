package com.zalsato.android.features.shared

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.managers.ApiBase
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.BrowserConfigurationParams
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

/**
 * Shows a web page inside the app, under a toolbar with the given title. Links stay in this
 * screen. Pages of the app's own backend get the member's token, as the API calls do.
 */
open class BrowserActivity : BaseActivity() {
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private var params = BrowserConfigurationParams()

    companion object {
        fun newIntent(
            context: Context,
            url: String,
            title: String? = null,
            params: BrowserConfigurationParams = BrowserConfigurationParams()
        ): Intent = putExtras(Intent(context, BrowserActivity::class.java), url, title, params)

        /**
         * Fills an intent of this screen or of a screen built on it.
         */
        fun putExtras(intent: Intent, url: String, title: String?, params: BrowserConfigurationParams): Intent {
            intent.putExtra(Extras.URL, url)
            intent.putExtra(Extras.TITLE, title)
            intent.putExtra(Extras.PARAMS, params)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        webView = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.progress_bar)

        // Without extras there is no page to show.
        val extras = intent.extras ?: return
        params = BundleCompat.getParcelable(extras, Extras.PARAMS, BrowserConfigurationParams::class.java) ?: params

        // A screen that slid in from the right goes back the same way, behind a back arrow.
        val navigationButtonType = if (params.startEndAnimation) NavigationButtonType.BackButton else NavigationButtonType.CloseButton
        setToolbarNavigationIcon(navigationButtonType.navigationIcon)
        setToolbarTitle(extras.getString(Extras.TITLE))

        setupWebView()
        // On recreation the web view restores its own page and history.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            loadUrl(extras.getString(Extras.URL)!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finishBrowser()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Back walks the page history first, then leaves the screen.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finishBrowser()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = !params.disableWideViewport
            loadWithOverviewMode = !params.disableWideViewport
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
    }

    private fun loadUrl(url: String) {
        val apiKey = AppPreferences.getInstance().apiKey
        if (Uri.parse(url).scheme.equals(Uri.parse(ApiBase.url).scheme, ignoreCase = true) && Uri.parse(url).host == ApiBase.host && !apiKey.isNullOrEmpty()) {
            webView.loadUrl(url, mapOf("X-Authorization-Token" to apiKey))
        } else {
            webView.loadUrl(url)
        }
    }

    private fun finishBrowser() {
        if (params.startEndAnimation) {
            finishActivityFromLeft()
        } else {
            finish()
        }
    }
}
