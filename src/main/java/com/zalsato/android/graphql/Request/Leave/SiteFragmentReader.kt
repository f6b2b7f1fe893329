/*
 * Builds a SiteFragment from a ResponseReader by delegating to SiteFragment.invoke, for reading
 * the fragment data attached to Site.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.SiteFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object SiteFragmentReader : Function1<ResponseReader, SiteFragment> {
  /**
   * Site1FragmentReader has the same body, so any change inside SiteFragment.invoke reaches both
   * readers at once.
   */
  override fun invoke(_reader: ResponseReader): SiteFragment = SiteFragment.invoke(_reader)
}
