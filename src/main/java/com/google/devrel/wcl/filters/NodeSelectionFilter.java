package com.google.devrel.wcl.filters;

import com.google.android.gms.wearable.Node;

import java.util.Set;

/**
 * Narrows a set of nodes down to the ones a request should reach.
 */
public interface NodeSelectionFilter {

    Set<Node> select(Set<Node> input);

    /**
     * A short human-readable account of what the filter keeps, for logs.
     */
    String describe();
}
