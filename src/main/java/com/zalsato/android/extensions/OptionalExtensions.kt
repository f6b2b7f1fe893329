package com.zalsato.android.extensions

import com.apollographql.apollo.api.Optional

/**
 * Wraps a value for a GraphQL input field. A null value is left out of the request (Absent)
 * unless it is asked to be sent, in which case an explicit null clears the field on the server.
 * The forms and repositories ask for that under several names: [nullable], [includeNull],
 * [isOptional], [unsetOptionIfNotPresent]. With [emptyToNull], a null or an empty text is sent
 * as an explicit null, so a cleared text clears the field.
 */
@Suppress("UNCHECKED_CAST")
fun <T> T.toInput(
    nullable: Boolean = false,
    emptyToNull: Boolean = false,
    includeNull: Boolean = false,
    isOptional: Boolean = false,
    unsetOptionIfNotPresent: Boolean = false,
): Optional<T> {
    if (emptyToNull && this is CharSequence && this.isEmpty()) return Optional.Present(null as T)
    val sendNull = nullable || includeNull || isOptional || unsetOptionIfNotPresent || emptyToNull
    if (this == null && !sendNull) return Optional.Absent
    return Optional.Present(this)
}
