/*
 * Continuation for a suspending IteratorOwner.run call. It keeps the flow, iterator and current
 * element across suspensions so the loop can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class SuspendingIterator extends ContinuationImpl {
  public CursorHolder flow;
  public InitializerCallback pair;
  public Iterator iterator;
  public AppWidgetId element;
  public int label;
  public final IteratorOwner owner;
  public Object value;

  public SuspendingIterator(IteratorOwner snapshotIteratorOwner, ContinuationImpl continuation) {
    super(continuation);

    owner = snapshotIteratorOwner;
  }

  @Override
  public final Object invokeSuspend(Object suspension) {
    value = suspension;
    // Flagging the sign bit of label marks the re-entry into run as a resume, with value holding
    // the outcome.
    label |= Integer.MIN_VALUE;

    return owner.run(null, null, this);
  }
}
