/*
 * Stateless function object turning a ResponseReader into OtherShiftTemplatesQuery.ShiftTemplates
 * by delegating to ShiftTemplates.invoke, with no reading of its own.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationShiftTemplatesReader :
    (ResponseReader) -> OtherShiftTemplatesQuery.ShiftTemplates {
public override fun invoke(reader: ResponseReader): OtherShiftTemplatesQuery.ShiftTemplates =
      OtherShiftTemplatesQuery.ShiftTemplates.invoke(reader)
}
