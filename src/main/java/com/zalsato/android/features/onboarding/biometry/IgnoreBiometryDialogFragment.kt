package com.zalsato.android.features.onboarding.biometry

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentIgnoreBiometryBinding

/**
 * Tells the user, after they turned biometric sign-in down, where to turn it on later. The
 * callback given to setOnDismiss runs when the dialog goes away, however it is closed.
 */
class IgnoreBiometryDialogFragment : AppCompatDialogFragment() {

    private var _binding: FragmentIgnoreBiometryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Held in memory only, like the callbacks of PermissionBlankStateDialogFragment.
     */
    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Zalsato_Dialog_Fullscreen_BottomToTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate with ZalsatoBaseTheme whatever theme the host activity uses.
        val localInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.ZalsatoBaseTheme))
        _binding = FragmentIgnoreBiometryBinding.bind(localInflater.inflate(R.layout.fragment_ignore_biometry, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    fun setOnDismiss(callback: () -> Unit) {
        onDismissCallback = callback
    }

    companion object {
        fun newInstance() = IgnoreBiometryDialogFragment()
    }
}
