/*
 * Shows a password strength bar, a label and feedback text under a watched password input. Text
 * changes are debounced on the main thread and then handed to a PasswordStrengthManager, which
 * reports the result back through onStrengthMeasured. A null result fades the view out. Any other
 * result updates the bar's progress and colour and the text colours, then fades the view in. The
 * view starts hidden, except in the layout editor, where it previews the Weak state.
 */
package com.zalsato.android.views.design_system.password_strength

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.zalsato.android.databinding.ViewPasswordStrengthBinding
import com.zalsato.android.extensions.fadeInAndShow
import com.zalsato.android.extensions.fadeOutAndHide
import com.zalsato.android.managers.password_strength.PasswordStrength
import com.zalsato.android.managers.password_strength.PasswordStrengthManager
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.views.design_system.TextInput

class PasswordStrengthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * The same delay serves as the typing debounce and as the fade duration.
         */
        private const val PASSWORD_MEASURE_DELAY_MS = 125L
    }

    /**
     * Holds the pending measurement so the next keystroke can cancel it.
     */
    private var runnable: Runnable? = null
    private val textChangedHandler = Handler(Looper.getMainLooper())
    private var passwordStrengthManager: PasswordStrengthManager? = null
    /**
     * Inflating with this as parent attaches the layout. Property initializers run before the init
     * block below, so the edit-mode preview can already use the binding.
     */
    private val binding: ViewPasswordStrengthBinding =
        ViewPasswordStrengthBinding.inflate(LayoutInflater.from(context), this)

    private fun getPasswordTextWatcher() = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Debounce: if "a" and then "ab" are typed less than 125 ms apart, the pending "a"
            // measurement is removed, and only "ab" is measured 125 ms after the last keystroke.
            runnable?.let {
                textChangedHandler.removeCallbacks(it)
            }

            runnable = Runnable {
                passwordStrengthManager?.measure(s.toString())
            }

            runnable?.let {
                textChangedHandler.postDelayed(it, PASSWORD_MEASURE_DELAY_MS)
            }
        }
    }

    fun monitorPasswordInput(passwordInput: TextInput) {
        passwordInput.setTextChangedListener(getPasswordTextWatcher())
    }

    init {
        orientation = VERTICAL

        // The view stays hidden until the first non-null strength arrives.
        visibility = GONE
        // The manager reports each result through onStrengthMeasured.
        passwordStrengthManager = PasswordStrengthManager(context, this::onStrengthMeasured)

        if (isInEditMode) {
            visibility = VISIBLE
            onStrengthMeasured(PasswordStrength.Weak)
        }
    }

    @VisibleForTesting
    internal fun onStrengthMeasured(passwordStrength: PasswordStrength?) {
        // A null strength hides the whole view instead of showing an empty bar.
        if (passwordStrength == null) {
            fadeOutAndHide(PASSWORD_MEASURE_DELAY_MS)
            return
        }

        setupStrengthIndicatorView(passwordStrength)
        setupFeedbackTextView(passwordStrength)
        setupStrengthTextView(passwordStrength)

        // An already visible view fades from alpha 1, so a new result doesn't flash it out. A
        // hidden one fades up from 0.
        val startAlpha = if (visibility == VISIBLE) 1f else 0f
        fadeInAndShow(startAlpha, PASSWORD_MEASURE_DELAY_MS)
    }

    private fun setupStrengthIndicatorView(passwordStrength: PasswordStrength) {
        binding.strengthIndicatorView.apply {
            setProgress(passwordStrength.progress, true)
            setIndicatorColor(ContextCompat.getColor(context, passwordStrength.colorRes))
        }
    }

    private fun setupFeedbackTextView(passwordStrength: PasswordStrength) {
        binding.feedbackTextView.setTextColor(
            ContextCompat.getColor(
                context,
                passwordStrength.stringColorRes
            )
        )
    }

    private fun setupStrengthTextView(passwordStrength: PasswordStrength) {
        binding.strengthTextView.apply {
            // The label is resolved against the context here, not stored as fixed text.
            text = passwordStrength.stringVersatile.asString(context)
            setTextColor(ContextCompat.getColor(context, passwordStrength.stringColorRes))
        }
    }
}
