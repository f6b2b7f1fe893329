/*
 * Full-screen dialog that shows artwork, a title, a body and an action button, with an optional
 * link button, ignore button and toolbar close icon. newInstance packs every display value into
 * the arguments Bundle, and onViewCreated reads them back into fields before it sets up the
 * edge-to-edge window, the insets handling, the close icon and finally the views. Button behaviour
 * comes from callbacks registered through the four public setters, which keep them in plain fields
 * rather than in the arguments. The link callback must be registered before the view is created,
 * while the others are only read when their button is clicked.
 */
package com.zalsato.android.features.shared

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentPermissionBlankStateBinding
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.Extras

class PermissionBlankStateDialogFragment : AppCompatDialogFragment() {
    fun interface ButtonCallback {
        operator fun invoke()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * used outside that window.
     */
    private var _binding: FragmentPermissionBlankStateBinding? = null
    private val binding get() = _binding!!

    /**
     * Each stays null until its setter is called; a null positive, negative or ignore callback
     * still lets the button dismiss, while a null link callback makes the link click do nothing.
     */
    private var onLinkCallback: ButtonCallback? = null
    private var onPositiveCallback: ButtonCallback? = null
    private var onNegativeCallback: ButtonCallback? = null
    private var onIgnoreCallback: ButtonCallback? = null

    private lateinit var title: String
    private lateinit var body: String
    private lateinit var buttonText: String
    /**
     * Null means setupIgnoreButton leaves the ignore button untouched, so it keeps whatever
     * visibility the layout gives it.
     */
    private var ignoreButtonText: String? = null
    private var artworkResId: Int = 0
    /**
     * Separate from the DialogFragment's isCancelable: this flag only decides whether the toolbar
     * close icon is set up.
     */
    private var isCloseable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Zalsato_Dialog_Fullscreen_BottomToTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate with ZalsatoBaseTheme whatever theme the host activity uses.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.ZalsatoBaseTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false because the dialog attaches the returned view itself.
        _binding = FragmentPermissionBlankStateBinding.bind(localInflater.inflate(R.layout.fragment_permission_blank_state, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = requireArguments().getString(Extras.TITLE, "")
        body = requireArguments().getString(Extras.BODY, "")
        buttonText = requireArguments().getString(BUTTON_TEXT_TAG, "")
        ignoreButtonText = requireArguments().getString(IGNORE_BUTTON_TEXT_TAG)
        artworkResId = requireArguments().getInt(ARTWORK_RES_TAG)
        // isCancelable belongs to DialogFragment; false blocks dismissal by Back and by touching
        // outside.
        isCancelable = requireArguments().getBoolean(CANCELLABLE_TAG)
        isCloseable = requireArguments().getBoolean(CLOSEABLE_TAG)

        // Set Android viewport settings
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.drawable.gradient_full_screen_blank_state)
            // With decor fitting off, content draws behind the status and navigation bars, so the
            // insets listener below has to supply the margins instead.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)
            // False asks for light-coloured status bar icons.
            windowInsetsController.isAppearanceLightStatusBars = false // Status icon color
        }

        // Registered on the app bar but also moves the content container clear of the right and
        // bottom bars; returning CONSUMED stops the insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarInclude.appBarLayout) { theView: View, windowInsets: WindowInsetsCompat ->
            // Handle gesture area
            binding.fragmentContainerLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right
                bottomMargin = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }

