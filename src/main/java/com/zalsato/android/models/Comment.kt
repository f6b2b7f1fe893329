package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A comment left by a member on a commentable item (shift, request, thread, ...), with the files
 * attached to it. A deleted comment keeps its place with deletedAt set.
 */
@Parcelize
data class Comment(
    var id: String? = null,
    var organizationId: String? = null,
    var commentableType: String? = null,
    var commentableId: String? = null,
    var body: String? = null,
    var member: Member = Member(),
    var documents: List<Document> = emptyList(),
    var createdAt: DateTime? = null,
    var updatedAt: DateTime? = null,
    var deletedAt: DateTime? = null
) : Parcelable
