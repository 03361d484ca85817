// Named only by StoryProgressController.updateDuration (nothing the start builds the controller): the members it uses, no body.
package unnamed.storyprog;

import java.util.Iterator;

public final class FlatteningIterator implements Iterator {
    public FlatteningIterator(FlatteningSequence sequence) {
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("StoryProgressController.updateDuration: FlatteningIterator body not in the tree");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("StoryProgressController.updateDuration: FlatteningIterator body not in the tree");
    }
}
