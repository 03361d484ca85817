/*
 * Streams through JSON with a JsonReader, skipping unwanted values to find a name or token, or
 * collecting an array's elements.
 */
package com.yandex.suggest.utils

import android.util.JsonReader
import android.util.JsonToken

import com.yandex.passport.internal.upgrader.JsonArrays

import java.io.IOException

object JsonUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun seekToName(reader: JsonReader, name: String?): Boolean {
        // Stops after a matching name and leaves the reader at its value; returns false when the
        // enclosing object runs out of entries.
        while (reader.hasNext()) {
            val jsonName = reader.nextName()
            if (jsonName == name) {
                return true
            }
            reader.skipValue()
        }
        return false
    }

    @JvmStatic
    @Throws(IOException::class)
    fun skipUntilToken(reader: JsonReader, token: JsonToken) {
        while (reader.hasNext()) {
            val peek = reader.peek()
            // Stops without consuming the matched token, or stops at document end.
            if (peek === token || peek === JsonToken.END_DOCUMENT) {
                break
            }
            reader.skipValue()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> readList(reader: JsonReader, parser: (JsonReader) -> T): ArrayList<T> {
        val result = JsonArrays.startList<T>(reader)
        // Each parser call must consume one element.
        while (reader.hasNext()) {
            with(reader) {
                result.add(parser(reader))
            }
        }
        reader.endArray()
        return result
    }
}
