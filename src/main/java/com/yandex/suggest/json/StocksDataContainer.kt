/*
 * Parses a stocks JSON object. The top level holds price and the diff string list. A nested chart
 * object holds the price and date legends, the y range and the point values. Fields missing from
 * the input stay null. Unknown names at either level are logged with their name and skipped, so
 * extra fields do not break parsing.
 */
package com.yandex.suggest.json

import android.util.JsonReader
import android.util.JsonToken
import com.yandex.suggest.utils.JsonUtils
import com.yandex.suggest.utils.Log

internal class StocksDataContainer(reader: JsonReader) {

    var price: String? = null
    var priceLegend: ArrayList<String>? = null
    var dateLegend: ArrayList<String>? = null
    var minY: Double? = null
    var maxY: Double? = null
    var points: ArrayList<Double>? = null
    var diff: ArrayList<String>? = null

    init {
        reader.beginObject()
        while (reader.hasNext() && reader.peek() == JsonToken.NAME) {
            when (val field = reader.nextName()) {
                "diff" -> {
                    // JsonUtils.readList calls the lambda with the reader for each element, and
                    // the lambda reads one string from it.
                    diff = JsonUtils.readList(reader) { key ->
                        key.nextString()
                    }
                }
                "price" -> price = reader.nextString()
                "chart" -> {
                    // chart is read inline rather than by its own class. Its object must be closed
                    // by endObject before the outer loop reads the next name.
                    reader.beginObject()
                    while (reader.hasNext() && reader.peek() == JsonToken.NAME) {
                        when (val chartField = reader.nextName()) {
                            "priceLegend" -> {
                                priceLegend = JsonUtils.readList(reader) { key ->
                                    key.nextString()
                                }
                            }
                            "dateLegend" -> {
                                dateLegend = JsonUtils.readList(reader) { key ->
                                    key.nextString()
                                }
                            }
                            "minY" -> minY = reader.nextDouble()
                            "maxY" -> maxY = reader.nextDouble()
                            "points" -> {
                                // Points are read as doubles, so an element that is not numeric
                                // makes nextDouble throw.
                                points = JsonUtils.readList(reader) { key ->
                                    key.nextDouble()
                                }
                            }
                            else -> {
                                Log.w(TAG, "Unknown field: %s", chartField)
                                reader.skipValue()
                            }
                        }
                    }
                    reader.endObject()
                }
                else -> {
                    Log.w(TAG, "Unknown field: %s", field)
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
    }

    companion object {
        private const val TAG = "[StocksDataContainer]"
    }
}
