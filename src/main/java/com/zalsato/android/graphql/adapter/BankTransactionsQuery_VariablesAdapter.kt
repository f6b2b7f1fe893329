/*
 * Writes the bank-transactions query's variables as JSON fields. organizationId and memberId are
 * always written as strings, while timeBankId, page, status and referenceYear are written only
 * when their Optional is Present.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.BankTransactionsQuery
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter

object BankTransactionsQuery_VariablesAdapter {
    
    /**
     * withDefaultValues is ignored. Example: page = Optional.Present(2) with the other optionals
     * absent writes organizationId, memberId and page 2 only.
     */
    @Suppress("UNUSED_PARAMETER")
    fun serializeVariables(writer: JsonWriter, value: BankTransactionsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
        writer.name("memberId")
        StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
        // Present(null) still writes the key with a JSON null, which differs from leaving the key
        // out; the nullable adapters accept that null.
        if (value.timeBankId is Optional.Present) {
            writer.name("timeBankId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeBankId)
        }
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
        if (value.status is Optional.Present) {
            writer.name("status")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
        }
        if (value.referenceYear is Optional.Present) {
            writer.name("referenceYear")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.referenceYear)
        }
    }
}
