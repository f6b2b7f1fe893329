/*
 * Keeps the state of the thread screen: the ids taken from fragment arguments, the loaded thread,
 * and the comment count, seen and acknowledged flags. setDataFromArguments must run before the
 * fetcher's parameter lambda or acknowledgeBillboardThread reads the lateinit ids, or they throw.
 * A successful query goes through updateData, and writeTo and readFrom carry the three result
 * values through a Bundle.
 */
package com.zalsato.android.features.bulletin_board.show

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.api.Resource
import com.zalsato.android.features.bulletin_board.BillboardThreadRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.AcknowledgeBillboardThreadMutation
import com.zalsato.android.graphql.BillboardThreadQuery
import com.zalsato.android.models.BillboardThread
import com.zalsato.android.utils.Extras
import kotlinx.coroutines.flow.Flow

class BillboardThreadViewModel: ViewModel() {

    var dataFetched = false
    lateinit var organizationId: String
    lateinit var billboardThreadId: String
    lateinit var billboardThread: BillboardThread

    var commentsCount: Int = 0
    var seenThread: Boolean = false
    var acknowledged: Boolean = false

    /**
     * Lets callers check whether a thread has been loaded, since reading billboardThread before
     * updateData succeeds would throw.
     */
    val billboardThreadInitialized: Boolean
        get() = ::billboardThread.isInitialized

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        billboardThreadId = arguments.getString(Extras.BILLBOARD_THREAD_ID)!!
    }

    /**
     * The first lambda reads the ids each time it is invoked, so it picks up values set later by
     * setDataFromArguments, and the second lambda passes them on to the repository.
     */
    val billboardThreadFetcher: DataFetcher<Map<String, Any?>, BillboardThreadQuery.Data> = DataFetcher(
        { mapOf(
            "organizationId" to organizationId,
            "billboardThreadId" to billboardThreadId
        ) },
        { params ->
            BillboardThreadRepository.billboardThread(
                organizationId = params["organizationId"] as String,
                billboardThreadId = params["billboardThreadId"] as String
            )
        }
    )

    suspend fun acknowledgeBillboardThread(): Flow<Resource<AcknowledgeBillboardThreadMutation.AcknowledgeBillboardThread>> {
        return BillboardThreadRepository.acknowledgeBillboardThread(billboardThreadId)
    }

    fun updateData(data: BillboardThreadQuery.Data): Boolean {
        // If any link in the nested chain is null, the method returns false and leaves every field
        // unchanged.
        data.organization?.billboard?.thread?.billboardThreadFragment?.let {
            billboardThread = BillboardThread.from(it)
            commentsCount = billboardThread.commentsCount
            // The value is inverted, so canAcknowledge false makes acknowledged true, meaning
            // there is nothing left to acknowledge.
            acknowledged = !billboardThread.canAcknowledge
            seenThread = true
            dataFetched = true
            return true
        }
        return false
    }

    fun writeTo(bundle: Bundle) {
        bundle.putInt(Extras.COMMENTS_COUNT, commentsCount)
        bundle.putBoolean(Extras.BILLBOARD_THREAD_ACKNOWLEDGED, acknowledged)
        bundle.putBoolean(Extras.BILLBOARD_THREAD_SEEN, seenThread)
    }

    fun readFrom(bundle: Bundle) {
        // Keys missing from the bundle fall back to 0 and false.
        commentsCount = bundle.getInt(Extras.COMMENTS_COUNT)
        acknowledged = bundle.getBoolean(Extras.BILLBOARD_THREAD_ACKNOWLEDGED)
        seenThread = bundle.getBoolean(Extras.BILLBOARD_THREAD_SEEN)
    }
}
