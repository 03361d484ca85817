/*
 * Forwards values to a downstream collector after picking one entry by key. Mode 0 takes a map and
 * forwards the string stored at the key; mode 1 takes a deserialization result and forwards its
 * JSON object as a string map.
 */
package unnamed

import unnamed.AnyDeserializeResult as DeserializeResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

class KeyedEmitter : FlowCollector<Any?> {
    /**
     * 0 selects the map form and 1 the JSON form; it is fixed by whichever constructor is used.
     */
    val mode: Byte
    val delegate: FlowCollector<Any?>
    val key: String?

    constructor(delegate: FlowCollector<Any?>, key: String?) {
        mode = 0
        this.delegate = delegate
        this.key = key
    }

    constructor(delegate: FlowCollector<Any?>, request: ConfigProviderImpl, key: String?) {
        mode = 1
        this.delegate = delegate
        this.key = key
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // A null map, or a map without the key, forwards null.
                val map = value as Map<*, *>?
                delegate.emit(map?.get(key) as String?)
            }
            else -> {
                // A failed result gives null from getOrNull, so null is forwarded.
                var json = (value as DeserializeResult).getOrNull() as JsonObject?
                var result: Map<String, String?>? = null
                if (json != null) {
                    // Without a key the whole object is flattened
                    if (key != null) {
                        json = json[key] as? JsonObject
                    }
                    if (json != null) {
                        // JsonNull values become null; any other value becomes its JSON text from
                        // toString, e.g. {"a":1} gives a to "1".
                        result = json.content.mapValues { (_, v) ->
                            if (v is JsonNull) null else v.toString()
                        }
                    }
                }
                delegate.emit(result)
            }
        }
    }
}
