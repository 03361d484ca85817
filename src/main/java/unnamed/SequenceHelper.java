/*
 * Forwards to kotlin.sequences so Java code can chain lazy steps; filter and map only wrap the
 * sequence.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.List;

/**
 * Lazy sequence steps (Kotlin's Sequence filter, map and toList) for Java callers.
 */
public final class SequenceHelper {
    private SequenceHelper() {
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /**
     * Iterating here runs every queued filter and map step, element by element.
     */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
