package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Holds a source sequence and a predicate; every iterator() call returns a new ViewTreeIterator
 * over this object.
 */
public final class FilteredSequence
    implements cqc
{

    public final cqc sequence;
    public final Function1 predicate;

    @Override
    public final Iterator iterator()
    {
        return new ViewTreeIterator(this);
    }

    public final FilteredResult applyTo(DispatchFunction3 function)
    {
        return new FilteredResult(sequence, predicate, function);
    }

    public FilteredSequence(cqc sequence1, Function1 function1)
    {
        sequence = sequence1;
        predicate = function1;
    }
}
