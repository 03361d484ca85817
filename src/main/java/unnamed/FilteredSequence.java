/*
 * A Kotlin sequence that pairs a source sequence with a predicate function. Iteration is delegated
 * to a ViewTreeIterator built over this object, and applyTo hands the same pair, plus a further
 * function, to a FlatteningSequence.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteredSequence
    implements kotlin.sequences.Sequence
{

    public final kotlin.sequences.Sequence sequence;
    public final Function1 predicate;

    @Override
    public final Iterator iterator()
    {
        return new ViewTreeIterator(this);
    }

    public final kotlin.sequences.FlatteningSequence applyTo(Function1 function)
    {
        return new kotlin.sequences.FlatteningSequence(sequence, predicate, function);
    }

    public FilteredSequence(kotlin.sequences.Sequence sequence1, Function1 function1)
    {
        sequence = sequence1;
        predicate = function1;
    }
}
