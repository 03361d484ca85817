// Named only by StoryProgressController.updateDuration (nothing the start builds the controller): the members it uses, no body.
package unnamed.storyprog;

import unnamed.IterableSequence;

public final class FilteringSequence {
    public FilteringSequence(IterableSequence source, SequenceFilters filter) {
    }
}
