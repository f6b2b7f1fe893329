/*
 * Hosts a BillboardThreadFragment that shows one bulletin-board thread, using extras that
 * newIntent packs into the launching Intent. onCreate reads the organization id, thread id and
 * navigation button type. The navigation type then picks the toolbar icon and the direction of the
 * closing animation. Before closing through either the home button or back, the activity asks the
 * fragment to set up its return data.
 */
package com.zalsato.android.features.bulletin_board.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ActivityDefaultConstrainedFragmentContainerBinding
import com.zalsato.android.extensions.finishActivityFromLeft
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras

class BillboardThreadActivity : BaseActivity() {

  private lateinit var binding: ActivityDefaultConstrainedFragmentContainerBinding
  private lateinit var organizationId: String
  private lateinit var billboardThreadId: String
  private var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDefaultConstrainedFragmentContainerBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // With no extras, nothing is read, the toolbar is not set up and no fragment is shown.
    intent.extras?.let {
      setDataFromExtras(it)
      setupActivityToolbar()

      // The fragment is only created on a first launch, because after recreation the fragment
      // manager restores the one that was already shown.
      if (savedInstanceState == null) {
        setupAndShowFragment()
      }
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
   * Return data is prepared before super.onBackPressed() so that it is in place before the
   * activity finishes.
   */
  override fun onBackPressed() {
    setupReturnData()
    super.onBackPressed()
    finishActivity()
  }

  /**
   * Each !! throws if its extra is missing, but intents built by newIntent always carry all three.
   */
  private fun setDataFromExtras(extras: Bundle) {
    organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
    billboardThreadId = extras.getString(Extras.BILLBOARD_THREAD_ID)!!
    navigationButtonType = BundleCompat.getParcelable(extras,
      Extras.NAVIGATION_TYPE,
      NavigationButtonType::class.java
    )!!
  }

  private fun setupActivityToolbar() {
    setToolbarNavigationIcon(navigationButtonType.navigationIcon)
    setToolbarTitle(getString(R.string.bulletin_board_show_title))
  }

  private fun setupAndShowFragment() {
    showFragment(BillboardThreadFragment.newInstance(organizationId, billboardThreadId))
  }

  /**
   * BackButton slides the screen out to the left, while CloseButton (the default) and every other
   * type close it from the top.
   */
  private fun finishActivity() {
    setupReturnData()

    if (navigationButtonType == NavigationButtonType.BackButton) {
      finishActivityFromLeft()
    } else {
      finishActivityFromTop()
    }
  }

  private fun setupReturnData() {
    // The fragment is looked up by the tag equal to its class's toString(), and if no
    // BillboardThreadFragment is found, no return data is set.
    val it = supportFragmentManager.findFragmentByTag(BillboardThreadFragment::class.java.toString())
    if (it is BillboardThreadFragment) {
      it.setupReturnData()
    }
  }

  companion object {
    fun newIntent(
      context: Context,
      organizationId: String,
      billboardThreadId: String,
      navButtonType: NavigationButtonType = NavigationButtonType.CloseButton
    ): Intent {
      val intent = Intent(context, BillboardThreadActivity::class.java)
      intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
      intent.putExtra(Extras.BILLBOARD_THREAD_ID, billboardThreadId)
      intent.putExtra(Extras.NAVIGATION_TYPE, navButtonType)
      return intent
    }
  }
}
