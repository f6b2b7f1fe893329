/*
 * Builds a Site from a response reader, delegating entirely to Site.invoke; the Site list item
 * reader uses it.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Site
import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerEditShiftFormSiteObjectReader : Function1<ResponseReader, Site> {
    override fun invoke(reader: ResponseReader): Site = Site.invoke(reader)
}
