/*
 * Turns a partial user update into GraphQL input variables. Every property is an Apollo Input
 * wrapper, and marshaller() writes a key only when its wrapper is defined. Absent properties are
 * left out of the request, while defined ones are sent with their value, null included. The nested
 * profile is written by handing off to its own marshaller.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class UserInput(
  val locale: Input<String?> = Input.absent(),
  val timeFormat: Input<Int?> = Input.absent(),
  val timeZoneName: Input<String?> = Input.absent(),
  val superAdminSignInEnabled: Input<Boolean?> = Input.absent(),
  val email: Input<String?> = Input.absent(),
  val disabledNotifications: Input<List<String?>?> = Input.absent(),
  val smsNotifications: Input<Boolean?> = Input.absent(),
  val smsNotificationsPhoneStatus: Input<String?> = Input.absent(),
  val smsNotificationsPhoneNumber: Input<String?> = Input.absent(),
  val emailNotifications: Input<Boolean?> = Input.absent(),
  val shiftReminderTime: Input<Int?> = Input.absent(),
  val profile: Input<ProfileInput?> = Input.absent()
) : InputType {
  /**
   * Keys are written in the order the properties are declared, and a UserInput built only from
   * defaults writes no keys at all.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (locale.defined) {
      writer.writeString("locale", locale.value)
    }
    if (timeFormat.defined) {
      writer.writeInt("timeFormat", timeFormat.value)
    }
    if (timeZoneName.defined) {
      writer.writeString("timeZoneName", timeZoneName.value)
    }
    if (superAdminSignInEnabled.defined) {
      writer.writeBoolean("superAdminSignInEnabled", superAdminSignInEnabled.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    if (disabledNotifications.defined) {
      // A null list is written as null; otherwise each element is written as a string in list
      // order, and null elements are passed through as they are.
      writer.writeList("disabledNotifications", disabledNotifications.value?.let { it ->
          InputFieldWriter.ListWriter { listItemWriter ->
            it.forEach {
                listItemWriter.writeString(it) }
          }
      })
    }
    if (smsNotifications.defined) {
      writer.writeBoolean("smsNotifications", smsNotifications.value)
    }
    if (smsNotificationsPhoneStatus.defined) {
      writer.writeString("smsNotificationsPhoneStatus", smsNotificationsPhoneStatus.value)
    }
    if (smsNotificationsPhoneNumber.defined) {
      writer.writeString("smsNotificationsPhoneNumber", smsNotificationsPhoneNumber.value)
    }
    if (emailNotifications.defined) {
      writer.writeBoolean("emailNotifications", emailNotifications.value)
    }
    if (shiftReminderTime.defined) {
      writer.writeInt("shiftReminderTime", shiftReminderTime.value)
    }
    if (profile.defined) {
      // The nested ProfileInput serializes itself, and a defined null profile is sent as an
      // explicit null object.
      writer.writeObject("profile", profile.value?.marshaller())
    }
  }
}