            // Keep the app bar below the status bar
            theView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            WindowInsetsCompat.CONSUMED
        }

        // Pad the content so it stays clear of the submit buttons
        val submitButton = binding.submitButtonContainerLayout
        // doOnLayout waits until the submit container has a measured height (running at once if it
        // already has one), then pads the content by that height so its end is not hidden under
        // the buttons.
        submitButton.doOnLayout {
            binding.blankStateContentContainerLayout.updatePadding(bottom = binding.submitButtonContainerLayout.height)
        }

        // Setup toolbar as close button if closeable
        if (isCloseable) {
            binding.appBarInclude.toolbar.apply {
                setNavigationIcon(R.drawable.ic_times_toolbar)
                setNavigationOnClickListener {
                    // The close icon counts as a negative answer: the callback runs first, then
                    // the dialog dismisses.
                    onNegativeCallback?.invoke()
                    dismiss()
                }

                // mutate gives this toolbar its own drawable state, so the white tint does not
                // change other users of the same drawable.
                navigationIcon?.mutate()?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
            }
            // Raises the app bar above its siblings so the close icon draws over the full-screen
            // content and receives touches.
            binding.appBarInclude.appBarLayout.bringToFront()
        }

        // Must come after the argument reads above, since setupViews uses the fields they fill.
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view while it is
        // still alive.
        _binding = null
    }

    /**
     * Only takes visible effect if called before the view is created, because setupLinkButton
     * underlines and shows the link only when a callback is already set.
     */
    fun onLinkClicked(callback: ButtonCallback) {
        onLinkCallback = callback
    }

    fun onPositive(callback: ButtonCallback) {
        onPositiveCallback = callback
    }

    fun onNegative(callback: ButtonCallback) {
        onNegativeCallback = callback
    }

    fun onIgnore(callback: ButtonCallback) {
        onIgnoreCallback = callback
    }

    private fun setupViews() {
        binding.imageView.setImageResource(artworkResId)
        binding.titleView.text = title
        binding.bodyView.text = body

        setupLinkButton()
        setupActionButton()
        setupIgnoreButton()
    }

    private fun setupActionButton() {
        binding.actionButtonView.text = buttonText
        binding.actionButtonView.setOnClickListener {
            onPositiveCallback?.invoke()
            dismiss()
        }
    }

    /**
     * The click listener is attached either way; without a callback the button keeps the layout's
     * visibility and its click does nothing.
     */
    private fun setupLinkButton() {
        if (onLinkCallback != null) {
            binding.linkButton.paintFlags = binding.linkButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.linkButton.show()
        }

        binding.linkButton.setOnClickListener {
            onLinkCallback?.invoke()
        }
    }

    private fun setupIgnoreButton() {
        if (ignoreButtonText != null) {
            binding.ignoreButtonView.apply {
                text = ignoreButtonText
                setOnClickListener {
                    onIgnoreCallback?.invoke()
                    dismiss()
                }
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val BUTTON_TEXT_TAG = "buttonTextTag"
        const val IGNORE_BUTTON_TEXT_TAG = "ignoreButtonTextTag"
        const val ARTWORK_RES_TAG = "artworkResTag"
        const val CANCELLABLE_TAG = "cancellableTag"
        const val CLOSEABLE_TAG = "closeableTag"

        /**
         * Generates Java overloads that drop trailing defaulted parameters one at a time, so Java
         * callers can omit cancellable, closeable and ignoreButtonText.
         */
        @JvmOverloads
        fun newInstance(
            title: String,
            body: String,
            buttonText: String,
            @DrawableRes artworkResId: Int,
            cancellable: Boolean = true,
            closeable: Boolean = true,
            ignoreButtonText: String? = null,
        ): PermissionBlankStateDialogFragment {
            val dialog = PermissionBlankStateDialogFragment()
            val args = Bundle()
            args.putString(Extras.TITLE, title)
            args.putString(Extras.BODY, body)
            args.putString(BUTTON_TEXT_TAG, buttonText)
            args.putInt(ARTWORK_RES_TAG, artworkResId)
            args.putBoolean(CANCELLABLE_TAG, cancellable)
            args.putBoolean(CLOSEABLE_TAG, closeable)
            // A null ignoreButtonText is stored as null, so getString returns null later and the
            // ignore button is not set up.
            args.putString(IGNORE_BUTTON_TEXT_TAG, ignoreButtonText)
            dialog.arguments = args
            return dialog
        }
    }
}
