/*
 * Holds the drive's single root listing tab and the send flow. The send button opens the system
 * document picker. The picked URI is wrapped with its display name and MIME type and passed to
 * DriveUploadActivity. When that activity returns RESULT_OK, the listing fragment of the first
 * page is found by tag and refreshed. Organization and member ids come from the intent extras and
 * must be set before the view pager or the upload can use them.
 */
package com.zalsato.android.features.drive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDriveBinding
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.features.drive.listing.DriveListingFragment
import com.zalsato.android.features.drive.upload.DriveUploadActivity
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.FileData
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Home of the member's drive: the root folder listing in a tab, and a button that sends a
 * document from the device to the drive.
 */
class DriveActivity : BaseActivity() {
    private lateinit var binding: ActivityDriveBinding
    /**
     * Both ids are set in onCreate from the extras; reading them earlier throws.
     */
    private lateinit var organizationId: String
    private lateinit var memberId: String

    /**
     * Pages of the view pager with their tab titles, in order.
     */
    private val tabs = listOf(R.string.drive_home_tabs_listing)

    private val pickDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        // Null when the picker is closed without a choice.
        uri?.let { uploadDocument(it) }
    }

    /**
     * The result comes back after DriveUploadActivity closes, and only RESULT_OK triggers a
     * refresh.
     */
    private val uploadDocumentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A sent document shows up in the listing after a refresh.
        if (result.resultCode == Activity.RESULT_OK) {
            (supportFragmentManager.findFragmentByTag("f0") as? DriveListingFragment)?.onRefresh()
        }
    }

    companion object {
        fun newIntent(context: Context, organizationId: String, memberId: String): Intent {
            val intent = Intent(context, DriveActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.MEMBER_ID, memberId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the screen stays empty.
        val extras = intent.extras ?: return
        // A missing id throws here, since newIntent always puts both ids.
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        memberId = extras.getString(Extras.MEMBER_ID)!!

        // A close icon, since the screen opens from the bottom and closes toward it.
        setToolbarNavigationIcon(NavigationButtonType.CloseButton.navigationIcon)
        setToolbarTitle(getString(R.string.drive_home_title))
        setupViewPager()
        setupSendButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar close button leaves with the same closing animation as the back button.
            finishActivityFromTop()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The closing animation is applied after the normal back handling has started the finish.
        super.onBackPressed()
        finishActivityFromTop()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // One page per entry in tabs, so there is a single page today.
            override fun getItemCount() = tabs.size

            // Every page gets the root folder, since no folderId is passed.
            override fun createFragment(position: Int): Fragment = DriveListingFragment.newInstance(organizationId)
        }
        // Tab titles come from the same list, so tabs and pages stay in the same order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabs[position])
        }.attach()
    }

    private fun setupSendButton() {
        binding.sendButton.text = getString(R.string.drive_home_send_document)
        binding.sendButton.setOnClickListener {
            pickDocument.launch(arrayOf("*/*"))
        }
    }

    private fun uploadDocument(uri: Uri) {
        // The MIME type from the content resolver can be null, and the upload screen then shows
        // the generic file icon.
        val intent = DriveUploadActivity.newIntent(
            context = this,
            organizationId = organizationId,
            memberId = memberId,
            documentFileData = FileData(uri, displayName(uri), contentResolver.getType(uri))
        )
        // Started through the registered launcher so that its result reaches uploadDocumentResult.
        uploadDocumentResult.launchActivityFromBottom(intent, this)
    }

    /**
     * The name the document provider gives the file, or the last segment of its address.
     */
    private fun displayName(uri: Uri): String =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.toString()
}
