// Named only by StoryProgressController.updateDuration (nothing the start builds the controller): the members it uses, no body.
package unnamed.storyprog;

public final class Sequences {
    private Sequences() {
    }

    public static FlatteningSequence flatten(FilteringSequence source, SequenceMappers mapper) {
        throw new UnsupportedOperationException("StoryProgressController.updateDuration: Sequences.flatten body not in the tree");
    }
}
