/*
 * Base layout for a dashboard widget that shows a view model's fetched GraphQL data under a
 * header. setup stores the view model, replaces any existing header with a new one at index 0,
 * makes the view visible, and subscribes to the fetcher's observable under the view tree's
 * lifecycle owner. Each success with data refreshes the header and calls setupViews. Loading and
 * error states only touch the header's spinner, and only when the fetch came from a manual
 * refresh.
 */
package com.zalsato.android.features.dashboard.organization.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zalsato.android.api.Status
import com.zalsato.android.features.dashboard.organization.widgets.header.WidgetHeaderView
import com.apollographql.apollo.api.Operation

abstract class WidgetView<ViewModel : WidgetViewModel<Data>, Data : Operation.Data>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    protected lateinit var viewModel: ViewModel
    private var headerView: WidgetHeaderView? = null
    /**
     * Counts bindObservers calls. After a second setup, the first observer holds 1 while this
     * field is 2, so that observer returns early.
     */
    private var observerGeneration = 0

    fun setup(viewModel: ViewModel) {
        this.viewModel = viewModel
        addHeaderView()
        visibility = View.VISIBLE

        bindObservers()
    }

    private fun addHeaderView() {
        // Removes headers left by an earlier setup so they do not stack. The children are copied
        // to a list first, so removing views does not disturb the traversal.
        children
            .filterIsInstance<WidgetHeaderView>()
            .toList()
            .forEach(::removeView)

        val headerView = WidgetHeaderView(context)
        headerView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.headerView = headerView
        addView(headerView, 0)
    }

    private fun bindObservers() {
        val generation = ++observerGeneration
        // When no lifecycle owner is found, no observer is registered and the widget never
        // updates.
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            viewModel.dataFetcher.observable.observe(lifecycleOwner) {
                // Only the observer from the latest setup call acts on updates.
                if (generation != observerGeneration) return@observe
                if (it.status.isLoading && viewModel.fromManualRefresh) {
                    headerView?.showLoading()
                }

                if (it.status == Status.ERROR && viewModel.fromManualRefresh) {
                    // The flag is cleared so that later loading states from automatic fetches do
                    // not show the spinner.
                    viewModel.fromManualRefresh = false
                    headerView?.hideLoading()
                }

                if (it.status == Status.SUCCESS) {
                    it.data?.let { data ->
                        if (viewModel.fromManualRefresh) {
                            viewModel.fromManualRefresh = false
                            headerView?.hideLoading()
                        }

                        // dataFetched is reset to false by fetchData(true), so a forced fetch
                        // always lets the next successful result reach updateData.
                        if (!viewModel.dataFetched) {
                            viewModel.updateData(data)
                        }

                        headerView?.setup(viewModel.headerViewModel)
                        setupViews()
                    }
                }
            }
        }
    }

    /**
     * Runs after every successful delivery with data, after the header has been set up.
     */
    abstract fun setupViews()
}
