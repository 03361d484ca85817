/*
 * Parcelable creators for the four ExampleModelType variants. Each reads fields strictly in
 * sequence from the parcel and passes them positionally to the variant's constructor, so the read
 * order and the constructor's parameter order must both match what writeToParcel wrote. Reading a
 * field out of order does not fail on its own; it just shifts every later value into the wrong
 * parameter.
 */
package ru.yandex.mt.examples.context.ui.api.models

import android.os.Parcel
import android.os.Parcelable

/** Reads an [ExampleModelType.Tv] in its writeToParcel order: eight strings. */
class TvCreator : Parcelable.Creator<ExampleModelType.Tv> {
    /**
     * readString returns null when a null string was written, and the !! then throws
     * NullPointerException, so every field must be non-null when it is written.
     */
    override fun createFromParcel(parcel: Parcel): ExampleModelType.Tv = ExampleModelType.Tv(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * The array elements start as null, and the framework fills them in.
     */
    override fun newArray(size: Int): Array<ExampleModelType.Tv?> = arrayOfNulls(size)
}

/** Reads an [ExampleModelType.Book] in its writeToParcel order: four strings, the page number, three strings. */
class BookCreator : Parcelable.Creator<ExampleModelType.Book> {
    /**
     * The fifth value is read with readInt, not readString. A Book written with the int anywhere
     * else would misread every field after it.
     */
    override fun createFromParcel(parcel: Parcel): ExampleModelType.Book = ExampleModelType.Book(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<ExampleModelType.Book?> = arrayOfNulls(size)
}

/** Reads an [ExampleModelType.Idiom] in its writeToParcel order: four strings. */
class IdiomCreator : Parcelable.Creator<ExampleModelType.Idiom> {
    override fun createFromParcel(parcel: Parcel): ExampleModelType.Idiom = ExampleModelType.Idiom(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<ExampleModelType.Idiom?> = arrayOfNulls(size)
}

/** Reads an [ExampleModelType.Robot] in its writeToParcel order: six strings. */
class RobotCreator : Parcelable.Creator<ExampleModelType.Robot> {
    override fun createFromParcel(parcel: Parcel): ExampleModelType.Robot = ExampleModelType.Robot(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<ExampleModelType.Robot?> = arrayOfNulls(size)
}
