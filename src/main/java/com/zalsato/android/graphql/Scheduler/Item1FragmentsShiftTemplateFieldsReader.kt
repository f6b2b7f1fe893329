/*
 * Stateless function that builds the ShiftTemplateFields fragment from a ResponseReader by
 * delegating to ShiftTemplateFields.invoke, usable wherever a reader lambda is expected.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.ShiftTemplateFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1FragmentsShiftTemplateFieldsReader : (ResponseReader) -> ShiftTemplateFields {
public override fun invoke(reader: ResponseReader): ShiftTemplateFields =
      ShiftTemplateFields.invoke(reader)
}
