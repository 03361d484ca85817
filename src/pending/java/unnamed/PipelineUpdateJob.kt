/*
 * Runs one of two suspend jobs picked by variant, and each branch force-unwraps the constructor
 * values it reads, so a missing one throws. Variant 0 builds EventInfo copies from two entry
 * lists, adds the first set and removes the second through the context's list controller, then
 * reports each entry. Any other variant awaits a condition on host's b_2 and emits a resulting
 * state to the challenge state's events.
 */
package unnamed

import com.yandex.passport.internal.ui.challenge.b0
import com.yandex.passport.internal.ui.challenge.w
import com.yandex.passport.internal.ui.challenge.x

internal class PipelineUpdateJob(
    private val variant: Byte,
    private val items: List<ItemEntry>? = null,
    private val secondaryItems: List<ItemEntry>? = null,
    private val context: PipelineContext? = null,
    private val eventInfo: EventInfo? = null,
    private val count: Int = 0,
    private val mode: Byte = 0,
    private val state: ChallengeState? = null,
    private val host: b0? = null,
) {

    /**
     * Any variant other than 0, not just 1, takes the challenge branch.
     */
    suspend fun run(): Any? = when (variant.toInt()) {
        // --- variant 0 : collection submenu refresh + reporting ---
        0 -> {
            val pipeline = context!!
            val listController = pipeline.observers as ListController
            val items = items!!
            val secondaryItems = secondaryItems!!
            val eventInfo = eventInfo!!
            val reporter = pipeline.tokens as ContributionEventReporter

            val builtItems: List<EventInfo> = items.map { entry ->
                EventInfo.newBuilder(eventInfo).apply {
                    duration = entry.collection.id
                    rate = 0.0
                }.build()
            }
            // Secondary copies take their timestamp from the entry key but keep eventInfo's rate,
            // whereas primary copies set rate to zero.
            val builtSecondary: List<EventInfo> = secondaryItems.map { entry ->
                EventInfo.newBuilder(eventInfo).apply {
                    timestamp = entry.key
                    duration = entry.collection.id
                }.build()
            }

            listController.addRecords(builtItems.toTypedArray())
            listController.removeRecords(builtSecondary.toTypedArray())

            for (entry in items) {
                reporter.reportCollectionSubmenuOpen(mode.toInt(), entry.collection, eventInfo, count, 0, 0)
            }
            for (entry in secondaryItems) {
                reporter.reportCollectionSubmenuAction(
                    mode.toInt(), entry.collection, eventInfo, count, ViewPlacement.MENU,
                )
            }
        }

        // --- variant 1 : run challenge flow ---
        else -> {
            val state = this.state!!
            val source = host!!.b_2
            // When the condition holds, w.a is emitted before processState runs, so listeners see
            // it ahead of the result. Otherwise an idle state is emitted directly.
            val result: x = if (source.awaitCondition()) {
                state.events.emit(w.a)
                state.processState()
            } else {
                ChallengeState.createIdle()
            }
            state.events.emit(result)
        }
    }
}
