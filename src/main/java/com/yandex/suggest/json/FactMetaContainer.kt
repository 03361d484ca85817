/*
 * Parses one JSON object of fact metadata from a JsonReader into nullable fields. The stocks and
 * mt sub-objects go to their own container classes, and img or icon goes to a shared image reader.
 * Missing fields stay null and unknown ones are skipped. A stocks object without price or diff, or
 * a translation missing any of its four fields, stops the whole parse with an IOException.
 */
package com.yandex.suggest.json

import android.util.JsonReader
import android.util.JsonToken
import com.yandex.suggest.image.SuggestImageNetwork
import debug.DebugFlags
import java.io.IOException

@Suppress("UNUSED")
internal class FactMetaContainer(reader: JsonReader) {

    var image: SuggestImageNetwork? = null
    var translation: TranslationDataContainer? = null
    var searchQuery: String? = null
    var stocks: StocksDataContainer? = null
    var color: String? = null
    var type: String? = null

    init {
        reader.beginObject()
        // The loop also stops at the first token that is not a name, after which endObject expects
        // the end of the object.
        while (reader.hasNext() && reader.peek() == JsonToken.NAME) {
            // Both img and icon fill image, so when both appear the later one wins.
            when (reader.nextName()) {
            "stocks" -> {
                val ct = StocksDataContainer(reader)
                //require stocks data
                if (ct.price == null || ct.diff == null) {
                    throw IOException()
                }
                stocks = ct
            }
            "mt" -> {
                val ct = TranslationDataContainer(reader)
                //require translation data
                if (ct.transcription == null || ct.lang == null || ct.segmentation == null || ct.reverse == null) {
                    throw IOException()
                }
                translation = ct
            }
            "img" -> image = SuggestJsonReaderMetaNetworkImage.readImage(reader)
            "icon" -> image = SuggestJsonReaderMetaNetworkImage.readImage(reader)
            "searchQuery" -> searchQuery = reader.nextString()
            "type" -> type = reader.nextString()
            "color" -> color = reader.nextString()
                else -> {
                    if (DebugFlags.isEnabled()) {
                        DebugFlags.logUnknownFieldWarning()
                    }
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
    }

}
