/*
 * The parcel form is a single writeParcelable call, and CREATOR undoes it with readParcelable
 * using Filter's class loader, so the two sides must change together. Builder gives callers a
 * mutable step before build.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

/**
 * Which accounts a flow may use. Callers set only the primary environment, and the parcel form is
 * that environment with its class header.
 */
data class Filter(val primaryEnvironment: Environment) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(primaryEnvironment, flags)
    }

    override fun describeContents(): Int = 0

    class Builder {
        private var primaryEnvironment: Environment? = null

        fun setPrimaryEnvironment(environment: Environment): Builder {
            primaryEnvironment = environment
            return this
        }

        /**
         * build throws IllegalStateException with "primary environment not set" when
         * setPrimaryEnvironment was never called.
         */
        fun build(): Filter = Filter(checkNotNull(primaryEnvironment) { "primary environment not set" })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter =
                Filter(parcel.readParcelable<Environment>(Filter::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }
}
