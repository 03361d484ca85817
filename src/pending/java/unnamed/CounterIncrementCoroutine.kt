/*
 * Increments the id generator's atomic counter, stores the new count in counterRef and emits
 * value. When notify is set, it then publishes an ItemEvent with the value's hash (0 for null),
 * that count and the value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

class CounterIncrementCoroutine(
    private val counterRef: IntHolder,
    private val service: ServiceConfig,
    private val value: Any?,
    private val notify: Boolean,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val generator = service.idGenerator()
        val incremented = (generator.counter.value as AtomicInteger).incrementAndGet()
        counterRef.value = incremented

        collector.emit(value)

        if (notify) {
            service.events.publish(ItemEvent(value?.hashCode() ?: 0, counterRef.value, value))
        }
    }
}
