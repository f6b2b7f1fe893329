/*
 * Hosts the drive upload screen. newIntent packs an organization id, a member id and a FileData
 * into extras, and onCreate reads them back to build and show a DriveUploadFragment. The fragment
 * is added only on a fresh start. Both the toolbar home item and back finish through
 * finishActivityFromTop.
 */
package com.zalsato.android.features.drive.upload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.databinding.ActivityDefaultFragmentContainerNoToolbarBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.FileData
import com.zalsato.android.utils.Extras

class DriveUploadActivity : BaseActivity() {
	companion object {
		fun newIntent(context: Context, organizationId: String, memberId: String, documentFileData: FileData): Intent {
			val intent = Intent(context, DriveUploadActivity::class.java)
			intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
			intent.putExtra(Extras.MEMBER_ID, memberId)
			intent.putExtra(Extras.DOCUMENT, documentFileData)

			return intent
		}
	}

	private lateinit var binding: ActivityDefaultFragmentContainerNoToolbarBinding

	private lateinit var organizationId: String
	private lateinit var memberId: String
	private lateinit var documentFileData: FileData

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityDefaultFragmentContainerNoToolbarBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// With no extras at all, onCreate returns after setting the layout and shows no fragment.
		intent.extras?.let {
			setDataFromExtras(it)
		} ?: return

		// After recreation the system restores the earlier fragment, so adding it again would
		// stack a duplicate.
		if (savedInstanceState == null) {
			showFragment(DriveUploadFragment.newInstance(organizationId, memberId, documentFileData))
		}
	}

	override fun onOptionsItemSelected(item: MenuItem) =
		if (item.itemId == android.R.id.home) {
			finishActivityFromTop()
			true
		} else {
			super.onOptionsItemSelected(item)
		}

	override fun onBackPressed() {
		super.onBackPressed()
		finishActivityFromTop()
	}

	/**
	 * Every key must be present, because each !! throws on a missing value.
	 */
	private fun setDataFromExtras(extras: Bundle) {
		organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
		memberId = extras.getString(Extras.MEMBER_ID)!!
		documentFileData = BundleCompat.getParcelable(extras, Extras.DOCUMENT, FileData::class.java)!!
	}
}
