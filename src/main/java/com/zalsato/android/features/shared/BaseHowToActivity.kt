/*
 * Shows a generic how-to screen whose toolbar title, image, two title lines, subtitle and button
 * label all arrive as intent extras built by newIntent. onCreate reads the extras into fields and
 * then fills the views. Other code can set onCtaClickedListener to react to the button. Leaving
 * through the toolbar home button or back goes through finishActivityFromTop.
 */
package com.zalsato.android.features.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityBaseHowToBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.utils.Extras

open class BaseHowToActivity : BaseActivity() {
    private lateinit var binding: ActivityBaseHowToBinding

    companion object {
        fun newIntent(
            context: Context,
            imageRes: Int,
            toolbarTitle: String,
            howToTitleLine1: String,
            howToTitleLine2: String,
            howToSubtitle: String,
            ctaText: String
        ): Intent {
            return Intent(context, BaseHowToActivity::class.java).apply {
                putExtra(Extras.HOW_TO_IMAGE, imageRes)
                putExtra(Extras.HOW_TO_TOOLBAR_TITLE, toolbarTitle)
                putExtra(Extras.HOW_TO_TITLE_LINE1, howToTitleLine1)
                putExtra(Extras.HOW_TO_TITLE_LINE2, howToTitleLine2)
                putExtra(Extras.HOW_TO_SUBTITLE, howToSubtitle)
                putExtra(Extras.HOW_TO_CTA_TEXT, ctaText)
            }
        }
    }

    /**
     * Set from outside the activity; while it is null, button taps do nothing.
     */
    var onCtaClickedListener: OnCtaClickedListener? = null
    /**
     * Stays 0 when the extra is missing, because getInt returns 0 by default.
     */
    private var imageRes: Int = 0
    private lateinit var toolbarTitleString: String
    private lateinit var howToTitleLine1String: String
    private lateinit var howToTitleLine2String: String
    private lateinit var howToSubtitleString: String
    private lateinit var buttonString: String

    interface OnCtaClickedListener {
        fun onCtaClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseHowToBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reading the extras, the click listener and setupViews all run only when extras exist.
        // Without extras the lateinit strings stay unset and the views keep their layout defaults.
        intent.extras?.let {
            // orEmpty turns a missing string extra into an empty string, so the lateinit fields
            // never hold null.
            toolbarTitleString = it.getString(Extras.HOW_TO_TOOLBAR_TITLE).orEmpty()
            imageRes = it.getInt(Extras.HOW_TO_IMAGE)
            howToTitleLine1String = it.getString(Extras.HOW_TO_TITLE_LINE1).orEmpty()
            howToTitleLine2String = it.getString(Extras.HOW_TO_TITLE_LINE2).orEmpty()
            howToSubtitleString = it.getString(Extras.HOW_TO_SUBTITLE).orEmpty()
            buttonString = it.getString(Extras.HOW_TO_CTA_TEXT).orEmpty()
            binding.ctaButton.setOnClickListener {
                onButtonClicked()
            }
            setupViews()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar navigation icon, which setupViews shows as a close
        // icon.
        return if (item.itemId == android.R.id.home) {
            finishActivityFromTop()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromTop()
    }

    private fun onButtonClicked() {
        // The listener is read at tap time, so assigning it after onCreate still takes effect.
        onCtaClickedListener?.onCtaClicked()
    }

    private fun setupViews() {
        setToolbarNavigationIcon(R.drawable.ic_times_toolbar)
        setToolbarTitle(toolbarTitleString)

        binding.blankStateImageView.setImageResource(imageRes)
        binding.blankStateTitleLine1View.text = howToTitleLine1String
        binding.blankStateTitleLine2View.text = howToTitleLine2String
        binding.blankStateSubtitleView.text = howToSubtitleString

        binding.ctaButton.text = buttonString
    }
}
