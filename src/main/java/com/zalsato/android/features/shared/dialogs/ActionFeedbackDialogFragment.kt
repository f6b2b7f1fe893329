/*
 * Shows a full-screen feedback dialog that plays a loading animation and then swaps it for a
 * result animation with two text lines. The factory packs every setting into the arguments Bundle,
 * and onCreateView and onViewCreated read them back to apply the theme, loading texts and
 * animations. A caller must show the dialog first and then call onFinishLoading or onDismiss. Both
 * wait a fixed delay on the view's lifecycle scope before touching views, so the callbacks run
 * only while that view lifecycle is alive.
 */
package com.zalsato.android.features.shared.dialogs

import android.os.Bundle
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentActionFeedbackBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.withStartedCatching
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActionFeedbackDialogFragment : DialogFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentActionFeedbackBinding? = null
    private val binding: FragmentActionFeedbackBinding
        get() = _binding!!

    enum class Theme {
        SECONDARY,
        PRIMARY,
        GRADIENT,
        RED
    }

    /**
     * Overwritten in onCreateView from the arguments, so the default only shows before the view
     * exists.
     */
    private var theme: Theme = Theme.SECONDARY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.Zalsato_Dialog_Fullscreen
        )
    }

    override fun onStart() {
        super.onStart()
        // Sets dim to zero so nothing behind the dialog is darkened. The attributes object is
        // assigned back because changing the copy alone does not update the window.
        dialog?.window?.let { window ->
            window.attributes?.let { attributes ->
                attributes.dimAmount = 0.0f
                window.attributes = attributes
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActionFeedbackBinding.inflate(inflater, container, false)
        // The theme travels as its ordinal, so reordering the enum constants changes which theme
        // stored arguments map to.
        theme = Theme.values()[requireArguments().getInt(EXTRA_THEME, Theme.SECONDARY.ordinal)]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTheme(theme)

        // Bundle.getString with a default returns "" both when the key is absent and when
        // newInstance stored a null text.
        val loadingLine1Text = requireArguments().getString(EXTRA_LOADING_LINE_1_TEXT, "")
        val loadingLine2Text = requireArguments().getString(EXTRA_LOADING_LINE_2_TEXT, "")
        val loadingRes = requireArguments().getInt(EXTRA_LOADING_RES)
        val imageRes = requireArguments().getInt(EXTRA_IMAGE_RES, 0)

        if (loadingLine1Text.isNotEmpty()) {
            binding.line1View.text = loadingLine1Text
            binding.line2View.text = loadingLine2Text

            binding.line1View.alpha = 1.0f
            binding.line2View.alpha = 1.0f
        } else {
            binding.line1View.alpha = 0.0f
            binding.line2View.alpha = 0.0f
        }

        binding.loadingAnimationView.setAnimation(loadingRes)
        binding.animationView.setAnimation(imageRes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    /**
     * The default texts are read from the arguments at call time, so callers can override the
     * result lines given to newInstance.
     */
    fun onFinishLoading(
        line1Text: String = requireArguments().getString(EXTRA_LINE_1_TEXT, ""),
        line2Text: String = requireArguments().getString(EXTRA_LINE_2_TEXT, ""),
        callback: () -> Unit
    ) {
        // Checked before viewLifecycleOwner, which throws when the fragment has no view; the call
        // is recorded and skipped instead.
        if (!this@ActionFeedbackDialogFragment.isAdded) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("ActionFeedbackDialogFragment onFinishLoading - fragment wasn't added"))
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            delay(800)

            withStartedCatching {
                binding.animationView.show()
                binding.loadingAnimationView.hide()
                binding.line1View.text = line1Text
                binding.line2View.text = line2Text

                animateInLabels()
                // Cancellation is enabled only once the result is visible, so a dialog created
                // with isCancelable false cannot be dismissed by the user while loading.
                isCancelable = true
            }
            delay(1600)

            withStartedCatching {
                callback()
            }
        }
    }

    /**
     * Separate from DialogFragment's onDismiss(DialogInterface): it waits 1000 ms, then dismisses
     * and runs the callback, with the same added check as onFinishLoading.
     */
    fun onDismiss(callback: () -> Unit) {
        if (!this@ActionFeedbackDialogFragment.isAdded) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("ActionFeedbackDialogFragment onDismiss - fragment wasn't added"))
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)

            withStartedCatching {
                dismiss()
                callback()
            }
        }
    }

    private fun setupTheme(theme: Theme) {
        // Runs from onViewCreated; if the dialog has no window, no theme colors are applied and
        // the texts keep their layout colors.
        dialog?.window?.let { window ->
            when (theme) {
                Theme.SECONDARY -> {
                    window.setBackgroundDrawableResource(R.color.secondary_25)
                    binding.line1View.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_500))
                    binding.line2View.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_500))
                    // SECONDARY, PRIMARY and RED reset systemUiVisibility to 0; GRADIENT leaves it
                    // as it is.
                    window.decorView.systemUiVisibility = 0
                }
                Theme.PRIMARY -> {
                    window.setBackgroundDrawableResource(R.color.primary_25)
                    binding.line1View.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_500))
                    binding.line2View.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_500))
                    window.decorView.systemUiVisibility = 0
                }
                Theme.GRADIENT -> {
                    // Builds a horizontal gradient from the secondary tint on the left to the
                    // primary tint on the right.
                    window.setBackgroundDrawable(
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                requireContext().getColor(R.color.secondary_25),
                                requireContext().getColor(R.color.primary_25),
                            )
                        )
                    )
                    binding.line1View.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_400))
                    binding.line2View.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_400))
                }
                Theme.RED -> {
                    window.setBackgroundDrawableResource(R.color.red_25)
                    binding.line1View.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_500))
                    binding.line2View.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_500))
                    window.decorView.systemUiVisibility = 0
                }
            }
        }
    }

    private fun animateInLabels() {
        binding.line1View.apply {
            // Resetting alpha and offset first lets each label fade in while sliding up 20 pixels,
            // even when it was already visible from the loading step.
            alpha = 0f
            translationY = 20f
            animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(400)
                .setStartDelay(200)
                .setInterpolator(DecelerateInterpolator())
        }

        binding.line2View.apply {
            alpha = 0f
            translationY = 20f
            animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(400)
                .setStartDelay(300)
                .setInterpolator(DecelerateInterpolator())
        }
    }

    companion object {
        const val TAG = "ACTION_FEEDBACK_DIALOG_FRAGMENT"
        private const val EXTRA_LOADING_LINE_1_TEXT = "loadingLine1Text"
        private const val EXTRA_LOADING_LINE_2_TEXT = "loadingLine2Text"
        private const val EXTRA_LOADING_RES = "loadingRes"
        private const val EXTRA_LINE_1_TEXT = "line1Text"
        private const val EXTRA_LINE_2_TEXT = "line2Text"
        private const val EXTRA_IMAGE_RES = "imageRes"
        private const val EXTRA_THEME = "theme"

        /**
         * Loading texts default to null, which the view treats as "no loading text" and hides both
         * lines during loading.
         */
        fun newInstance(
            loadingLine1Text: String? = null,
            loadingLine2Text: String? = null,
            @RawRes loadingRes: Int = R.raw.loading_secondary,
            line1Text: String,
            line2Text: String,
            @RawRes imageRes: Int = R.raw.checkmark_secondary,
            theme: Theme = Theme.SECONDARY,
            isCancelable: Boolean = false
        ): ActionFeedbackDialogFragment {
            return ActionFeedbackDialogFragment().apply {
                this.arguments = bundleOf(
                    EXTRA_LOADING_LINE_1_TEXT to loadingLine1Text,
                    EXTRA_LOADING_LINE_2_TEXT to loadingLine2Text,
                    EXTRA_LOADING_RES to loadingRes,
                    EXTRA_LINE_1_TEXT to line1Text,
                    EXTRA_LINE_2_TEXT to line2Text,
                    EXTRA_IMAGE_RES to imageRes,
                    EXTRA_THEME to theme.ordinal
                )
                // Stored on the fragment rather than in the Bundle; onFinishLoading later forces
                // it to true.
                this.isCancelable = isCancelable
            }
        }
    }
}
