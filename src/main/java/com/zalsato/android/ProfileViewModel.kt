/*
 * Holds the state of a profile editing screen and runs its requests. The state is a ProfileForm
 * built from the queried user, a pending photo Uri and a few UI flags. Each DataFetcher pairs a
 * lambda that builds its input, mostly from profileForm, with a repository call that receives that
 * input. profileForm must be assigned by setupFormData or readFrom before any form-reading
 * fetcher, getProfilePictureOptionsSet or getSelectedPhoneType is used. writeTo and readFrom carry
 * the form and flags through a Bundle, and fetchRecaptchaClient runs in a coroutine at
 * construction.
 */
package com.zalsato.android

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalsato.android.features.documents.DocumentRepository
import com.zalsato.android.features.profile.ProfileForm
import com.zalsato.android.features.profile.ProfileRepositoryInterface
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.MyProfileInfoQuery
import com.zalsato.android.managers.recaptcha.RecaptchaClientProvider
import com.zalsato.android.models.PhoneType
import com.zalsato.android.models.UpdatePassword
import com.zalsato.android.models.UpdatePasswordResponse
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.launch

class ProfileViewModel(private val profileRepository: ProfileRepositoryInterface) :
    ViewModel(), RecaptchaClientProvider {
    /**
     * Reading this before setupFormData or readFrom assigns it throws
     * UninitializedPropertyAccessException, so callers can check profileFormIsInitialized first.
     */
    lateinit var profileForm: ProfileForm
    var photoUri: Uri? = null
    var shouldSavePassword = false
    enum class ProfilePictureOptions { TAKE_PICTURE, UPLOAD_PICTURE, DELETE_PICTURE }
    override var recaptchaClient: RecaptchaClient? = null
    /**
     * Holds "1", "2" or "3" to pick a phone row; getSelectedPhoneType returns null for any other
     * value.
     */
    var focusedPhoneRowTag : String? = null
    /**
     * Sent along with password updates; it may be null, and the null passes through to the
     * repository unchanged.
     */
    var selectedOnboardingMember : MyProfileInfoQuery.Item? = null
    var recaptchaToken: String? = null

    /**
     * Keys are the string forms of PhoneType values, mapped to the string resources used to label
     * them.
     */
    var phoneTypes: Map<String, Int> = mapOf(
        PhoneType.Mobile.toString() to R.string.profile_phone_type_mobile,
        PhoneType.Home.toString() to R.string.profile_phone_type_home,
        PhoneType.Pager.toString() to R.string.profile_phone_type_pager,
        PhoneType.Other.toString() to R.string.profile_phone_type_other
    )

    val userProfileObservable = DataFetcher({ }) {
        profileRepository.getUserProfile()
    }

    /**
     * The input comes from profileForm.toInput(), so the form must already be set.
     */
    val updateUserProfile = DataFetcher({ profileForm.toInput() }) { input ->
        profileRepository.updateUserProfile(input)
    }

    val updateProfilePicture = DataFetcher({ profileForm.toPictureInput() }) { input ->
        profileRepository.updateProfilePicture(input)
    }

    val resendEmailConfirmation = DataFetcher({ }) {
        profileRepository.resendEmailConfirmation()
    }

    val cancelEmailChange = DataFetcher({ }) {
        profileRepository.cancelEmailChange()
    }

    /**
     * Reads newProfilePicturePath with !!, so the path must be set before this is called or the
     * call throws NullPointerException.
     */
    val createPictureDocument = DataFetcher({ Pair(profileForm.newProfilePicturePath, profileForm.profileId) }) { input ->
        DocumentRepository.createProfilePictureDocument(input.first!!, input.second)
    }

    /**
     * Missing password fields become empty strings, which keeps the later as String casts from
     * failing on null.
     */
    val updateUserPassword = DataFetcher({
        val formPassword = profileForm.newPassword
        val formPasswordConfirmation = profileForm.confirmPassword

        mapOf(
            "password" to (formPassword ?: ""),
            "password_confirmation" to (formPasswordConfirmation ?: ""),
            "recaptchaToken" to recaptchaToken
        )
    }) { params ->
        profileRepository.updateUserPassword(
            UpdatePasswordResponse(
                UpdatePassword(
                    params["password"] as String,
                    params["password_confirmation"] as String
                ),
                params["recaptchaToken"]
            )
        )
    }

    /**
     * Launched in viewModelScope, so the fetch is cancelled if the ViewModel is cleared first.
     */
    init {
        viewModelScope.launch {
            fetchRecaptchaClient()
        }
    }

    fun profileFormIsInitialized(): Boolean {
        return ::profileForm.isInitialized
    }

    /**
     * email is forced with !!, so a Me without an email throws here.
     */
    fun setupFormData(me: MyProfileInfoQuery.Me) {
        profileForm = ProfileForm(
            userId = me.id,
            profileId = me.profile.id,
            firstName = me.profile.firstName,
            lastName = me.profile.lastName,
            nickname = me.profile.nickname,
            email = me.email!!,
            civicAddress = me.profile.civicAddress,
            birthdate = me.profile.birthdate,
            documentId = me.profile.documentId,
            profilePictureURL = me.profile.pictureThumbUrl,
            unconfirmedEmail = me.unconfirmedEmail,
            phone1Number = me.profile.phone1Number,
            phone2Number = me.profile.phone2Number,
            phone3Number = me.profile.phone3Number
        )

        // A null phone type leaves the form's existing value in place rather than writing null
        // over it.
        me.profile.phone1Type?.let { profileForm.phone1Type = it }
        me.profile.phone2Type?.let { profileForm.phone2Type = it }
        me.profile.phone3Type?.let { profileForm.phone3Type = it }
    }

    fun getProfilePictureOptionsSet(): SingleChoiceSet<ProfilePictureOptions> {
        val options = mutableListOf(
                SingleChoiceItem(
                    title = StringVersatile.fromResource(R.string.profile_image_take_a_picture),
                    value = ProfilePictureOptions.TAKE_PICTURE,
                    icon = R.drawable.ic_camera
                ),
                SingleChoiceItem(
                    title = StringVersatile.fromResource(R.string.profile_image_upload_a_photo),
                    value = ProfilePictureOptions.UPLOAD_PICTURE,
                    icon = R.drawable.ic_full_import
                )
        )

        // The delete choice appears only when a picture document exists, so after deletePicture
        // clears documentId the set holds just two choices.
        if (profileForm.documentId != null) {
            options.add(
                SingleChoiceItem(
                    title = StringVersatile.fromResource(R.string.general_delete),
                    value = ProfilePictureOptions.DELETE_PICTURE,
                    icon = R.drawable.ic_delete_full,
                    tint = R.color.red_500
                )
            )
        }

        return SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.profile_image_select_option),
            choiceItems = options
        )
    }

    /**
     * With tag "2" this returns phone2Type; with a null tag the form is never read.
     */
    fun getSelectedPhoneType(): String? {
        return focusedPhoneRowTag?.let {
            when (it) {
                "1" -> profileForm.phone1Type
                "2" -> profileForm.phone2Type
                "3" -> profileForm.phone3Type
                else -> null
            }
        }
    }

    fun writeTo(bundle: Bundle) {
        // Skipped while the form is uninitialized so that saving state cannot throw; readFrom then
        // finds no form and leaves it unassigned.
        if (::profileForm.isInitialized) {
            bundle.putParcelable("profileForm", profileForm)
        }

        bundle.putParcelable("photoUri", photoUri)
        bundle.putBoolean("shouldSavePassword", shouldSavePassword)
        bundle.putString("focusedPhoneRowTag", focusedPhoneRowTag)
    }

    fun readFrom(bundle: Bundle) {
        // profileForm is assigned only when the bundle holds one, so a form that is already set
        // stays as it is.
        BundleCompat.getParcelable(bundle, "profileForm", ProfileForm::class.java)?.let {
            profileForm = it
        }

        photoUri = BundleCompat.getParcelable(bundle, "photoUri", Uri::class.java)
        // A bundle without this key gives false.
        shouldSavePassword = bundle.getBoolean("shouldSavePassword")
        focusedPhoneRowTag = bundle.getString("focusedPhoneRowTag")
    }

    /**
     * The picture path, documentId and photoUri are cleared first, then updateProfilePicture is
     * called, and its input is built from profileForm.toPictureInput().
     */
    fun deletePicture() {
        profileForm.newProfilePicturePath = null
        profileForm.documentId = null
        photoUri = null

        updateProfilePicture.call()
    }
}
