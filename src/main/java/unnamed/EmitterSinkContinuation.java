/*
 * Continuation for an EmitterSink's suspended emit call, keeping the result and resume label
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitterSinkContinuation extends BaseContinuation {
  public Object result;
  public int label;
  public final EmitterSink emitter;

  public EmitterSinkContinuation(EmitterSink emitterSink, Continuation continuation) {
    super(continuation);
    this.emitter = emitterSink;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label while keeping its other bits, then calls emit again with this
    // same continuation.
    this.label |= Integer.MIN_VALUE;
    return this.emitter.emit(null, this);
  }
}
