package com.zalsato.android.features.shared

/**
 * Outcome of checking one form field: valid, or not valid with the message to show for it.
 */
data class ValidationResult(
    val isValid: Boolean,
    val errorMessage: StringVersatile? = null
) {
    companion object {
        fun success(): ValidationResult = ValidationResult(true)

        fun failure(errorMessage: StringVersatile): ValidationResult = ValidationResult(false, errorMessage)
    }
}
