/*
 * Immutable holder for a start index, an end index and four lists, each wrapped as a read-only
 * view when the object is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultBundle
{
    public final List errors;
    public final int startIndex;
    public final int endIndex;
    public final List entries;
    public final List suggestions;
    public final List highlights;

    public ResultBundle(int startIndex, int endIndex, ArrayList entries, List suggestions, List highlights, List errors)
    {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // unmodifiableList wraps rather than copies, so later changes the caller makes to a passed
        // list show through. A null list throws NullPointerException.
        this.entries = Collections.unmodifiableList(entries);
        this.suggestions = Collections.unmodifiableList(suggestions);
        this.highlights = Collections.unmodifiableList(highlights);
        this.errors = Collections.unmodifiableList(errors);
    }
}
