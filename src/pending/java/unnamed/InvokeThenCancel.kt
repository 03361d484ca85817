/*
 * Runs a two-argument action with the stored value, passing itself as the continuation, then
 * cancels the stored scope with DoneCancellation for kind 0 or StopCancellation otherwise. The
 * started flag is the resume point: the first call starts the action and returns the suspension
 * marker if the action suspends, and the resumed call goes straight to cancelling.
 */
package unnamed

/**
 * Runs [action] once with [value], then cancels [scope]; [kind] selects the cancellation cause.
 */
class InvokeThenCancel(@JvmField val action: BinaryFunction, @JvmField val value: Any?, @JvmField val scope: WorkScope, continuation: AsyncStep?, @JvmField val kind: Byte): SuspendBody(2, continuation), BinaryFunction {
    /**
     * False until the action has been started; every copy made by create begins false.
     */
    @JvmField
    var started: Boolean = false

    override fun create(o: Any?, continuation: AsyncStep?): AsyncStep {
        return if (this.kind == 0.toByte()) {
            InvokeThenCancel(action = this.action, value = this.value, scope = this.scope, continuation = continuation, kind = 0)
        } else {
            InvokeThenCancel(action = this.action, value = this.value, scope = this.scope, continuation = continuation, kind = 1)
        }
    }

    /**
     * Each invoke runs a new copy with Unit, so reusing this instance never meets a stale started
     * flag.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as WorkScope, p2 as AsyncStep) as InvokeThenCancel).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope: WorkScope = this.scope
        val value: Any? = this.value
        val action: BinaryFunction = this.action
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (this.kind == 0.toByte()) {
            val wasStarted = this.started
            if (wasStarted) {
                if (!wasStarted) {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Outcomes.rethrowFailure(o)
            } else {
                Outcomes.rethrowFailure(o)
                this.started = true
                if (action.invoke(value, this) === suspended) {
                    return suspended
                }
            }
            // Reached when the action completed without suspending, or on the resumption after it
            // did; only then is the scope cancelled.
            Coroutines.cancelWith(scope, DoneCancellation())
            return unit
        } else {
            val wasStarted = this.started
            if (wasStarted) {
                if (!wasStarted) {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Outcomes.rethrowFailure(o)
            } else {
                Outcomes.rethrowFailure(o)
                this.started = true
                if (action.invoke(value, this) === suspended) {
                    return suspended
                }
            }
            Coroutines.cancelWith(scope, StopCancellation())
            return unit
        }
    }
}
