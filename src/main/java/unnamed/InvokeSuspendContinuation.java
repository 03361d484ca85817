/*
 * Resumes a suspending call by storing the resumed result, setting the high bit of label and
 * re-entering the held function with this continuation. It returns whatever that call returns,
 * suspension marker included.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
  public DataSourceHolder3 callback;
  public Object result;
  public int label;
  public final DataSourceHolder3 function;

  public InvokeSuspendContinuation(DataSourceHolder3 sourceHolder, ContinuationImpl baseContinuationImpl) {
    super(baseContinuationImpl);
    this.function = sourceHolder;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return function.invoke(null, this);
  }
}
