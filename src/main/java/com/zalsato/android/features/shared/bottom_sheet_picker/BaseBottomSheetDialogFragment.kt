/*
 * A reusable base for bottom sheet dialogs. It inflates a subclass-chosen layout under the app's
 * base theme, gets the typed binding from `getViewBinding`, and binds a shared header with a title
 * and a clear button when the layout contains one. Both the `title` setter and
 * `setOnResetListener` re-run the header setup, so they can be called before or after the view
 * exists; until the header is bound, the provide methods return null and nothing is applied.
 * `onStart` sizes and dims the window and opens the sheet fully expanded. `onDestroyView` drops
 * both bindings.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.zalsato.android.R
import com.zalsato.android.databinding.PartialBottomSheetHeaderBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * `layoutId` is the layout inflated in `onCreateView`; `VB` is the binding type the subclass
 * builds from it.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment() {
    private var _binding: VB? = null
    private var _headerBinding: PartialBottomSheetHeaderBinding? = null

    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because the backing field is
     * null outside the view lifecycle.
     */
    val binding get() = _binding!!
    private val headerBinding get() = _headerBinding
    /**
     * Null until `onStart` attaches it to the sheet's parent container.
     */
    protected var behavior : BottomSheetBehavior<View>? = null
    private var onResetListener: (() -> Unit)? = null

    var title: String? = null
        set(value) {
            field = value
            setupHeader()
        }

    fun setOnResetListener(listener: () -> Unit) {
        onResetListener = listener
        // Applies the button immediately if the header is already bound; otherwise `setupHeader`
        // applies it after view creation.
        setupClearButton()
    }

    abstract fun getViewBinding(view: View): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the app's base theme regardless of the host activity's theme
        val theme = ContextThemeWrapper(activity, R.style.ZalsatoBaseTheme)
        val dialogInflater = inflater.cloneInContext(theme)
        val view = dialogInflater.inflate(layoutId, container, false)
        // The subclass turns the inflated view into its typed binding, for example by calling the
        // generated `bind` method.
        _binding = getViewBinding(view)
        try {
            // A layout without the shared header makes the generated `bind` throw. Only
            // ClassCastException and NullPointerException are swallowed, which leaves
            // `_headerBinding` null; any other exception propagates.
            _headerBinding = PartialBottomSheetHeaderBinding.bind(view)
        } catch (exception: Exception) {
            when(exception) {
                is ClassCastException, is NullPointerException -> {
                    // Do nothing, if there is one make sure to set it yourself
                    // within fragment
                }
                else -> throw exception
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader()
    }

    override fun onStart() {
        super.onStart()

        // A width of 0 or less falls back to MATCH_PARENT in the `setLayout` call below.
        val width = resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)

        // The fragment's root sits inside the sheet container, and `BottomSheetBehavior.from`
        // needs that parent because the behavior is attached to it.
        val parent = requireView().parent as View
        behavior = BottomSheetBehavior.from(parent)
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.attributes?.let { attrs ->
                    attrs.dimAmount = 0.6f
                    // The attributes are reassigned so that the window applies the new dim amount.
                    window.attributes = attrs
                }
            }

            // The sheet opens fully expanded, and with `skipCollapsed` a downward drag hides it
            // instead of stopping at the collapsed height.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.skipCollapsed = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings stops the fragment from holding views after they are destroyed;
        // `binding` throws if used after this point.
        _binding = null
        _headerBinding = null
    }

    private fun setupHeader() {
        provideTitleView()?.let {
            it.text = title

            val title = this.title
            // A null or empty title hides the title view, for example `""` becomes GONE and
            // `"Sort"` becomes VISIBLE.
            it.visibility = if (title.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // The clear button is refreshed on every header setup so that a listener set early is
        // applied once the view exists.
        setupClearButton()
    }

    /**
     * Because this class uses ViewBinding and that the views needed inside the
     * bottom sheet are nullable (to allow other compositions or custom build layouts) it's
     * necessary to define the following method to bind the header's views, other views varies
     * from fragment to fragment and that's why it's not implemented.
     */
    open fun provideTitleView() : TextView? {
        return headerBinding?.titleTextView
    }

    /**
     * Same as [BaseBottomSheetDialogFragment.provideTitleView]
     */
    open fun provideClearButton() : View? {
        return headerBinding?.clearButton
    }

    private fun setupClearButton()  {
        // With no reset listener, the button is hidden. Otherwise a tap runs the listener first
        // and then dismisses the sheet.
        provideClearButton()?.let { clearButton ->
            onResetListener?.let { resetListener ->
                clearButton.setOnClickListener {
                    resetListener()
                    dismiss()
                }
                clearButton.show()
            } ?: clearButton.hide()
        }
    }
}
