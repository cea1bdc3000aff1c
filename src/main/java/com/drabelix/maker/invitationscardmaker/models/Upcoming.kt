/*
 * Models an event as an EventItem that can travel in an Android Parcel. writeToParcel writes every
 * field in constructor order, and createFromParcel in the companion reads them back in that same
 * order, so the two must change together. Nullable status and guests are each preceded by a 0/1
 * presence flag, while comments and canceled_at rely on the Parcel's own null handling. Guests are
 * nested by delegating to Guest's own parcel methods.
 */
package com.drabelix.maker.invitationscardmaker.models

import android.os.Parcel
import android.os.Parcelable

data class Upcoming (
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
) : EventItem, Parcelable {

    // Parcelable Implementation
    companion object CREATOR : Parcelable.Creator<Upcoming> {
        /**
         * Each read consumes the next value written by writeToParcel; a non-null String field read
         * back as null throws through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): Upcoming {
            return Upcoming(
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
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
                if (parcel.readInt() == 0) null else {
                    // Reached only when the flag was 1; the count written just before the guests
                    // sizes the list.
                    val size = parcel.readInt()
                    ArrayList<Guest>(size).apply {
                        repeat(size) {
                            add(Guest.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Upcoming?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeStringList(comments)
        dest.writeString(created_at)
        dest.writeString(date_time)
        // For example, status 3 writes 1 then 3, while null writes only 0, which matches the flag
        // check when reading.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(event_url)
        dest.writeString(host_name)
        dest.writeInt(id)
        dest.writeString(location)
        dest.writeString(members)
        dest.writeString(state)
        dest.writeString(street)
        dest.writeString(template)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(updated_at)
        dest.writeInt(user_id)
        dest.writeString(canceled_at)
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
        dest.writeInt(if (guests == null) 0 else 1)
        guests?.let {
            dest.writeInt(it.size)
            it.forEach { guest ->
                guest.writeToParcel(dest, flags)
            }
        }
    }
}
