/*
 * Wraps a downstream collector and applies one transform chosen by the kind byte fixed at
 * construction. Depending on the kind, each emitted value is filtered, tested, mapped, counted,
 * sorted or unwrapped before it is forwarded, or it is dropped. The casts are unchecked, so an
 * upstream value of the wrong type throws ClassCastException inside emit.
 */
package unnamed

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ByteCodec as KindedComparator
import unnamed.IndexedBase as StoreState
import unnamed.IndexedEntry as ValueResult

class MappingEmitter(val downstream: FlowCollector<Any?>, val kind: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Values that are not a TranslationRecord are dropped silently.
            0.toByte() -> if (value is TranslationRecord) downstream.emit(value)
            1.toByte() -> downstream.emit((value as RecordItem) is TranslationRecord)
            // Forwards null when the item is not a TranslationRecord.
            2.toByte() -> downstream.emit(((value as RecordItem) as? TranslationRecord)?.language)
            3.toByte() -> downstream.emit(AppHelper3.toDisplayTime(value as TimeStamp))
            4.toByte() -> downstream.emit(!(value as Boolean))
            5.toByte() -> downstream.emit((value as List<*>).size)
            6.toByte() -> {
                // An error state rethrows its cause into the collector. Pending and exception
                // states are reported without emitting anything.
                when (val state = value as StoreState) {
                    is ErrorWithCause -> throw state.throwable
                    is ValueResult -> downstream.emit(state.value)
                    is PendingState, is ExceptionState -> ErrorReporter.report(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> ErrorReporter.unreachable()
                }
            }
            // Nulls are dropped, and every other value is forwarded unchanged.
            7.toByte() -> if (value != null) downstream.emit(value)
            // Forwards true while any work is unfinished, so [SUCCEEDED, RUNNING] gives true and
            // an empty list gives false.
            8.toByte() -> downstream.emit((value as List<WorkInfo>).any { !it.state.isFinished })
            // Only true is forwarded, and false is dropped.
            9.toByte() -> if (value as Boolean) downstream.emit(value)
            10.toByte() -> downstream.emit((value as RecordItem) is TranslationRecord)
            11.toByte() -> downstream.emit((value as List<*>).sortedWith(KindedComparator(8.toByte())))
            // Forwards null both for an empty list and for a list of two or more items.
            12.toByte() -> downstream.emit((value as List<*>).singleOrNull())
            else -> {
                // Any unlisted kind converts each snapshot to WorkInfo.
                downstream.emit((value as List<WorkInfoSnapshot>).map { it.toWorkInfo() })
            }
        }
    }
}
