package unnamed.ttrack

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventInfo
import unnamed.TranslationRecord

// Named only by unnamed.TranslationTracker, which nothing in the start builds (its one constructor
// call waits in ComponentProvider4Rest): the members it uses, no body known.

/** The language dependency TranslationTracker keeps; it reads nothing from it. */
interface Locale2

/** Where the tracker's flow (FlowBlock kind 13) loads an entry's translations from. */
interface TranslationsSource

/** The flow's first value: count() entries read by index, released when done. */
interface TranslationBuffer {
    fun count(): Int

    fun get(index: Int): Any?

    fun release()
}

/** One buffer entry: the first valid one becomes the reported record. */
interface TranslationCandidate {
    fun isValid(): Boolean

    fun build(): TranslationRecord
}

/** The language reportTranslation reports, by name. */
interface Language {
    val name: String
}

/** The reporter reportTranslation sends the record to. */
interface RecordReporter {
    fun reportRecordTranslation(record: TranslationRecord, source: EventInfo, language: String, type: String, location: String)
}

/** Holds the reporter reportTranslation reads. */
object ReporterRegistry {
    val reporter: RecordReporter
        get() = throw UnsupportedOperationException("ReporterRegistry.reporter: named only by TranslationTracker, which nothing builds")
}

/** The flow body of kind 13: the source's translations of the entry. */
class FlowBlock(
    private val source: TranslationsSource,
    private val entry: EventInfo,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        throw UnsupportedOperationException("FlowBlock kind $kind: named only by TranslationTracker, which nothing builds")
    }
}
