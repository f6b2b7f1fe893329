/*
 * Holds editable profile data that can be passed between Android components as a Parcelable and
 * turned into GraphQL user inputs. toInput nests a ProfileInput of names, email, address,
 * birthdate and three phone slots inside a UserInput that also carries email. toPictureInput sends
 * only documentId. Neither method sends userId, profileId, the password fields, unconfirmedEmail
 * or the picture URL and path.
 */
package com.zalsato.android.features.profile

import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.ProfileInput
import com.zalsato.android.graphql.type.UserInput
import com.zalsato.android.models.PhoneType
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * All three phone type fields default to the string form of PhoneType.Mobile, so a slot with no
 * number still has a type.
 */
@Parcelize
data class ProfileForm(
    var userId: String,
    var profileId: String,
    var firstName: String,
    var lastName: String,
    var nickname: String? = null,
    var email: String,
    var civicAddress: String? = null,
    var birthdate: LocalDate? = null,
    var documentId: String? = null,
    var profilePictureURL: String? = null,
    var unconfirmedEmail: String? = null,
    var phone1Type: String = PhoneType.Mobile.toString(),
    var phone1Number: String? = null,
    var phone2Type: String = PhoneType.Mobile.toString(),
    var phone2Number: String? = null,
    var phone3Type: String = PhoneType.Mobile.toString(),
    var phone3Number: String? = null,
    var newPassword: String? = null,
    var confirmPassword: String? = null,
    var newProfilePicturePath: String? = null
): Parcelable {

    fun toInput(): UserInput {
        val profileInput = ProfileInput(
            firstName = firstName.toInput(),
            lastName = lastName.toInput(),
            nickname = nickname.toInput(nullable = true),
            email = email.toInput(),
            address = civicAddress.toInput(),
            birthdate = birthdate.toInput(),
            phone1Number = phone1Number.toInput(),
            phone1Type = phone1Type.toInput(),
            phone2Number = phone2Number.toInput(),
            phone2Type = phone2Type.toInput(),
            phone3Number = phone3Number.toInput(),
            phone3Type = phone3Type.toInput()
        )
        return UserInput(
            email = email.toInput(),
            profile = profileInput.toInput()
        )
    }

    fun toPictureInput(): UserInput {
        // Only documentId is given, so every other ProfileInput field keeps its constructor
        // default.
        val profileInput = ProfileInput(
            documentId = documentId.toInput(nullable = true)
        )
        return UserInput(
            profile = profileInput.toInput()
        )
    }
}
