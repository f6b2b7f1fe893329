/*
 * Maps the relationship names stored with an emergency contact to enum constants and their
 * localized titles. fromValue matches the stored name exactly, case included, so any name not
 * listed here comes back as null. stringVersatile gives callers a title that they resolve with a
 * context.
 */
package com.zalsato.android.features.employees.show

import androidx.annotation.StringRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile

/**
 * How an emergency contact is related to the member; value is the name the HR data store keeps.
 */
enum class ContactRelationship(val value: String, @StringRes private val titleResId: Int) {
    /**
     * All 21 values are distinct, so fromValue's first match is also the only match, and the order
     * of the constants does not affect lookups.
     */
    BROTHER("brother", R.string.hr_fields_emergency_contact_relationship_brother),
    CARETAKER("caretaker", R.string.hr_fields_emergency_contact_relationship_caretaker),
    CHILD("child", R.string.hr_fields_emergency_contact_relationship_child),
    DAUGHTER("daughter", R.string.hr_fields_emergency_contact_relationship_daughter),
    DAYCARE("daycare", R.string.hr_fields_emergency_contact_relationship_daycare),
    EMERGENCY("emergency", R.string.hr_fields_emergency_contact_relationship_emergency),
    FAMILY_MEMBER("family_member", R.string.hr_fields_emergency_contact_relationship_family_member),
    FATHER("father", R.string.hr_fields_emergency_contact_relationship_father),
    FRIEND("friend", R.string.hr_fields_emergency_contact_relationship_friend),
    GUARDIAN("guardian", R.string.hr_fields_emergency_contact_relationship_guardian),
    MOTHER("mother", R.string.hr_fields_emergency_contact_relationship_mother),
    OTHER("other", R.string.hr_fields_emergency_contact_relationship_other),
    PARENT("parent", R.string.hr_fields_emergency_contact_relationship_parent),
    PARTNER("partner", R.string.hr_fields_emergency_contact_relationship_partner),
    ROOMMATE("roommate", R.string.hr_fields_emergency_contact_relationship_roommate),
    SCHOOL("school", R.string.hr_fields_emergency_contact_relationship_school),
    SISTER("sister", R.string.hr_fields_emergency_contact_relationship_sister),
    SOCIAL_WORKER("social_worker", R.string.hr_fields_emergency_contact_relationship_social_worker),
    SON("son", R.string.hr_fields_emergency_contact_relationship_son),
    SPOUSE("spouse", R.string.hr_fields_emergency_contact_relationship_spouse),
    TEACHER("teacher", R.string.hr_fields_emergency_contact_relationship_teacher);

    /**
     * A new StringVersatile is built from the resource id on every read; the caller turns it into
     * text with a context.
     */
    val stringVersatile: StringVersatile
        get() = StringVersatile.fromResource(titleResId)

    companion object {
        /**
         * The relationship stored as value; null for a missing or unknown value.
         */
        fun fromValue(value: String?): ContactRelationship? = values().firstOrNull { it.value == value }
    }
}
