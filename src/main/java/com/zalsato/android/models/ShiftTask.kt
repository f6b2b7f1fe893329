/*
 * Holds one task of a shift and carries it between Android components in a Parcel. writeToParcel
 * writes the eight fields in declaration order, and createFromParcel reads them back in that same
 * order, so the two must change together. fromTaskFragment builds a task from the GraphQL
 * fragment.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.graphql.fragment.ShiftTaskFragment
import org.joda.time.DateTime

/**
 * A task of a shift. An id starting with "temp-" (or no id) is a task not saved yet; destroy marks
 * a saved task to delete on save. offset is the minutes from the shift start.
 */
data class ShiftTask(
    var id: String? = null,
    var name: String = "",
    var instructions: String? = null,
    var offset: Int? = null,
    var startAt: DateTime? = null,
    var completed: Boolean = false,
    var canBeCompleted: Boolean = false,
    var destroy: Boolean = false
) : Parcelable {

    /**
     * The getter gets its own JVM name because otherwise it would clash with the isNew() function
     * below, which has the same JVM signature.
     */
    @get:JvmName("isNewTask")
    val isNew: Boolean get() = id?.startsWith(TEMPORARY_ID_PREFIX) ?: true

    fun isNew(): Boolean = isNew

    override fun describeContents(): Int = 0

    /**
     * Field order is a contract with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(instructions)
        // writeValue tags the value with its type, so a null offset comes back as null rather than
        // 0.
        dest.writeValue(offset)
        // A null startAt is written as a null Serializable and read back as null.
        dest.writeSerializable(startAt)
        // Booleans travel as ints; the reader takes only 1 as true.
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(if (canBeCompleted) 1 else 0)
        dest.writeInt(if (destroy) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ShiftTask> {
        private const val TEMPORARY_ID_PREFIX = "temp-"

        /**
         * destroy is not taken from the fragment and keeps its default of false.
         */
        fun fromTaskFragment(fragment: ShiftTaskFragment) = ShiftTask(
            id = fragment.id,
            name = fragment.name,
            instructions = fragment.instructions,
            offset = fragment.offset,
            startAt = fragment.startAt,
            completed = fragment.completed,
            canBeCompleted = fragment.canBeCompleted
        )

        /**
         * A null name read from the parcel becomes an empty string, because name is non-null.
         */
        override fun createFromParcel(parcel: Parcel): ShiftTask = ShiftTask(
            id = parcel.readString(),
            name = parcel.readString() ?: "",
            instructions = parcel.readString(),
            offset = parcel.readValue(Int::class.java.classLoader) as Int?,
            startAt = parcel.readSerializable() as DateTime?,
            completed = parcel.readInt() == 1,
            canBeCompleted = parcel.readInt() == 1,
            destroy = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<ShiftTask?> = arrayOfNulls(size)
    }
}
