/*
 * Hosts a DocumentsFragment showing the documents passed in the launch intent. newIntent puts the
 * list under Extras.DOCUMENTS, and onCreate reads it back before it builds the fragment. Home and
 * back both leave through finishActivityFromLeft.
 */
package com.zalsato.android.features.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.os.BundleCompat

import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.Document
import com.zalsato.android.utils.Extras

class DocumentsActivity : BaseActivity() {
    /**
     * Falls back to an empty list when the extra is absent, so the fragment always gets a non-null
     * list.
     */
    private var wrappedDocuments: ArrayList<Document> = arrayListOf()
    private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding

    //region Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the activity stops here, leaving no toolbar title and no fragment.
        val bundle = intent.extras ?: return
        setDataFromExtras(bundle)

        setToolbarTitle(getString(R.string.documents_title))
        setToolbarNavigationIcon(R.drawable.ic_back)

        // On recreation the system restores the existing fragment, so adding it again would stack
        // a duplicate.
        if (savedInstanceState == null) {
            setupAndShowFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishActivityFromLeft()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The default back handling runs first, then the activity finishes through
        // finishActivityFromLeft.
        super.onBackPressed()
        finishActivityFromLeft()
    }
    //endregion

    //region Private
    private fun setDataFromExtras(bundle: Bundle) {
        val documents = BundleCompat.getParcelableArrayList(bundle, Extras.DOCUMENTS, Document::class.java)
        wrappedDocuments = documents ?: arrayListOf()
    }

    private fun setupAndShowFragment() {
        showFragment(DocumentsFragment.newInstance(wrappedDocuments))
    }
    //endregion

    companion object {
        fun newIntent(context: Context, wrappedDocuments: ArrayList<Document>): Intent {
            val intent = Intent(context, DocumentsActivity::class.java)
            intent.putExtra(Extras.DOCUMENTS, wrappedDocuments)
            return intent
        }
    }
}
