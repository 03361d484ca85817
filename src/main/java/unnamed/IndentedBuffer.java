/*
 * Collects lines in a list and renders them as one block, joined with a comma and a newline and
 * indented by two spaces. A bit mask passed to the constructor sets the size limit and the
 * indented flag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public abstract class IndentedBuffer implements Emittable {

    public int maxSize;
    public final boolean indented;
    public final ArrayList lines;

    /**
     * Bit 1 raises maxSize from 50 to Integer.MAX_VALUE, and bit 2 turns indented off. Example: 3
     * gives no limit and no indent, while 0 gives a limit of 50 with indent.
     */
    public IndentedBuffer(int i) {
        int maxSize;
        if ((i & 1) != 0) {
            maxSize = Integer.MAX_VALUE;
        } else {
            maxSize = 50;
        }

        boolean indented;
        if ((i & 2) == 0) {
            indented = true;
        } else {
            indented = false;
        }

        this.maxSize = maxSize;
        this.indented = indented;
        this.lines = new ArrayList();
    }

    public final String render() {
        ArrayList list = this.lines;
        // A limit of -1 joins every line, so the "..." marker is never added.
        String joined = CollectionsKt.joinToString(list, ",\n", "", "", -1, "...", null);
        return StringsKt.prependIndent(joined, "  ");
    }
}
