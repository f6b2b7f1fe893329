/*
 * Shows a full-screen dialog whose image and texts come from the arguments bundle, while the
 * button actions live only in fields of the instance. newInstanceAndShow packs the arguments and
 * shows the page under TAG. onViewCreated reads the arguments back and wires the buttons to
 * whatever listeners are set when a button is clicked. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zalsato.android.views.design_system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewConfirmationPageBinding

/**
 * A full-screen page asking to confirm an action: an image, a title, a text, and cancel and
 * confirm buttons. What the buttons do is set by the caller; the page does not close by itself.
 * A page that the fragment manager restores comes back without them, so the caller finds it by
 * [TAG] and sets them again.
 */
class ConfirmationPage : DialogFragment() {

    /**
     * Null outside the view's lifetime; it is cleared in onDestroyView so the destroyed view is
     * not held.
     */
    private var binding: ViewConfirmationPageBinding? = null
    private var onConfirmClicked: (() -> Unit)? = null
    private var onCancelClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Zalsato_Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ViewConfirmationPageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the page was made without the bundle from newInstanceAndShow.
        val arguments = requireArguments()
        binding?.apply {
            // getInt gives 0 for a missing key, and 0 here means no image, so the image view is
            // hidden.
            val image = arguments.getInt(ARG_IMAGE)
            if (image != 0) confirmationPageImageView.setImageResource(image)
            confirmationPageImageView.isVisible = image != 0
            confirmationPageTitleView.text = arguments.getString(ARG_TITLE)
            val text = arguments.getString(ARG_TEXT)
            confirmationPageTextView.text = text
            // An empty or missing text hides the text view, while the title is shown as given.
            confirmationPageTextView.isVisible = !text.isNullOrEmpty()
            confirmationPageCancelButton.text = arguments.getString(ARG_CANCEL_TEXT)
            confirmationPageConfirmButton.text = arguments.getString(ARG_CONFIRM_TEXT)
            // The lambdas read the fields at click time, so listeners set after the view is
            // created still apply.
            confirmationPageCancelButton.setOnClickListener { onCancelClicked?.invoke() }
            confirmationPageConfirmButton.setOnClickListener { onConfirmClicked?.invoke() }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun setOnConfirmClicked(listener: () -> Unit) {
        onConfirmClicked = listener
    }

    fun setOnCancelClicked(listener: () -> Unit) {
        onCancelClicked = listener
    }

    companion object {
        const val TAG = "ConfirmationPage"
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_TEXT = "text"
        private const val ARG_CANCEL_TEXT = "cancelText"
        private const val ARG_CONFIRM_TEXT = "confirmText"

        fun newInstanceAndShow(
            parentFragmentManager: FragmentManager,
            @DrawableRes image: Int,
            title: String,
            text: String,
            cancelButtonText: String,
            confirmButtonText: String
        ): ConfirmationPage = ConfirmationPage().apply {
            // The texts go in the arguments, which the fragment manager keeps across recreation;
            // the listeners are not kept there.
            arguments = bundleOf(
                ARG_IMAGE to image,
                ARG_TITLE to title,
                ARG_TEXT to text,
                ARG_CANCEL_TEXT to cancelButtonText,
                ARG_CONFIRM_TEXT to confirmButtonText
            )
            // show commits a transaction, so the page is added after this returns, and listeners
            // can still be set on the returned instance.
            show(parentFragmentManager, TAG)
        }
    }
}
