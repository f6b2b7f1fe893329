/*
 * Maps three GraphQL custom scalars to the class each is converted to; typeName is the schema name
 * and className the Kotlin or Joda-Time target.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    DATE {
        override fun typeName() = "Date"
        override fun className() = "org.joda.time.LocalDate"
    },
    DATETIME {
        override fun typeName() = "DateTime"
        override fun className() = "org.joda.time.DateTime"
    },
    ID {
        override fun typeName() = "ID"
        override fun className() = "kotlin.String"
    }
}
