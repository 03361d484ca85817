/*
 * Runs block with a ScopedFlowSink built from flowSource and the coroutine context of the scope
 * that create receives. The two variants have identical bodies, and variant is only carried over
 * into copies. The first entry invokes block. A resumed entry rethrows any failure and then
 * finishes with JsonType.INSTANCE.
 */
package unnamed

class DelegatingSuspendLambda(
    val block: Function2,
    val flowSource: SuspendFlowStub,
    completion: Continuation?,
    val variant: Byte,
) : SuspendLambda(2, completion),
    Function2 {

    var resumed: Boolean = false
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        val e = flowSource
        return when (variant.toInt()) {
            0 -> {
                val y3d1 = DelegatingSuspendLambda(block, e, completion, 0)
                // receiver keeps the scope so that invokeSuspend can take its coroutineContext for
                // the sink.
                y3d1.receiver = value
                y3d1
            }

            else -> {
                val y3d1 = DelegatingSuspendLambda(block, e, completion, 1)
                y3d1.receiver = value
                y3d1
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope3, p2 as Continuation) as DelegatingSuspendLambda).invokeSuspend(JsonType.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        val e = flowSource
        val d = block

        // true means block already ran and its continuation is resuming this lambda, so block's
        // own result is replaced by JsonType.INSTANCE.
        val r6 = when (resumed) {
            true -> {
                ResultKt.throwOnFailure(result)
                JsonType.INSTANCE
            }

            false -> {
                ResultKt.throwOnFailure(result)

                val c = receiver as CoroutineScope3
                val sink = ScopedFlowSink(e, c.coroutineContext)

                // Set before invoking block, so a resume through this continuation does not call
                // block a second time.
                resumed = true
                val a = d.invoke(sink, this)

                if (a === suspended) suspended else JsonType.INSTANCE
            }
        }

        return r6
    }
}
