/*
 * Function object that parses a VisiblePositionsFragment from the reader, so fragment-reading code
 * can pass the parser without wrapping it in a lambda.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object VisiblePositionsFragmentReader : Function1<ResponseReader, VisiblePositionsFragment> {
  override fun invoke(reader: ResponseReader) = VisiblePositionsFragment.invoke(reader)
}
