/*
 * Holds a folder's row id, folder id, optional title, default flag and a Bundle of extras as a
 * Parcelable value. The folder property builds a new FolderRecord from folderId and the extras on
 * every read, so each access yields a fresh object. Equality, hashing and parceling all cover the
 * same five fields in the same order.
 */
package ru.yandex.mt.collections.favorites.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.stash.ParcelableCreator
import folders.FolderBuilder
import folders.FolderRecord

class FavoritesFolderUiModel(
    @JvmField val id: Long,
    @JvmField val folderId: Long,
    @JvmField val title: String?,
    @JvmField val isDefault: Boolean,
    @JvmField val extras: Bundle
) : Parcelable {

    val folder: FolderRecord
        get() = FolderRecord(folderId, FolderBuilder.fromBundle(extras).build())

    /**
     * Returns the default Any form, the class name with an identity hash, rather than a list of
     * the fields.
     */
    override fun toString(): String = super.toString()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesFolderUiModel) return false

        if (id != other.id) return false
        if (folderId != other.folderId) return false
        if (title != other.title) return false
        if (isDefault != other.isDefault) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + folderId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        // The flag contributes 1 or 0
        result = 31 * result + if (isDefault) 1 else 0
        result = 31 * result + extras.hashCode()
        return result
    }

    /**
     * The Bundle is written last through writeBundle, so the creator must read long, long, string,
     * int flag and then bundle, in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(folderId)
        dest.writeString(title)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeBundle(extras)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesFolderUiModel> = ParcelableCreator(19)
    }
}
