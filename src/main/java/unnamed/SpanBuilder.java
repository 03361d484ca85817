package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the nodes of a parsed text: leaf spans for a range of one kind and containers for a node
 * with its built children.
 */
public class SpanBuilder {

    public List buildSpans(SpanRun run, int start, int end) {
        List result = new ArrayList(1);
        result.add(new TextSpec(run, start, end));
        return result;
    }

    public ContainerSpec buildContainer(SpanRun run, List children) {
        int start = 0;
        int end = 0;
        if (!children.isEmpty()) {
            start = ((TextSpec) children.get(0)).start;
            end = ((TextSpec) children.get(children.size() - 1)).end;
        }
        return new ContainerSpec(run, start, end, children);
    }
}
