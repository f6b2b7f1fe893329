/*
 * Declares the seven calls ProfileRepository implements, each returning LiveData of a Resource, so
 * callers watch loading, success and error in the same way whichever source is behind it.
 */
package com.zalsato.android.features.profile

import androidx.lifecycle.LiveData
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CancelEmailChangeMutation
import com.zalsato.android.graphql.MyProfileInfoQuery
import com.zalsato.android.graphql.ResendEmailConfirmationMutation
import com.zalsato.android.graphql.UpdatePasswordMutation
import com.zalsato.android.graphql.UpdateProfileInfoMutation
import com.zalsato.android.graphql.UpdateProfilePictureMutation
import com.zalsato.android.graphql.type.UserInput
import com.zalsato.android.models.UpdatePasswordResponse
import com.zalsato.android.models.UserResponse

/**
 * What the profile screen needs from the server, so its view model can be given another source.
 */
interface ProfileRepositoryInterface {
    fun getUserProfile(): LiveData<Resource<MyProfileInfoQuery.Me>>

    fun updateUserProfile(user: UserInput): LiveData<Resource<UpdateProfileInfoMutation.UpdateUser>>

    fun updateProfilePicture(user: UserInput): LiveData<Resource<UpdateProfilePictureMutation.UpdateUser>>

    fun resendEmailConfirmation(): LiveData<Resource<ResendEmailConfirmationMutation.ResendEmailConfirmation>>

    fun cancelEmailChange(): LiveData<Resource<CancelEmailChangeMutation.CancelEmailChange>>

    /**
     * Two overloads share this name: in ProfileRepository the model one goes over REST and may
     * carry a reCAPTCHA token, the string pair goes through GraphQL; the argument types pick one.
     */
    fun updateUserPassword(updatePasswordResponse: UpdatePasswordResponse): LiveData<Resource<UserResponse>>

    fun updateUserPassword(newPassword: String, confirmPassword: String): LiveData<Resource<UpdatePasswordMutation.UpdatePassword>>
}
