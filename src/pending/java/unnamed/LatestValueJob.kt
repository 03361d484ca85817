/*
 * A click callback that, only when an emitter is present, runs a LatestValueAction built from the
 * delegate, target, offset and emitter, and always returns Unit.
 */
package unnamed

class LatestValueJob(
    private val emitter: SharedFlowEmitter?,
    private val target: ActionTarget
) : ClickCallback {

    override suspend fun invoke(scope: Any?, position: Any?): Any? {
        val snapshot = scope as DensityDelegate
        // Both casts throw ClassCastException for other argument types.
        val offset = (position as jla).a

        if (this.emitter != null) {
            ComposableLambdas.runInScope(
                LatestValueAction(
                    snapshot,
                    this.target,
                    offset,
                    this.emitter,
                    null
                )
            )
        }
        return Unit
    }
}
