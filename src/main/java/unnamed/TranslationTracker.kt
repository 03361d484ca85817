/*
 * Takes the first buffer emitted by a flow built from translationsSource and the event, and
 * returns the first valid candidate in it, built into a record. reportTranslation only reports
 * when loadTranslations finds a record, so an empty or all-invalid buffer reports nothing.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
// Its dependencies and the flow body it runs: members only (nothing in the start builds it).
import unnamed.ttrack.FlowBlock
import unnamed.ttrack.Language
import unnamed.ttrack.Locale2
import unnamed.ttrack.ReporterRegistry
import unnamed.ttrack.TranslationBuffer
import unnamed.ttrack.TranslationCandidate
import unnamed.ttrack.TranslationsSource

internal class TranslationTracker(
    private val reportRepository: RepositoryHolder,
    private val language: Locale2,
    private val translationsSource: TranslationsSource,
    private val analyticsSink: AnalyticsReporter,
    private val logger: Logger4
) {
    suspend fun loadTranslations(source: EventInfo): TranslationRecord? {
        // first() takes one buffer and cancels the rest of the flow. It throws if the flow
        // completes without emitting.
        val buffer = flow(FlowBlock(translationsSource, source, null, 13)).first() as TranslationBuffer
        try {
            val count = buffer.count()
            for (i in 0 until count) {
                // Candidates are tried in index order. Null or invalid entries are skipped, so the
                // earliest valid one wins.
                val q = buffer.get(i) as TranslationCandidate?
                if (q != null && q.isValid()) {
                    return q.build()
                }
            }
            return null
        } finally {
            // Runs on every exit: after the early return, after the loop ends, and when get or
            // build throws.
            buffer.release()
        }
    }

    suspend fun reportTranslation(source: EventInfo, language: Language) {
        val entity = loadTranslations(source) ?: return
        val reporter = ReporterRegistry.reporter
        // This is the parameter, which shadows the constructor's language field.
        val lang = language.name
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is, so
        // "TRANSLATION" always becomes "translation".
        reporter.reportRecordTranslation(entity, source, lang.lowercase(Locale.ROOT), "TRANSLATION".lowercase(Locale.ROOT), ClientIds.getClientIdName(12))
    }
}
