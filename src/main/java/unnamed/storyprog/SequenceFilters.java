// Named only by StoryProgressController.updateDuration (nothing the start builds the controller): the members it uses, no body.
package unnamed.storyprog;

public final class SequenceFilters {
    public SequenceFilters(byte kind) {
    }
}
