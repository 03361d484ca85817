// Stand-in for the ads SDK's collection check: the error for an element that should not be there.
package unnamed;

import java.util.Iterator;

public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
