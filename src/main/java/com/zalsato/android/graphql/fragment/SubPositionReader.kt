/*
 * Function object that builds a SubPosition from a response reader by delegating to
 * ShiftTemplateFields.SubPosition.invoke.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubPositionReader : (ResponseReader) -> ShiftTemplateFields.SubPosition {
  override fun invoke(reader: ResponseReader) = ShiftTemplateFields.SubPosition.invoke(reader)
}
