/*
 * Holds one billboard thread, builds it from a GraphQL fragment, and lets Android pass it between
 * components as a Parcelable. `from` copies the fragment into the model, turning nullable Booleans
 * into false and converting documents, tags, creator and updater into local model types.
 * `writeToParcel` and `CREATOR.createFromParcel` must stay in step: each field is written and read
 * back in the same order. Booleans and presence markers go as 1/0 ints, a count comes before each
 * list, and the joda `DateTime` values go as Serializable.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.graphql.fragment.BillboardThreadFragment
import org.joda.time.DateTime

data class BillboardThread(
  var id: String? = null,
  var organizationId: String? = null,
  var createdBy: String? = null,
  var updatedBy: String? = null,
  var title: String? = null,
  var content: String? = null,
  var contentExcerpt: String? = null,
  var commentsCount: Int = 0,
  var commentable: Boolean = false,
  var acknowledgeable: Boolean = false,
  var canAcknowledge: Boolean = false,
  var sticky: Boolean = false,
  private var showUpdater: Boolean = false,
  var unconfirmed: Boolean = false,
  var unread: Boolean = false,
  var documents: ArrayList<Document> = arrayListOf(),
  var billboardThreadTags: List<BillboardThreadTag>? = emptyList(),
  var creator: Member? = null,
  var updater: Member? = null,
  var updatedAt: DateTime? = null,
  var startDate: DateTime? = null
) : Parcelable {
  /**
   * The backing property is private, so this setter and `showUpdater()` are the only access from
   * outside the class; `from` uses the setter.
   */
  fun setShowUpdater(showUpdater: Boolean) {
    this.showUpdater = showUpdater
  }

  fun showUpdater(): Boolean {
    return showUpdater
  }

  fun getBillboardThreadTagsString(): String {
    // Tags whose `billboardTag` or name is null are skipped, and the rest are joined with the
    // default ", " separator. For example, tags named "News" and "HR" give "News, HR". A null tag
    // list gives "".
    return billboardThreadTags?.mapNotNull { it.billboardTag?.name }?.joinToString() ?: ""
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(organizationId)
    dest.writeString(createdBy)
    dest.writeString(updatedBy)
    dest.writeString(title)
    dest.writeString(content)
    dest.writeString(contentExcerpt)
    dest.writeInt(commentsCount)
    dest.writeInt(if (commentable) 1 else 0)
    dest.writeInt(if (acknowledgeable) 1 else 0)
    dest.writeInt(if (canAcknowledge) 1 else 0)
    dest.writeInt(if (sticky) 1 else 0)
    dest.writeInt(if (showUpdater) 1 else 0)
    dest.writeInt(if (unconfirmed) 1 else 0)
    dest.writeInt(if (unread) 1 else 0)
    // The count goes before the items so the reader knows how many to read. `documents` is
    // non-null, so it needs no presence marker.
    dest.writeInt(documents.size)
    for (document in documents)
      document.writeToParcel(dest, flags)
    // A presence marker keeps null apart from an empty list: null writes 0, while an empty list
    // writes 1 and then a count of 0.
    if (billboardThreadTags == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      billboardThreadTags?.let {
        dest.writeInt(it.size)
        for (tag in it)
          tag.writeToParcel(dest, flags)
      }
    }
    // Creator and updater each get the same 0/1 presence marker, and `createFromParcel` checks it
    // before reading a `Member`.
    if (creator == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      creator?.writeToParcel(dest, flags)
    }
    if (updater == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      updater?.writeToParcel(dest, flags)
    }
    // These go last, and the reader casts them back to `DateTime?`, so a null date comes back as
    // null.
    dest.writeSerializable(updatedAt)
    dest.writeSerializable(startDate)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BillboardThread> = object : Parcelable.Creator<BillboardThread> {
      override fun createFromParcel(source: Parcel): BillboardThread {
        // The scalar fields are read in exactly the order `writeToParcel` wrote them, and any int
        // other than 0 becomes true.
        val billboardThread = BillboardThread(
          id = source.readString(),
          organizationId = source.readString(),
          createdBy = source.readString(),
          updatedBy = source.readString(),
          title = source.readString(),
          content = source.readString(),
          contentExcerpt = source.readString(),
          commentsCount = source.readInt(),
          commentable = source.readInt() != 0,
          acknowledgeable = source.readInt() != 0,
          canAcknowledge = source.readInt() != 0,
          sticky = source.readInt() != 0,
          showUpdater = source.readInt() != 0,
          unconfirmed = source.readInt() != 0,
          unread = source.readInt() != 0,
          documents = arrayListOf(),
          billboardThreadTags = emptyList()
        )

        // The count is read once, when the range is built. Each `Document.CREATOR` call then reads
        // that document's own fields, so a count of 2 reads two documents in a row.
        for (i in 0 until source.readInt()) {
          billboardThread.documents.add(
            Document.CREATOR.createFromParcel(
              source
            )
          )
        }

        // The first int is the presence marker and the second, read inside the loop range, is the
        // count. A 1 followed by 0 gives back an empty list, not null.
        if (source.readInt() != 0) {
          val billboardTags = mutableListOf<BillboardThreadTag>()
          for (i in 0 until source.readInt())
            billboardTags.add(
              BillboardThreadTag.CREATOR.createFromParcel(
                source
              )
            )
          billboardThread.billboardThreadTags = billboardTags
        } else
          billboardThread.billboardThreadTags = null

        if (source.readInt() != 0)
          billboardThread.creator = Member.CREATOR.createFromParcel(source)
        else
          billboardThread.creator = null

        if (source.readInt() != 0)
          billboardThread.updater = Member.CREATOR.createFromParcel(source)
        else
          billboardThread.updater = null

        // Both dates are read after the creator and updater blocks, matching the write order.
        billboardThread.updatedAt = source.readSerializable() as DateTime?
        billboardThread.startDate = source.readSerializable() as DateTime?
        return billboardThread
      }

      // The array is filled with nulls for the caller to populate.
      override fun newArray(size: Int): Array<BillboardThread?> {
        return arrayOfNulls(size)
      }
    }

    fun from(billboardThreadFragment: BillboardThreadFragment): BillboardThread {
      val billboardThread = BillboardThread()
      billboardThread.id = billboardThreadFragment.id
      billboardThread.organizationId = billboardThreadFragment.organizationId
      billboardThread.createdBy = billboardThreadFragment.createdBy
      billboardThread.updatedBy = billboardThreadFragment.updatedBy
      billboardThread.title = billboardThreadFragment.title
      billboardThread.content = billboardThreadFragment.content
      billboardThread.contentExcerpt = billboardThreadFragment.contentExcerptText
      billboardThread.commentsCount = billboardThreadFragment.commentsCount
      // `== true` turns a null or false fragment value into false. `canAcknowledge` and
      // `showUpdater` are assigned without that check.
      billboardThread.commentable = billboardThreadFragment.commentable == true
      billboardThread.acknowledgeable = billboardThreadFragment.acknowledgeable == true
      billboardThread.canAcknowledge = billboardThreadFragment.canAcknowledge
      billboardThread.sticky = billboardThreadFragment.sticky == true
      billboardThread.setShowUpdater(billboardThreadFragment.showUpdater)
      billboardThread.unconfirmed = billboardThreadFragment.unconfirmed == true
      billboardThread.unread = billboardThreadFragment.unread == true
      // Creator and updater are always set, each through `Member.from` on the fragment's
      // `simpleMemberFragment`.
      billboardThread.creator = Member.from(billboardThreadFragment.creator.simpleMemberFragment)
      billboardThread.updater = Member.from(billboardThreadFragment.updater.simpleMemberFragment)
      billboardThread.updatedAt = billboardThreadFragment.updatedAt
      billboardThread.startDate = billboardThreadFragment.startAt

      val fragmentDocuments = billboardThreadFragment.documents
      // The list starts fresh, so when the fragment has no documents the thread keeps an empty
      // list.
      billboardThread.documents = arrayListOf()
      if (fragmentDocuments != null) {
        for (document in fragmentDocuments)
          billboardThread.documents.add(
            Document(
              id = document.id,
              fileContentType = document.fileContentType,
              fileName = document.fileName,
              fileUrl = document.fileUrl,
              fileOptimizedUrl = document.fileOptimizedUrl,
              thumbUrl = document.thumbUrl
            )
          )
      }

      // If the fragment's tag list is null, `billboardThreadTags` becomes null rather than empty,
      // and `getBillboardThreadTagsString` then returns "". Each tag keeps only its id, as
      // `billboardTagId`, and its tag name.
      billboardThread.billboardThreadTags = billboardThreadFragment.billboardThreadTags?.map { billboardThreadTag ->
        BillboardThreadTag(
          billboardTagId = billboardThreadTag.id,
          billboardTag = BillboardTag(
            name = billboardThreadTag.tag.name
          )
        )
      }

      return billboardThread
    }
  }
}
