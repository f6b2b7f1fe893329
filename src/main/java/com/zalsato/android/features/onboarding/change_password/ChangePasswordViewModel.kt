package com.zalsato.android.features.onboarding.change_password

import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.OnboardingRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.OrganizationsSecurityQuery

/**
 * The two passwords are kept as typed (not trimmed): spaces count as part of the password.
 */
class ChangePasswordViewModel : ViewModel() {
    var newPassword: String = ""
    var confirmPassword: String = ""

    val organizationsSecurity = DataFetcher(
        { },
        fetch = {
            OnboardingRepository.organizationsSecurity()
        }
    )

    val updatePassword = DataFetcher(
        { Pair(newPassword, confirmPassword) },
        fetch = {
            OnboardingRepository.updatePassword(it.first, it.second)
        }
    )

    /**
     * One line per rule that asks for at least one character. The password must satisfy every
     * organization of the user, so each rule takes the highest value among them; the minimum length
     * also counts the app-wide constant.
     */
    fun getPasswordRequirements(data: OrganizationsSecurityQuery.Data): List<StringVersatile> {
        val securities = data.me.organizations.orEmpty().flatMap { it.items }.mapNotNull { it.security }
        val minLength = (data.constants.orEmpty().map { it.passwordMinLength } + securities.map { it.passwordMinLength }).highest()

        return listOf(
            R.plurals.change_password_password_min_length to minLength,
            R.plurals.change_password_password_min_uppercase to securities.map { it.passwordMinUppercase }.highest(),
            R.plurals.change_password_password_min_lowercase to securities.map { it.passwordMinLowercase }.highest(),
            R.plurals.change_password_password_min_number to securities.map { it.passwordMinNumber }.highest(),
            R.plurals.change_password_password_min_special to securities.map { it.passwordMinSpecial }.highest()
        )
            .filter { it.second > 0 }
            .map { StringVersatile.fromPluralsResource(it.first, it.second, it.second) }
    }

    /**
     * The values come as strings; a missing or non-numeric one counts as no rule.
     */
    private fun List<String?>.highest(): Int = mapNotNull { it?.trim()?.toIntOrNull() }.maxOrNull() ?: 0
}
