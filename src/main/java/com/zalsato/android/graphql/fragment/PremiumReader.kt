/*
 * Function object that builds a Premium from a response reader by delegating to
 * ShiftTemplateFields.Premium.invoke.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PremiumReader : (ResponseReader) -> ShiftTemplateFields.Premium {
  override fun invoke(reader: ResponseReader) = ShiftTemplateFields.Premium.invoke(reader)
}
