/*
 * Wraps a collection record with its source text, translation, optional note and a selection flag,
 * so the item can travel in a Parcel and be compared by value. recordId is copied from the record
 * once, at construction. Selection changes go through withSelected, which returns a new instance
 * rather than changing this one. Equality and hashing cover the five constructor fields and leave
 * out recordId, since it comes from record.
 */
package ru.yandex.mt.collections.favorites.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.stash.ParcelableCreator
import ru.yandex.mt.translate.collections.CollectionRecord

class CollectionFavoritesItemWrapper @JvmOverloads constructor(
    @JvmField val record: CollectionRecord,
    @JvmField val sourceText: String,
    @JvmField val translationText: String,
    @JvmField val note: String?,
    @JvmField val selected: Boolean = false
) : Parcelable {

    @JvmField
    val recordId: Long = record.id

    fun withSelected(selected: Boolean): CollectionFavoritesItemWrapper =
        CollectionFavoritesItemWrapper(
            record = record,
            sourceText = sourceText,
            translationText = translationText,
            note = note,
            selected = selected
        )

    override fun hashCode(): Int {
        var result = record.hashCode()
        result = 31 * result + sourceText.hashCode()
        result = 31 * result + translationText.hashCode()
        // A null note contributes 0, so two items that differ only by a null note and a note whose
        // hash is 0 share a hash, but equals still separates them.
        result = 31 * result + (note?.hashCode() ?: 0)
        // The flag contributes 1 or 0
        return 31 * result + if (selected) 1 else 0
    }

    override fun toString(): String = record.toDisplayString()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionFavoritesItemWrapper) return false

        if (record != other.record) return false
        if (sourceText != other.sourceText) return false
        if (translationText != other.translationText) return false
        if (note != other.note) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Fields are written in constructor order, and the creator must read them in that order; note
     * may be null, which writeString accepts, and selected is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(record, flags)
        parcel.writeString(sourceText)
        parcel.writeString(translationText)
        parcel.writeString(note)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionFavoritesItemWrapper> = ParcelableCreator(18)
    }
}
