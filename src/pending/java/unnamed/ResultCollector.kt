/*
 * FlowCollector whose emit depends on the mode byte. Mode 0 parses a JSON string into a
 * FlagPayload with the Loader's json and emits its flag downstream. It emits nothing for a null
 * string, a parse failure or a null flag. Mode 1 reports an ewh state to holder.e as an
 * AdRequestError and calls pv8.l on the scope, and reports a w0i state through a wge. Other modes
 * push the swg's item list to the shh adapter, in some states after passing it through gb2.Q0 with
 * cgi.a.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

import com.monetization.ads.core.utils.CallbackStackTraceMarker
import com.yandex.mobile.ads.common.AdRequestError

class ResultCollector(
    val first: Any?,
    val second: Any?,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val downstream = first as FlowCollector<Any?>
                val json = value as String?
                var flag: Boolean? = null
                if (json != null) {
                    val loader = second as Loader
                    // runCatching turns a parse exception into null, so a malformed string emits
                    // nothing instead of failing the flow.
                    val payload = runCatching {
                        loader.json.b(FlagPayload.serializer(), json) as FlagPayload
                    }.getOrNull()
                    if (payload != null) {
                        flag = payload.flag
                    }
                }
                if (flag != null) {
                    downstream.emit(flag)
                }
            }

            1.toByte() -> {
                val holder = first as edh
                val state = (value as swg).a
                if (state is ewh) {
                    val wrapper = state.a
                    val listener = holder.e
                    if (listener != null) {
                        val ex = AdRequestError(wrapper.a, wrapper.c, null)
                        // The listener call is wrapped in a CallbackStackTraceMarker. When
                        // holder.e is null nothing is reported, but pv8.l below still runs.
                        CallbackStackTraceMarker(ge9(listener, ex, 14))
                    }
                    pv8.l(second as CoroutineScope, zgg.c(wrapper.c, null))
                } else if (state is w0i) {
                    val listener = holder.e
                    if (listener != null) {
                        CallbackStackTraceMarker(wge(listener, 16))
                    }
                }
            }

            else -> {
                val adapter = first as shh
                val result = value as swg
                val state = result.a
                val items = result.b
                // The chosen state decides what is submitted. ewh submits items as is and calls
                // pv8.l. w0i submits gb2.Q0(items, marker), and gyh submits items as is. l3i
                // submits items as is when the list is empty and gb2.Q0(items, marker) otherwise.
                // Any other state submits nothing.
                if (state is ewh) {
                    val wrapper = state.a
                    adapter.submitList(items)
                    pv8.l(second as CoroutineScope, zgg.c(wrapper.c, null))
                } else {
                    val isLoaded = state is w0i
                    val marker = cgi.a
                    if (isLoaded) {
                        adapter.submitList(gb2.Q0(items, marker))
                    } else if (state is gyh) {
                        adapter.submitList(items)
                    } else if (state is l3i) {
                        if (items.isEmpty()) {
                            adapter.submitList(items)
                        } else {
                            adapter.submitList(gb2.Q0(items, marker))
                        }
                    }
                }
            }
        }
    }
}
