/*
 * Holds one translation history entry (source and translated text with their language codes,
 * favorite and offline flags and a timestamp) and can be passed as a Parcel. writeToParcel, equals
 * and hashCode each walk the same seven fields in the same order.
 */
package ru.yandex.mt.translate.history.domain.api.models

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.ui.base.j_2
import ot.HashHelper

class MtUiHistoryCardItem(
    @JvmField val sourceText: String,
    @JvmField val translatedText: String,
    @JvmField val sourceLang: String,
    @JvmField val targetLang: String,
    @JvmField val isFavorite: Boolean,
    @JvmField val isOffline: Boolean,
    @JvmField val timestamp: Double,
) : Parcelable {

    /**
     * The write order is the Parcel layout, so the creator's read order must match it field for
     * field; booleans go out as 1 or 0.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(sourceText)
            writeString(translatedText)
            writeString(sourceLang)
            writeString(targetLang)
            writeInt(if (isFavorite) 1 else 0)
            writeInt(if (isOffline) 1 else 0)
            writeDouble(timestamp)
        }
    }

    final override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MtUiHistoryCardItem) {
            return false
        }
        if (sourceText != other.sourceText) {
            return false
        }
        if (translatedText != other.translatedText) {
            return false
        }
        if (sourceLang != other.sourceLang) {
            return false
        }
        if (targetLang != other.targetLang) {
            return false
        }
        if (isFavorite != other.isFavorite) {
            return false
        }
        if (isOffline != other.isOffline) {
            return false
        }
        // Using compareTo instead of == makes NaN equal to itself and keeps 0.0 apart from -0.0,
        // which matches the Double.hashCode used below.
        return timestamp.compareTo(other.timestamp) == 0
    }

    override fun hashCode(): Int {
        val result = sourceText.hashCode() * 31
        val withTranslatedText = HashHelper.combineString(translatedText, result, 31)
        val withSourceLang = HashHelper.combineString(sourceLang, withTranslatedText, 31)
        val withTargetLang = HashHelper.combineString(targetLang, withSourceLang, 31)
        val withFavorite = HashHelper.combineBoolean(isFavorite, withTargetLang, 31)
        val withOffline = HashHelper.combineBoolean(isOffline, withFavorite, 31)
        return timestamp.hashCode() + withOffline
    }

    override fun toString(): String {
        return super.toString()
    }

    /**
     * Android finds this static field by name to rebuild items from a Parcel; the cast to the
     * item's Creator type is unchecked.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = j_2(19) as Parcelable.Creator<MtUiHistoryCardItem>
    }
}
