/*
 * Single-fragment screen for the comments of one commentable. onCreate reads the organization,
 * commentable type and id that newIntent packed and builds the comments fragment from them. Both
 * the toolbar's up button and back first store the fragment's comment count as the result, then
 * leave with a slide from the left.
 */
package com.zalsato.android.features.comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.utils.Extras

/**
 * Hosts the comments of one commentable (request, shift, bulletin board thread ...). On leaving,
 * the number of comments goes back to the caller under Extras.COMMENTS_COUNT, with the ACTION_COMMENT
 * action under Extras.ACTION.
 */
class CommentsActivity : BaseActivity() {

    private lateinit var binding: ActivityDefaultFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the screen stays empty: no toolbar icon, no title and no fragment.
        val extras = intent.extras ?: return
        setToolbarNavigationIcon(R.drawable.ic_back)
        setToolbarTitle(getString(R.string.comments_title))

        // On recreation the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            // The !! on each extra makes a missing id or type throw here; newIntent puts all
            // three.
            showFragment(
                CommentsFragment.newInstance(
                    organizationId = extras.getString(Extras.ORGANIZATION_ID)!!,
                    commentableType = extras.getString(Extras.COMMENTABLE_TYPE)!!,
                    commentableId = extras.getString(Extras.COMMENTABLE_ID)!!
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The result is set before super.onBackPressed, since a result set once the activity is
     * finishing may not reach the caller.
     */
    override fun onBackPressed() {
        setupReturnData()
        super.onBackPressed()
        finishActivity()
    }

    private fun finishActivity() {
        setupReturnData()
        finishActivityFromLeft()
    }

    private fun setupReturnData() {
        // The fragment is looked up with its class name as the tag. If no CommentsFragment is
        // found under it, no result is set, so the caller sees the default cancelled result.
        val fragment = supportFragmentManager.findFragmentByTag(CommentsFragment::class.java.toString())
        if (fragment is CommentsFragment) {
            setResult(Activity.RESULT_OK, Intent().putExtra(Extras.COMMENTS_COUNT, fragment.getCommentsCount())
                .putExtra(Extras.ACTION, getString(R.string.ACTION_COMMENT)))
        }
    }

    companion object {
        /**
         * Builds the intent that onCreate expects; all three extras are required there.
         */
        fun newIntent(
            context: Context,
            organizationId: String,
            commentableType: String,
            commentableId: String
        ): Intent {
            val intent = Intent(context, CommentsActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.COMMENTABLE_TYPE, commentableType)
            intent.putExtra(Extras.COMMENTABLE_ID, commentableId)
            return intent
        }
    }
}
