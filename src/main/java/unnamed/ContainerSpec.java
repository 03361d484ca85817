package unnamed;

import java.util.List;

/**
 * A parsed node that holds child nodes; it covers the range from its first child's start to its
 * last child's end.
 */
public final class ContainerSpec extends TextSpec {

    public ContainerSpec(Object key, int start, int end, List children) {
        super(key, start, end, children);
    }
}
