/*
 * Builds a new set of the input nodes flagged nearby; describe returns a fixed label for the
 * filter.
 */
package com.google.devrel.wcl.filters;

import com.google.android.gms.wearable.Node;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps only the nodes that are directly connected to this device.
 */
public class NearbyFilter implements NodeSelectionFilter {

    @Override
    public Set<Node> select(Set<Node> input) {
        // A fresh set, so the input is never changed and an empty input gives an empty result.
        Set<Node> output = new HashSet<>();
        for (Node node : input) {
            if (node.isNearby()) {
                output.add(node);
            }
        }
        return output;
    }

    @Override
    public String describe() {
        return "all nearby nodes";
    }
}
