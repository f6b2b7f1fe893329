package com.zalsato.android.features.scheduler

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Holds what SchedulerBulkPublishInterface needs, for screens that implement it by delegation.
 */
class SchedulerBulkPublishDelegate : SchedulerBulkPublishInterface {
    override lateinit var bulkPublishFragment: Fragment
    override lateinit var bulkPublishViewModel: SchedulerBulkPublishVMInterface
    override lateinit var bulkPublishContentContainer: View
    override var onPublished: () -> Unit = {}
}
