/*
 * Holds the profile screen's state and the server calls built on it. A ProfileForm filled by
 * setupFormData from the profile query, or restored by readFrom, is the shared state that the
 * input lambdas of four DataFetchers read: profile update, picture update, picture document
 * creation and password update. Those fetchers need the form set before they run. writeTo and
 * readFrom carry the form, photo Uri, password flag and focused phone row through a Bundle. The
 * picture options sheet and the phone type lookup also read the form.
 */
package com.zalsato.android.features.profile

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.documents.DocumentRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.CancelEmailChangeMutation
import com.zalsato.android.graphql.MyProfileInfoQuery
import com.zalsato.android.graphql.ResendEmailConfirmationMutation
import com.zalsato.android.graphql.UpdateProfileInfoMutation
import com.zalsato.android.graphql.UpdateProfilePictureMutation
import com.zalsato.android.graphql.type.UserInput
import com.zalsato.android.models.DocumentResponse
import com.zalsato.android.models.PhoneType
import com.zalsato.android.models.UserResponse

class ProfileViewModel(private val profileRepository: ProfileRepositoryInterface) : ViewModel() {
    /**
     * Reading this before setupFormData or readFrom has set it throws, so callers can check
     * profileFormIsInitialized first.
     */
    lateinit var profileForm: ProfileForm
    var photoUri: Uri? = null
    var selectedOnboardingMember: MyProfileInfoQuery.Item? = null
    var shouldSavePassword: Boolean = false
    /**
     * Expected to hold "1", "2" or "3" to name a phone row, as getSelectedPhoneType maps it.
     */
    var focusedPhoneRowTag: String? = null

    fun profileFormIsInitialized(): Boolean = ::profileForm.isInitialized

    val userProfileObservable = DataFetcher(
        { },
        { profileRepository.getUserProfile() }
    )

    val updateUserProfile = DataFetcher(
        { profileForm.toInput() },
        { input -> profileRepository.updateUserProfile(input) }
    )

    val updateProfilePicture = DataFetcher(
        { profileForm.toPictureInput() },
        { input -> profileRepository.updateProfilePicture(input) }
    )

    val resendEmailConfirmation = DataFetcher(
        { },
        { profileRepository.resendEmailConfirmation() }
    )

    val cancelEmailChange = DataFetcher(
        { },
        { profileRepository.cancelEmailChange() }
    )

    /**
     * newProfilePicturePath must be non-null when this input is used, because it is unwrapped with
     * !!.
     */
    val createPictureDocument = DataFetcher(
        {Pair(profileForm.newProfilePicturePath, profileForm.profileId)},
        { input -> DocumentRepository.createProfilePictureDocument(input.first!!, input.second)}
    )

    /**
     * Maps each PhoneType's string form to the resource id of its label.
     */
    var phoneTypes: Map<String, Int> = mapOf(
        PhoneType.Mobile.toString() to R.string.profile_phone_type_mobile,
        PhoneType.Home.toString() to R.string.profile_phone_type_home,
        PhoneType.Other.toString() to R.string.profile_phone_type_other
    )

    fun setupFormData(me: MyProfileInfoQuery.Me) {
        profileForm = ProfileForm(
            me.id,
            me.profile.id,
            me.profile.firstName,
            me.profile.lastName,
            me.profile.nickname,
            me.email,
            me.profile.civicAddress,
            me.profile.birthdate,
            me.profile.documentId,
            me.profile.pictureThumbUrl,
            me.unconfirmedEmail,
            phone1Number = me.profile.phone1Number,
            phone2Number = me.profile.phone2Number,
            phone3Number = me.profile.phone3Number
        )
        // A type is only copied when the query gives one, so a null keeps whatever value
        // ProfileForm already holds.
        me.profile.phone1Type?.let {
            profileForm.phone1Type = it
        }
        me.profile.phone2Type?.let {
            profileForm.phone2Type = it
        }
        me.profile.phone3Type?.let {
            profileForm.phone3Type = it
        }
    }

    fun getProfilePictureOptionsSet(): SingleChoiceSet<ProfilePictureOptions>{
        val choices = mutableListOf(
            SingleChoiceItem(StringVersatile.fromResource(R.string.profile_image_take_a_picture), ProfilePictureOptions.TAKE_PICTURE, R.drawable.ic_camera),
            SingleChoiceItem(StringVersatile.fromResource(R.string.profile_image_upload_a_photo), ProfilePictureOptions.UPLOAD_PICTURE, R.drawable.ic_full_import),
        )
        // Delete is offered only when a document id exists. After deletePicture clears it, the
        // sheet shows just the take and upload choices.
        if (profileForm.documentId != null){
            choices.add(SingleChoiceItem(StringVersatile.fromResource(R.string.general_delete), ProfilePictureOptions.DELETE_PICTURE, R.drawable.ic_delete_full, colorResId = R.color.red))
        }
        return SingleChoiceSet(StringVersatile.fromResource(R.string.profile_image_select_option), choices = choices)
    }

    enum class ProfilePictureOptions{
        TAKE_PICTURE,
        UPLOAD_PICTURE,
        DELETE_PICTURE
    }

    /**
     * For example, tag "2" yields phone2Type. A null tag or any other value yields null.
     */
    fun getSelectedPhoneType(): String? {
        return focusedPhoneRowTag?.let {
            return when (it) {
                "1" -> profileForm.phone1Type
                "2" -> profileForm.phone2Type
                "3" -> profileForm.phone3Type
                else -> null
            }
        }
    }

    fun writeTo(bundle: Bundle) {
        // The guard avoids the lateinit exception when state is saved before profile data has
        // loaded.
        if (::profileForm.isInitialized) {
            bundle.putParcelable("profileForm", profileForm)
        }
        bundle.putParcelable("photoUri", photoUri)
        bundle.putBoolean("shouldSavePassword", shouldSavePassword)
        bundle.putString("focusedPhoneRowTag", focusedPhoneRowTag)
    }

    fun readFrom(bundle: Bundle) {
        // The form is only replaced when the bundle holds one, so an existing form survives a
        // bundle without it.
        BundleCompat.getParcelable(bundle, "profileForm", ProfileForm::class.java)?.let {
            profileForm = it
        }
        photoUri = BundleCompat.getParcelable(bundle, "photoUri", Uri::class.java)
        // Missing keys give false and null, matching the field defaults.
        shouldSavePassword = bundle.getBoolean("shouldSavePassword")
        focusedPhoneRowTag = bundle.getString("focusedPhoneRowTag")
    }
    /**
     * Clears the new path, document id and photo before calling updateProfilePicture, whose input
     * is built from profileForm through toPictureInput.
     */
    fun deletePicture(){
        profileForm.newProfilePicturePath = null
        profileForm.documentId = null
        photoUri = null
        updateProfilePicture.call()
    }
    /**
     * Null passwords are sent as empty strings rather than being skipped.
     */
    val updateUserPassword = DataFetcher(
        { Pair(profileForm.newPassword?:"", profileForm.confirmPassword?:"") },
        { input -> profileRepository.updateUserPassword(input.first, input.second) }
    )
}
