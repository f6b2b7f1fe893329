/*
 * Holds one emergency contact parsed from untyped HR member data. from looks up the value stored
 * under the HR field's id in the data store's map and turns each entry into a contact with its
 * phones. It returns an empty list when either input is null, or when the stored value is not a
 * list of maps.
 */
package com.zalsato.android.models

import com.zalsato.android.features.employees.show.ContactRelationship
import com.zalsato.android.graphql.fragment.HrFieldFragment
import com.zalsato.android.graphql.fragment.HrMemberDataStoreFragment

data class EmergencyContact(
    val firstName: String? = null,
    val lastName: String? = null,
    val relationship: ContactRelationship? = null,
    val email: String? = null,
    val phones: List<PhoneEntry> = emptyList(),
) {

    /**
     * Null parts are interpolated as the text "null", so firstName "Ana" with a null lastName
     * gives "Ana null".
     */
    val name: String
        get() = "$firstName $lastName"

    companion object {
        fun from(hrField: HrFieldFragment?, hrMemberDataStore: HrMemberDataStoreFragment?): List<EmergencyContact> {
            if (hrField == null) { return emptyList() }
            if (hrMemberDataStore == null) { return emptyList() }

            val list = hrMemberDataStore.data as? LinkedHashMap<String, Any>
            // The generic casts are not checked at runtime. The non-safe casts on the name, email,
            // number and type fields throw ClassCastException when a value is present but is not a
            // string, whereas relationship uses as? and becomes null instead.
            val emergencyContacts = list?.get(hrField.id) as? ArrayList<LinkedHashMap<String, Any>> ?: return emptyList()

            // An entry with no "phones" list gets an empty phones list.
            return emergencyContacts.map { emergencyContactMap ->
                val phones = (emergencyContactMap["phones"] as? List<LinkedHashMap<String, Any>>)?.map { phoneMap ->
                    PhoneEntry(
                        number = phoneMap["number"] as String?,
                        type = (phoneMap["type"] as String?)?.let { PhoneType.fromName(it) }
                    )
                } ?: emptyList()

                EmergencyContact(
                    firstName = emergencyContactMap["firstName"] as String?,
                    lastName = emergencyContactMap["lastName"] as String?,
                    relationship = ContactRelationship.fromValue(emergencyContactMap["relationship"] as? String),
                    email = emergencyContactMap["email"] as String?,
                    phones = phones
                )
            }
        }
    }
}
