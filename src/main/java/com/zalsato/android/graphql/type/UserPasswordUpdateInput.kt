/*
 * Carries a password change as GraphQL input: marshaller() writes password and
 * passwordConfirmation each only when its Input is defined, and a defined null value is sent as
 * null.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UserPasswordUpdateInput(
  val password: Input<String?> = Input.absent(),
  val passwordConfirmation: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (password.defined) {
      writer.writeString("password", password.value)
    }
    if (passwordConfirmation.defined) {
      writer.writeString("passwordConfirmation", passwordConfirmation.value)
    }
  }
}
