/*
 * Keeps layout dirty flags for one owner view and a cache of int values keyed by StateKey.
 * storeValue packs a value as float bits and carries it up from a node through its parents to the
 * owner's root before merging it into the cache. invalidate sends relayout or layout requests to
 * the parent and the owner according to the flags, then repeats the same step on each ancestor's
 * state. resolveParent picks the nearest dirty owner, which hasParent reads, and reset reloads the
 * cache from the root's state map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewStateHolder {
    public final ViewRef owner;
    public ViewRef parentOwner;
    public final HashMap valueCache;
    public boolean valid;
    public boolean relayoutParent;
    public boolean layoutParent;
    public boolean layoutParentPending;
    public boolean relayoutOwner;
    public boolean layoutOwner;

    public ViewStateHolder(ViewRef owner) {
        this.owner = owner;
        this.valid = true;
        this.valueCache = new HashMap();
    }

    public final void storeValue(StateKey key, int value, ViewNode node) {
        // The value goes into both 32-bit halves as float bits, so 3 becomes 3.0f in the high half
        // and in the low half.
        long packed = ((long)Float.floatToRawIntBits((float)value) << 32)
                | ((long)Float.floatToRawIntBits((float)value) & 0xFFFFFFFFL);

        for (;;) {
            packed = resolveBits(node, packed);

            ViewNode parent = node.parent;
            // The walk stops at the node whose parent is the owner's root, so the root itself is
            // never resolved, and node.parent must not be null.
            if (!parent.equals(owner.getRoot())) {
                node = parent;
                Map stateMap = getValueMap(node);
                // A parent that holds the key replaces the carried value with its own index for
                // that key in both halves. The next pass then resolves that index at the parent.
                if (stateMap.containsKey(key)) {
                    int index = getIndexOf(node, key);
                    packed = ((long)Float.floatToRawIntBits((float)index) << 32)
                            | ((long)Float.floatToRawIntBits((float)index) & 0xFFFFFFFFL);
                }
                continue;
            }

            // ForwardingRequest keys read the low half and all other keys read the high half.
            float floatValue = (key instanceof ForwardingRequest)
                    ? Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL))
                    : Float.intBitsToFloat((int)(packed >> 32));

            // Math.round turns, for example, 2.5f into 3.
            int resolvedValue = Math.round(floatValue);

            HashMap cache = valueCache;
            // The first value stored for a key goes in as it is; later ones go into key.combiner
            // with the previous value first, and its result replaces the entry.
            if (cache.containsKey(key)) {
                int previous = ((Number)MapBuilder.getValue(cache, key)).intValue();
                ForwardingRequest defaultKey = StateKeys.defaultKey;
                int combined = ((Number)key.combiner.invoke(previous, resolvedValue)).intValue();
                resolvedValue = combined;
            }

            cache.put(key, resolvedValue);
            return;
        }
    }

    /**
     * Applies the node's override, if any, with false as its flag, then the node's mask.
     */
    public long resolveBits(ViewNode node, long bits) {
        BitOverride override = node.overrides;
        long adjusted = (override != null) ? override.adjust(bits, false) : bits;
        return ComposableLambdas.applyMask(adjusted, node.mask);
    }

    public Map getValueMap(ViewNode node) {
        return node.getStates().asMap();
    }

    public int getIndexOf(ViewNode node, StateKey key) {
        return node.indexOf(key);
    }

    /**
     * layoutParent alone does not count as dirty, although invalidate treats it like
     * layoutParentPending.
     */
    public final boolean isDirty() {
        return relayoutParent || layoutParentPending || relayoutOwner || layoutOwner;
    }

    /**
     * Recomputes parentOwner first, so the answer reflects the current flags.
     */
    public final boolean hasParent() {
        resolveParent();
        return parentOwner != null;
    }

    /**
     * Without a parent, only valid is set. Otherwise relayout takes precedence over requestLayout
     * for the parent, while the owner can receive both, and the walk then repeats on the parent's
     * state.
     */
    public final void invalidate() {
        valid = true;
        ViewRef current = owner;
        ViewRef parent = current.getParent();
        if (parent == null) {
            return;
        }

        if (relayoutParent) {
            parent.relayout();
        } else if (layoutParentPending || layoutParent) {
            parent.requestLayout();
        }

        if (relayoutOwner) {
            current.relayout();
        }
        if (layoutOwner) {
            current.requestLayout();
        }

        parent.getState().invalidate();
    }

    /**
     * Clears the cache, registers a ToggleHandler on the owner, copies in the root's state map and
     * marks the holder invalid.
     */
    public final void reset() {
        valueCache.clear();
        ToggleHandler listener = new ToggleHandler(this, (byte)0);
        owner.addListener(listener);
        Map root = getValueMap(owner.getRoot());
        valueCache.putAll(root);
        valid = false;
    }

    /**
     * A dirty holder resolves to its own owner. Otherwise it takes its parent's parentOwner if
     * that owner is dirty. If not, it keeps a null or still-dirty parentOwner, or re-resolves the
     * current owner's parent and takes its result. With no parent, the old value is left
     * unchanged.
     */
    public final void resolveParent() {
        ViewRef resolved;
        if (isDirty()) {
            resolved = owner;
        } else {
            ViewRef parent = owner.getParent();
            if (parent == null) {
                return;
            }

            resolved = parent.getState().parentOwner;
            if (resolved == null || !resolved.getState().isDirty()) {
                ViewRef current = this.parentOwner;
                if (current == null || current.getState().isDirty()) {
                    return;
                }

                ViewRef currentParent = current.getParent();
                if (currentParent != null) {
                    ViewStateHolder state = currentParent.getState();
                    if (state != null) {
                        state.resolveParent();
                    }
                }

                ViewRef nextParent = current.getParent();
                if (nextParent != null) {
                    ViewStateHolder state = nextParent.getState();
                    resolved = (state != null) ? state.parentOwner : null;
                } else {
                    resolved = null;
                }
            }
        }

        parentOwner = resolved;
    }
}
