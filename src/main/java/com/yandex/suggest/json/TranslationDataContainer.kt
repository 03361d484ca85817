/*
 * Reads the transcription, lang, segmentation and reverse fields of a translation JSON object,
 * leaving any missing field null. Other names are skipped, with a warning only when DebugFlags is
 * enabled. FactMetaContainer rejects the result if any field is null.
 */
package com.yandex.suggest.json

import android.util.JsonReader
import android.util.JsonToken
import debug.DebugFlags

internal class TranslationDataContainer(reader: JsonReader) {
    var transcription: String? = null
    var lang: String? = null
    var segmentation: String? = null
    var reverse: Boolean? = null

    init {
        reader.beginObject()
        // The loop ends at the first token that is not a name, and then endObject closes the
        // object.
        while (reader.hasNext() && reader.peek() == JsonToken.NAME) {
            when (reader.nextName()) {
                "transcription" -> transcription = reader.nextString()
                "lang" -> lang = reader.nextString()
                "segmentation" -> segmentation = reader.nextString()
                "reverse" -> reverse = reader.nextBoolean()
                else -> {
                    if (DebugFlags.isEnabled()) {
                        DebugFlags.logUnknownField()
                    }
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
    }
}
