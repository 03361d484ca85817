/*
 * Defines a cache key made of a string plus a map of string extras that can be sent through an
 * Android Parcel. Equality and hashing cover both the string and the extras, so two keys with the
 * same string but different extras are different entries. writeToParcel and CREATOR must keep the
 * same field order for a key to survive the round trip.
 */
package bolt.memory

import android.os.Parcel
import android.os.Parcelable

open class MemoryCache {
    class Key(
        val key: String,
        val extras: Map<String, String>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(key)
            // The pair count goes first so the reader knows how many name/value pairs follow; an
            // empty map writes 0 and reads back as an empty map.
            writeInt(extras.size)

            extras.forEach { extra ->
                writeString(extra.key)
                writeString(extra.value)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Key) {
                return key == other.key && extras == other.extras
            }
            return false
        }

        override fun hashCode(): Int {
            // Combines both parts the same way equals compares them, so equal keys always hash
            // alike.
            return key.hashCode() * 31 + extras.hashCode()
        }

        override fun toString(): String {
            return "Key(key=$key, extras=$extras)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Key> {
                // Reads back in the order writeToParcel writes: key, pair count, then the pairs.
                override fun createFromParcel(parcel: Parcel): Key {
                    val key = parcel.readString()!!
                    val size = parcel.readInt()
                    // Map equality ignores order, so a key read back from a parcel equals the one
                    // written even though the map type may differ.
                    val extras = LinkedHashMap<String, String>(size)
                    repeat(size) {
                        // Kotlin evaluates the index before the assigned value, so each name is
                        // read before its value, matching the write order.
                        extras[parcel.readString()!!] = parcel.readString()!!
                    }
                    return Key(key, extras)
                }

                override fun newArray(size: Int): Array<Key?> = arrayOfNulls(size)
            }
        }

    }

}
