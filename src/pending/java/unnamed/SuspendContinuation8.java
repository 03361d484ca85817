/*
 * Coroutine continuation that saves the resumed result, sets the top bit of label, and re-enters
 * SessionManager.handleFailure with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {

  public int label;
  public Object result;
  public SessionContext context;
  public final SessionManager owner;

  public SuspendContinuation8(SessionManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.handleFailure(null, null, this);
  }
}
