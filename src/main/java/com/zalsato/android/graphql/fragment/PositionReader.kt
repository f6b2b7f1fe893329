/*
 * Function object that builds a Position from a response reader by delegating to
 * ShiftTemplateFields.Position.invoke.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PositionReader : (ResponseReader) -> ShiftTemplateFields.Position {
  override fun invoke(reader: ResponseReader) = ShiftTemplateFields.Position.invoke(reader)
}
