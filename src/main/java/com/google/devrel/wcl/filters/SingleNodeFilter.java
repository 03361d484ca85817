/*
 * Narrows a node set to at most one node, optionally after an inner filter has narrowed it first.
 */
package com.google.devrel.wcl.filters;

import com.google.android.gms.wearable.Node;

import java.util.HashSet;
import java.util.Set;

public class SingleNodeFilter implements NodeSelectionFilter {

    private final NodeSelectionFilter inner;

    public SingleNodeFilter() {
        this(null);
    }

    public SingleNodeFilter(NodeSelectionFilter inner) {
        this.inner = inner;
    }

    @Override
    public Set<Node> select(Set<Node> input) {
        // With no inner filter the input set is used directly.
        Set<Node> nodes = (inner == null ? input : inner.select(input));
        if (!nodes.isEmpty()) {
            Set<Node> output = new HashSet<>();
            // Keeps whichever node the set's iterator yields first, so which node wins depends on
            // the set implementation's order.
            output.add(nodes.iterator().next());
            return output;
        }
        // An empty set is returned as the same instance, not copied.
        return nodes;
    }

    @Override
    public String describe() {
        return inner == null ? "a single node" : "a single node of " + inner.describe();
    }
}
