/*
 * After a fixed delay, emits the event and then stores it as the holder's primary event for kind
 * 0, or as its secondary event for any other kind.
 */
package unnamed

import kotlinx.coroutines.delay

public suspend fun preloadCoroutine(
    kind: Byte,
    emitter: SharedFlowEmitter,
    event: ShowEvent,
    holder: CacheHolder
) {
    delay(EventTiming.DELAY_MILLIS)
    emitter.emit(event)
    if (kind == 0.toByte()) {
        holder.primaryEvent = event
    } else {
        holder.secondaryEvent = event
    }
}
