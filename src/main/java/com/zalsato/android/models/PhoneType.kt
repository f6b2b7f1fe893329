package com.zalsato.android.models

import androidx.annotation.StringRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.google.gson.annotations.SerializedName

/**
 * The kind of a profile's phone number. toString() gives the server's value ("mobile", ...), which
 * the profile form sends and the phone type pickers key on; name stays the constant's name, which
 * Profile writes to a Parcel and reads back with valueOf.
 */
enum class PhoneType(private val value: String, @StringRes private val titleResId: Int) {
    @SerializedName("mobile")
    Mobile("mobile", R.string.profile_phone_type_mobile),
    @SerializedName("home")
    Home("home", R.string.profile_phone_type_home),
    @SerializedName("pager")
    Pager("pager", R.string.profile_phone_type_pager),
    @SerializedName("other")
    Other("other", R.string.profile_phone_type_other);

    val stringVersatile: StringVersatile
        get() = StringVersatile.fromResource(titleResId)

    override fun toString(): String = value

    companion object {
        /**
         * The type whose server value is name, ignoring case; null for an unknown value.
         */
        fun fromName(name: String): PhoneType? = values().firstOrNull { it.value.equals(name, ignoreCase = true) }
    }
}
