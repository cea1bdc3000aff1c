/*
 * Holds one guest's reply to an event and lets it travel through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and Creator.createFromParcel reads them back in that
 * same order, so both lists must change together.
 */
package com.drabelix.maker.invitationscardmaker.models

import android.os.Parcel
import android.os.Parcelable

data class Guest(
    val id: Int,
    val event_id: Int,
    val name: String,
    val email: String,
    val comment: String?,
    val total_guests: Int,
    val accept_status: String,
    val created_at: String,
    val updated_at: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.event_id)
        dest.writeString(this.name)
        dest.writeString(this.email)
        dest.writeString(this.comment)
        dest.writeInt(this.total_guests)
        dest.writeString(this.accept_status)
        dest.writeString(this.created_at)
        dest.writeString(this.updated_at)

    }


    class Creator : Parcelable.Creator<Guest> {
        override fun createFromParcel(parcel: Parcel): Guest {
            // Every string except comment is forced non-null with !!, so a parcel with null in
            // those places throws a NullPointerException.
            return Guest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Guest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Guest> = Creator()
    }


}
