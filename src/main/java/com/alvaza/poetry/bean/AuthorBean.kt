/*
 * An author, id and name, that can be sent in a Parcel. writeToParcel and createFromParcel must
 * use the same fields in the same order, id then name, or the values are read back mixed up.
 */
package com.alvaza.poetry.bean

import android.os.Parcel
import android.os.Parcelable

class AuthorBean(val author_id: Int = 0, val author_name: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(author_id)
        dest.writeString(author_name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorBean> {
            override fun createFromParcel(source: Parcel) = AuthorBean(source.readInt(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<AuthorBean>(size)
        }
    }
}
