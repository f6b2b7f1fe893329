/*
 * Holds the two fields a leave request fragment selects, its id and index, as Apollo fragment
 * data.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "MemberVisibilityCanBePrivate", "UnusedImport")
/**
 * Both properties are non-null, so any code that builds this fragment must supply an id and an
 * index.
 */
public data class UpdatedLeaveRequestFragment(
  public val id: String,
  public val index: Int
) : Fragment.Data
