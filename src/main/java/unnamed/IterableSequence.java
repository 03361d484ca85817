package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** An Iterable seen as a lazy Sequence (what Kotlin's asSequence() gives): each pass iterates it anew. */
public final class IterableSequence implements Sequence {
    public final Iterable iterable;

    public IterableSequence(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        return this.iterable.iterator();
    }
}
