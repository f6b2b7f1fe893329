/*
 * Checks against the test backend, after sign-in, that a mutation's effect is visible to a later
 * query with the same variables. The thread reads as unconfirmed before the acknowledgement and as
 * confirmed after it. If the second query were answered from a stale cached reply, its assertion
 * would fail.
 */
package com.zalsato.android.api

import com.zalsato.android.graphql.AcknowledgeBillboardThreadMutation
import com.zalsato.android.graphql.BillboardThreadQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.testing.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApolloClientTest {

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @Test
    fun aMutationChangesWhatTheNextQueryReads() = runBlocking {
        val query = BillboardThreadQuery(organizationId = "1", billboardThreadId = "712")
        val before = ZalsatoApiClient.apolloClient.query(query).execute()
        // The !! chain makes a missing field fail with an exception rather than with a value
        // mismatch.
        assertEquals(true, before.data!!.organization!!.billboard!!.thread!!.billboardThreadFragment.unconfirmed)

        val acknowledged = ZalsatoApiClient.apolloClient
            .mutation(AcknowledgeBillboardThreadMutation(billboardThreadId = "712")).execute()
        // Null errors means the server accepted the acknowledgement.
        assertNull(acknowledged.data!!.acknowledgeBillboardThread.errors)

        val after = ZalsatoApiClient.apolloClient.query(query).execute()
        assertEquals(false, after.data!!.organization!!.billboard!!.thread!!.billboardThreadFragment.unconfirmed)
    }
}
