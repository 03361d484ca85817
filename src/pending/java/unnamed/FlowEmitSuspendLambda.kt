/*
 * Implements a three-argument suspend transform that receives a collector and a value and emits
 * into that collector. Kind 0 treats the value as a query, loads a ValueStream with DivStateLoader
 * on the repository's dispatcher and forwards every item with emitAll. Kind 1 passes the value to
 * a stored suspend block and emits its single result. invoke starts a fresh instance for each
 * value, and label records which of the two suspending steps a resume returns to.
 */
package unnamed

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlowEmitSuspendLambda : SuspendLambda, FlowTransformer<Any?, Any?, Continuation<Unit>, Any?> {

  /**
   * Holds the collector across the first suspension, because collector and value are cleared
   * before it.
   */
  var savedCollector: ValueEmitter? = null
  /**
   * 0 before any work, 1 while waiting for the stream or block result, 2 while waiting for the
   * emit; any other value fails the state check.
   */
  var label: Byte = 0
  var collector: ValueEmitter? = null
  var value: Any? = null
  val kind: Byte
  val target: Any?

  constructor(
    block: Function2<*, *, *>,
    completion: Continuation<Any?>?
  ) : super(3, completion) {
    this.kind = 1
    this.target = block
  }

  constructor(
    viewModel: CollectionViewModel,
    completion: Continuation<Any?>?
  ) : super(3, completion) {
    this.kind = 0
    this.target = viewModel
  }

  /**
   * Each call builds a new lambda of the same kind so label starts at 0, then seeds it with the
   * collector and value and runs it.
   */
  override fun invoke(collector: Any?, value: Any?, completion: Continuation<Unit>): Any? {
    val emitter = collector as ValueEmitter
    return when (this.kind.toInt()) {
      0 -> {
        val lambda = FlowEmitSuspendLambda(
          this.target as CollectionViewModel,
          completion as Continuation<Any?>?
        )
        lambda.collector = emitter
        lambda.value = value
        lambda.invokeSuspend(Unit)
      }
      else -> {
        val lambda = FlowEmitSuspendLambda(
          this.target as Function2<*, *, *>,
          completion as Continuation<Any?>?
        )
        lambda.collector = emitter
        lambda.value = value
        lambda.invokeSuspend(Unit)
      }
    }
  }

  override fun invokeSuspend(
    result: Any?
  ): Any? {
    val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
    when (this.kind.toInt()) {
      0 -> {
        var collector = this.collector
        val value = this.value
        val label = this.label
        val next: Any?
        if (label.toInt() != 0) {
          if (label.toInt() != 1) {
            if (label.toInt() == 2) {
              ResultKt.throwOnFailure(result)
              return Unit
            }
            PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // When resuming at label 1, the collector comes back from savedCollector and result is
          // the loaded stream.
          collector = this.savedCollector
          ResultKt.throwOnFailure(result)
          next = result
        } else {
          ResultKt.throwOnFailure(result)
          val query = value as String
          val viewModel =
            this.target as CollectionViewModel
          val repository = viewModel.repository
          val currentQuery = viewModel.currentQuery()
          this.collector = null
          this.value = null
          this.savedCollector = collector
          this.label = 1
          // The loader gets the repository, the view model's current query and the new one; the
          // call's result or the suspension marker lands in next.
          next =
            CoroutineFlow.runWithContext(
              repository.dispatcher,
              DivStateLoader(repository, currentQuery, query, null, 12),
              this
            )
          if (next === coroutineSingletons) {
            return coroutineSingletons
          }
        }
        val stream = next as ValueStream
        this.collector = null
        this.value = null
        this.savedCollector = null
        this.label = 2
        // If emitAll suspends, the resume arrives at label 2 and only returns Unit after checking
        // for failure.
        if (CoroutineFlows.emitAll(collector, stream, this) !== coroutineSingletons) {
          return Unit
        }
        return coroutineSingletons
      }

      else -> {
        var collector = this.collector
        val value = this.value
        val label = this.label
        val next: Any?
        if (label.toInt() != 0) {
          if (label.toInt() != 1) {
            if (label.toInt() == 2) {
              ResultKt.throwOnFailure(result)
              return Unit
            }
            PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          collector = this.savedCollector
          ResultKt.throwOnFailure(result)
          // Here result is the block's return value, which is emitted unchanged below.
          next = result
        } else {
          ResultKt.throwOnFailure(result)
          val block =
            this.target as Function2<Any?, Any?, Any?>
          this.collector = null
          this.value = null
          this.savedCollector = collector
          this.label = 1
          next =
            block.invoke(
              value,
              this
            )
          if (next === coroutineSingletons) {
            return coroutineSingletons
          }
        }
        this.collector = null
        this.value = null
        this.savedCollector = null
        this.label = 2
        if (collector!!.emit(next, this) !== coroutineSingletons) {
          return Unit
        }
        return coroutineSingletons
      }
    }
  }
}
