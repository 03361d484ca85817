package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A node of a parsed text: its kind key, the range [start, end) it covers in the source text and
 * its child nodes in order.
 */
public class TextSpec {

    public final Object key;
    public final int start;
    public final int end;
    public final List children;

    public TextSpec(Object key, int start, int end, List children) {
        this.key = key;
        this.start = start;
        this.end = end;
        this.children = children;
    }

    public TextSpec(Object key, int start, int end) {
        this(key, start, end, Collections.emptyList());
    }

    public final List getChildren() {
        return this.children;
    }
}
