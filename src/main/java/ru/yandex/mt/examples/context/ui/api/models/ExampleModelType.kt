/*
 * Defines a sealed family of four Parcelable example models (Tv, Book, Idiom, Robot) that share an
 * id, title, subtitle and description and add their own language, text or page fields. Each
 * variant writes its fields to a Parcel in a fixed order and exposes a static CREATOR in its
 * companion. Each CREATOR must read the values back in exactly that order.
 */
package ru.yandex.mt.examples.context.ui.api.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the interface is sealed, a `when` over ExampleModelType can be exhaustive across the
 * four nested variants without an else branch.
 */
sealed interface ExampleModelType : Parcelable {

    /**
     * Each variant overrides these four shared properties and writes them to the Parcel in its own
     * field order.
     */
    val id: String
    val title: String
    val subtitle: String
    val description: String

    data class Tv(
        override val id: String,
        val sourceLang: String,
        val targetLang: String,
        val sourceText: String,
        val translatedText: String,
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : ExampleModelType {
        /**
         * Returning 0 declares that the parcel carries no file descriptors, since every field is a
         * String or an Int.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Uses the default object representation instead of the generated one.
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Write order is id, sourceLang, targetLang, sourceText, translatedText, title, subtitle,
         * description. Reordering or inserting a field shifts every later value when TvCreator
         * reads the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(sourceLang)
            dest.writeString(targetLang)
            dest.writeString(sourceText)
            dest.writeString(translatedText)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tv> = TvCreator()
        }
    }

    data class Book(
        override val id: String,
        val sourceLang: String,
        val targetLang: String,
        val sourceText: String,
        val pageNumber: Int,
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : ExampleModelType {
        override fun describeContents(): Int {
            return 0
        }

        // Uses the default object representation instead of the generated one.
        override fun toString(): String {
            return super.toString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(sourceLang)
            dest.writeString(targetLang)
            dest.writeString(sourceText)
            // pageNumber is written as an Int between sourceText and title, so the reader must
            // read an int at this position and not a string.
            dest.writeInt(pageNumber)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Book> = BookCreator()
        }
    }

    data class Idiom(
        override val id: String,
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : ExampleModelType {
        override fun describeContents(): Int {
            return 0
        }

        // Uses the default object representation instead of the generated one.
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Idiom writes only the four shared fields, so its parcel is the shortest of the variants.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Idiom> = IdiomCreator()
        }
    }

    data class Robot(
        override val id: String,
        val sourceLang: String,
        val targetLang: String,
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : ExampleModelType {
        override fun describeContents(): Int {
            return 0
        }

        // Uses the default object representation instead of the generated one.
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Robot writes its two language codes but no text fields: six strings in total.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(sourceLang)
            dest.writeString(targetLang)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Robot> = RobotCreator()
        }
    }
}
