/*
 * Header for a dashboard widget that shows a title, a last-updated label and a refresh button, all
 * driven by the WidgetHeaderViewModel passed to setup, which must run before any other method
 * because they all read the lateinit viewModel. A click either shows an info tooltip or collects
 * the view model's refresh flow, swapping the button and progress bar as statuses arrive. A
 * periodic job recolors the button until refreshing is allowed. Both coroutines use the view
 * tree's lifecycle scope, so neither starts while no lifecycle owner is found.
 */
package com.zalsato.android.features.dashboard.organization.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.ViewWidgetHeaderBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.launchPeriodicAsync
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.tooltip.TooltipHelper
import com.zalsato.android.views.design_system.tooltip.TooltipSectionModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WidgetHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: ViewWidgetHeaderBinding =
    ViewWidgetHeaderBinding.inflate(LayoutInflater.from(context), this)

  lateinit var viewModel: WidgetHeaderViewModel

  /**
   * Handle to the polling coroutine, kept so a later setup can cancel it and the poller can stop
   * itself.
   */
  private var refreshJob: Job? = null

  init {
    orientation = VERTICAL
  }

  fun setup(viewModel: WidgetHeaderViewModel) {
    this.viewModel = viewModel

    setupViews()
  }

  private fun setupViews() {
    setupTitle()
    setupLastUpdatedAt()
    setupRefreshButton()
    canWidgetBeRefreshed()
  }

  private fun setupTitle() {
    // A null title, as for widget types other than the two the view model names, becomes an empty
    // string and hides the title view.
    val stringTitle = viewModel.title?.asString(context) ?: ""
    binding.apply {
      widgetHeaderTitleView.text = stringTitle
      widgetHeaderTitleView.isVisible = stringTitle.isNotEmpty()
    }
  }

  private fun setupLastUpdatedAt() {
    val stringLastUpdatedAt = viewModel.getLastUpdatedAt(context).asString(context)
    binding.apply {
      widgetHeaderLastUpdatedAtView.text = stringLastUpdatedAt
      widgetHeaderLastUpdatedAtView.isVisible = stringLastUpdatedAt.isNotEmpty()
    }
  }

  private fun setupRefreshButton() {
    // canRefresh is checked at click time, so the same button shows the tooltip while the last
    // update is under 60 seconds old and refreshes after that.
    binding.widgetHeaderRefreshButton.setOnClickListener { view ->
      if (!viewModel.canRefresh) showInfoTooltip(view) else refreshWidget()
    }
  }

  private fun refreshWidget() {
    // With no lifecycle owner found, the safe-call chain yields null and the click does nothing.
    this.findViewTreeLifecycleOwner()
      ?.lifecycleScope
      ?.launch {
        viewModel.refreshWidget().collect { resource ->
          if (resource.status == Status.LOADING) showLoading()
          if (resource.status == Status.ERROR) {
            hideLoading()
            // hideLoading brings the button back, so the user can tap again after an error.
            SnackbarShop.serveServerError(context)
          }
          if (resource.status == Status.SUCCESS) {
            hideLoading()
            updateButton()
            viewModel.onRefresh?.invoke()
          }
        }
      }
  }

  // Polls until the widget can be refreshed, then stops polling; the button color is updated on each tick
  private fun canWidgetBeRefreshed() {
    // Cancelling the previous poller keeps repeated setup calls from running several timers at
    // once.
    refreshJob?.cancel()
    // With the default refreshInterval of 1 minute, repeatMillis is 60000.
    refreshJob = this.findViewTreeLifecycleOwner()
      ?.lifecycleScope
      ?.launchPeriodicAsync(
        repeatMillis = viewModel.refreshInterval.inWholeMilliseconds,
      ) {
        if (viewModel.canRefresh) {
          // Cancelling its own job does not stop the rest of this non-suspending block, so
          // updateButton below still paints the enabled color once.
          refreshJob?.cancel()
          refreshJob = null
        }
        updateButton()
      }
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal fun updateButton() {
    // Primary 300 marks a refreshable button, primary 100 one still inside the 60-second wait.
    binding.widgetHeaderRefreshButton.setColorFilter(
      ContextCompat.getColor(
        context,
        if (viewModel.canRefresh) R.color.primary_300 else R.color.primary_100
      )
    )
  }

  fun showLoading() {
    binding.widgetHeaderRefreshLoadingProgressBar.show()
    binding.widgetHeaderRefreshButton.invisible()
  }

  fun hideLoading() {
    binding.widgetHeaderRefreshLoadingProgressBar.hide()
    binding.widgetHeaderRefreshButton.show()
  }

  private fun showInfoTooltip(view: View) {
    // Returns with no tooltip when the widget type has no title or the ttl yields no message.
    val title = viewModel.title ?: return
    val message = viewModel.tooltipMessage ?: return
    val icon = viewModel.tooltipIcon
    TooltipHelper.showMdTooltip(view, TooltipSectionModel(title, message, icon))
  }
}
