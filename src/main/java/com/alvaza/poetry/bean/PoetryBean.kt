/*
 * A poem that can be parcelled, whose backend lines feed both a first-line preview and the full
 * text. The parcel writes id, title, author and lines, and createFromParcel reads them in that
 * same order.
 */
package com.alvaza.poetry.bean

import android.os.Parcel
import android.os.Parcelable
import app.poetry.util.joinLines
import com.google.gson.annotations.SerializedName

/** A poem: its lines come as the backend's "content" list. */
class PoetryBean(
    val id: Int = 0,
    val title: String? = null,
    val author_name: String? = null,
    @SerializedName("content") val lines: List<String?>? = null
) : Parcelable {
    /**
     * The same fields taken in another order: author, lines, id, title.
     */
    constructor(author_name: String?, content: List<String?>?, id: Int, title: String?) : this(id, title, author_name, content)

    /** The opening line, as a list row shows it. */
    val content: String get() = lines?.firstOrNull { it != null }.orEmpty()

    /** The whole poem, a line each. */
    val allContent: String get() = lines?.filterNotNull().joinLines()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(author_name)
        // Null entries and a null list both come back as null from createStringArrayList.
        dest.writeStringList(lines)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoetryBean> {
            override fun createFromParcel(source: Parcel) =
                PoetryBean(source.readInt(), source.readString(), source.readString(), source.createStringArrayList())
            override fun newArray(size: Int) = arrayOfNulls<PoetryBean>(size)
        }
    }
}
