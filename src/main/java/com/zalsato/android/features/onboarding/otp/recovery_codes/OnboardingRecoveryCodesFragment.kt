/*
 * Shows one-time-password recovery codes in a full-screen dialog that ignores back presses and is
 * closed through a confirm button whose enabled state follows a "codes saved" checkbox. The codes
 * arrive as a string list in the fragment arguments. They are copied into the view model in
 * onViewCreated and drawn as one centered TextView per code. PDF download and its permission
 * launcher are handed to a DownloadDelegate, which is registered with the root view once it is
 * inflated.
 */
package com.zalsato.android.features.onboarding.otp.recovery_codes

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.zalsato.android.FlavorConfig
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentOnboardingRecoveryCodesBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.utils.DownloadDelegate
import com.zalsato.android.utils.DownloadDelegateInterface
import com.zalsato.android.utils.Extras

class OnboardingRecoveryCodesFragment : DialogFragment(), DownloadDelegateInterface {
    private var _binding: FragmentOnboardingRecoveryCodesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the codes outlive configuration changes of the view.
     */
    private val viewModel: OnboardingRecoveryCodesViewModel by viewModels()
    private val downloadDelegate = DownloadDelegate()

    /**
     * Invoked only by the confirm button, right after dismiss(); other ways the dialog ends do not
     * call it.
     */
    var onDismissListener: (() -> Unit)? = null

    companion object {

        /**
         * If a fragment is already registered under the class-name tag, it is returned as is and
         * the passed recoveryCodes are ignored. Otherwise a new fragment gets the codes in its
         * arguments and is shown under that tag. Either way the caller gets the instance back and
         * can set onDismissListener on it.
         */
        fun newInstanceAndShow(fragmentManager: FragmentManager, recoveryCodes: List<String>): OnboardingRecoveryCodesFragment {
            val fragment =
                (fragmentManager.findFragmentByTag(OnboardingRecoveryCodesFragment::class.toString()) as? OnboardingRecoveryCodesFragment)
                    ?: OnboardingRecoveryCodesFragment().also { fragment: OnboardingRecoveryCodesFragment ->
                        fragment.arguments = Bundle().apply {
                            // putStringArrayList takes an ArrayList, so the list is copied into
                            // one.
                            putStringArrayList(Extras.OTP_RECOVERY_CODES, ArrayList(recoveryCodes))
                        }
                        fragment.showSafely(fragmentManager, OnboardingRecoveryCodesFragment::class.toString())
                    }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.Zalsato_Dialog_Fullscreen_BottomToTop)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is ignored so the codes can only be dismissed through the confirm button
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the inflater in the base theme makes the layout resolve its attributes from
        // that theme rather than only from the dialog style.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.ZalsatoBaseTheme))

        _binding = FragmentOnboardingRecoveryCodesBinding.bind(themedInflater.inflate(R.layout.fragment_onboarding_recovery_codes, container, false))

        // Registration needs the root view as the delegate's container, so it happens here.
        // Passing false keeps the activity open after a download starts.
        register(this, binding.root, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        // A missing codes entry leaves the list empty, so no code rows are drawn.
        viewModel.setDataFromArguments(arguments)

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Must run after setDataFromArguments, because setupRecoveryCodes reads the view model's list.
     */
    private fun setupViews() {
        setupDescription()
        setupRecoveryCodes()
        setupDownloadButton()
        setupRecoveryCodesSavedCheckbox()
        setupConfirmButton()
    }

    private fun setupDescription() {
        val spannable = SpannableStringBuilder().apply {
            // The trailing space keeps the description apart from the link text appended next.
            append("${getString(R.string.mfa_one_time_password_recovery_codes_description)} ")

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    FlavorConfig.IntercomArticle.MultiFactorAuthentication.apply {
                        presentContent()
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link is drawn without an underline, in the tertiary color.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.tertiary_500)
                }
            }

            // Start is taken before the append, so the span covers exactly the "learn more" text.
            // For example, a 40-character description plus its space puts start at 41.
            val start = this.length
            append(getString(R.string.general_learn_more))
            setSpan(clickableSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.descriptionView.movementMethod = LinkMovementMethod.getInstance()
        binding.descriptionView.text = SpannedString(spannable)
    }

    private fun setupRecoveryCodes() {
        // Clearing first avoids duplicate rows when the view is recreated and setupViews runs
        // again.
        binding.recoveryCodesContainer.removeAllViews()
        viewModel.recoveryCodes.forEach { recoveryCode ->
            val textView = TextView(requireContext()).apply {
                val horizontalPadding = this.resources.getDimensionPixelSize(R.dimen.content_spacing_medium)

                text = recoveryCode
                // Only the horizontal padding is replaced; the existing top and bottom padding are
                // kept.
                setPadding(horizontalPadding, this.paddingTop, horizontalPadding, this.paddingBottom)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextAppearance(R.style.Zalsato_Text_Headline5_SemiBold)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_500))
            }

            binding.recoveryCodesContainer.addView(textView)
        }
    }

    private fun setupDownloadButton() {
        binding.downloadButton.setOnClickListener {
            // The path has no leading slash, so API_URL must end with one.
            download("${ZalsatoApiClient.API_URL}my/account/download_recovery_codes", "zalsato_recovery_codes.pdf")
        }
    }

    private fun setupRecoveryCodesSavedCheckbox() {
        binding.apply {
            recoveryCodesSavedCheckbox.setOnCheckedChangeListener { _, isChecked ->
                confirmButton.isEnabled = isChecked
            }
        }
    }

    private fun setupConfirmButton() {
        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed before the listener runs.
            dismiss()
            onDismissListener?.invoke()
        }
    }

    /**
     * This member and the two below forward to downloadDelegate, so all download state stays in
     * that one object.
     */
    override fun download(url: String, fileName: String) {
        downloadDelegate.download(url, fileName)
    }

    override var requestPermission: ActivityResultLauncher<String>?
        get() = downloadDelegate.requestPermission
        set(launcher) {
            downloadDelegate.requestPermission = launcher
        }

    override fun register(fragment: Fragment, mainContainer: View, finishActivityAfterDownloadStarts: Boolean) {
        downloadDelegate.register(fragment, mainContainer, finishActivityAfterDownloadStarts)
    }
}
