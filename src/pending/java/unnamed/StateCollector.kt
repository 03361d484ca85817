/*
 * run collects one flow chosen by stage, maps it through StageTransform and feeds StageCollector
 * with the same stage. Stage 0 reads firstMiddleware.states, and every other value reads
 * actorFactory.updates.
 */
package unnamed

class StateCollector(
    private val stage: Byte,
    private val pipeline: ServiceHub,
    private val collector: StateSink,
) {
    /**
     * Suspends for as long as the chosen flow keeps emitting.
     */
    suspend fun run() {
        if (stage == 0.toByte()) {
            MappedFlow(pipeline.firstMiddleware.states, StageTransform(0.toByte(), null, pipeline, collector), 5.toByte())
                .collect(StageCollector(collector, pipeline, 0.toByte()))
        } else {
            MappedFlow(pipeline.actorFactory.updates, StageTransform(1.toByte(), null, pipeline, collector), 5.toByte())
                .collect(StageCollector(collector, pipeline, 1.toByte()))
        }
    }
}
