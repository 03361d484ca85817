/*
 * Resumes a suspending call by recording the resumed result, setting the high bit of label and
 * re-entering the delegate with this continuation. A suspension marker from the delegate passes
 * straight through; any other value is wrapped in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendFunction2 delegate;

  public DelegatingContinuation(SuspendFunction2 delegate, ContinuationImpl baseContinuationImpl) {
    super(baseContinuationImpl);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    Object obj = this.delegate.invoke(null, this);
    return obj == CoroutineSingletons.COROUTINE_SUSPENDED
        ? obj
        : new ResultBox(obj);
  }
}
