/*
 * Represents one event record behind the EventItem interface and lets Android pass it between
 * components as a Parcel. writeToParcel flattens every field in declaration order. The Parcel
 * constructor, reached through the CREATOR companion, reads them back in that same order, so the
 * two must change in lockstep. Nullable status and guests are prefixed with a 1/0 presence flag,
 * while comments and canceled_at rely on Parcel's own null support.
 */
package com.drabelix.maker.invitationscardmaker.models

import android.os.Parcel
import android.os.Parcelable

data class Past(
    override val city: String,
    override val comments: List<String>?,
    override val created_at: String,
    override val date_time: String,
    override val status: Int?,
    override val event_url: String,
    override val host_name: String,
    override val id: Int,
    override val location: String,
    override val members: String,
    override val state: String,
    override val street: String,
    override val template: String,
    override val title: String,
    override val type: String,
    override val updated_at: String,
    override val user_id: Int,
    override val canceled_at: String?,
    override val guests: List<Guest>?
) : EventItem,Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        // A zero flag marks a missing status
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        // A zero flag marks a missing guest list
        if (parcel.readInt() != 0) {
                // The size follows the flag. For two guests the stream holds 1, then 2, then each
                // guest's fields, decoded one by one with Guest.CREATOR.
                val size = parcel.readInt()
                ArrayList<Guest>(size).apply {
                    repeat(size) { add(Guest.CREATOR.createFromParcel(parcel)) }
                }
            } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeStringList(comments)
        parcel.writeString(created_at)
        parcel.writeString(date_time)
        // A status of 5 writes 1 then 5, while null writes only 0, matching the constructor's flag
        // check.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(event_url)
        parcel.writeString(host_name)
        parcel.writeInt(id)
        parcel.writeString(location)
        parcel.writeString(members)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(template)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(updated_at)
        parcel.writeInt(user_id)
        parcel.writeString(canceled_at)
        guests?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Guests are written inline with no class name, so the reader must use Guest.CREATOR
            // rather than readParcelable.
            it.forEach { guest -> guest.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it by reflection when unparceling Past.
     */
    companion object CREATOR : Parcelable.Creator<Past> {
        override fun createFromParcel(parcel: Parcel): Past {
            return Past(parcel)
        }

        override fun newArray(size: Int): Array<Past?> {
            return arrayOfNulls(size)
        }
    }
}
