/*
 * Carries the set of directive names that have more than one handler, with a readable message
 * built from that set once at construction. Equality and hash code depend only on the set, so two
 * instances holding equal sets are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class DuplicateDirectiveHandlers {
    public final String message;
    public final Set directiveNames;

    public DuplicateDirectiveHandlers(Set duplicateDirectives) {
        // The set's own toString is inlined here, so names {a, b} give "Multiple handlers
        // registered for directives: [a, b]".
        this.message = "Multiple handlers registered for directives: " + duplicateDirectives;
        this.directiveNames = duplicateDirectives;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof DuplicateDirectiveHandlers)) {
            return false;
        }
        DuplicateDirectiveHandlers duplicateDirectiveHandlers = (DuplicateDirectiveHandlers) otherObject;
        // areEqual is a null-tolerant equals, so two null sets compare equal.
        if (!Intrinsics.areEqual(this.directiveNames, duplicateDirectiveHandlers.directiveNames)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return directiveNames.hashCode();
    }

    @Override
    public String toString() {
        return "DuplicateDirectiveHandlers(directiveNames=" + directiveNames + ")";
    }
}
