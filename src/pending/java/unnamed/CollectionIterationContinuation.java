/*
 * Holds the suspended state of WidgetTracker.loadWidgetOptions: a size resolver, source and
 * destination collections and an iterator, kept across suspensions so a loop over the source can
 * resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionIterationContinuation extends ContinuationImpl {
    public WidgetSizeResolver sizeResolver;
    public Collection source;
    public Iterator iterator;
    public Collection destination;
    public Object result;
    public int label;
    public final WidgetTracker tracker;

    public CollectionIterationContinuation(WidgetTracker widgetTracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = widgetTracker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before loadWidgetOptions is re-entered with null arguments
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.loadWidgetOptions(null, null, this);
    }
}
