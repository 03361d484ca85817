package unnamed;

import java.util.List;

/** Anchor positions by key, for anchored dragging: keys.get(i) sits at positions[i]. */
public final class Anchors {
    private final List keys;
    private final float[] positions;

    public Anchors(List keys, float[] positions) {
        this.keys = keys;
        this.positions = positions;
    }

    public int getSize() {
        return keys.size();
    }

    /** The position of key, or NaN when key has no anchor. */
    public float positionOf(Object key) {
        int index = keys.indexOf(key);
        return index == -1 ? Float.NaN : positions[index];
    }

    /** The key whose position is nearest to offset, or null when there are no anchors. */
    public Object closestAnchor(float offset) {
        Object closest = null;
        float closestDistance = Float.POSITIVE_INFINITY;
        for (int index = 0; index < positions.length; index++) {
            float distance = Math.abs(offset - positions[index]);
            if (distance <= closestDistance) {
                closest = keys.get(index);
                closestDistance = distance;
            }
        }
        return closest;
    }

    /**
     * The key nearest to offset among those at or above it when upwards, at or below it
     * otherwise; null when there is none on that side.
     */
    public Object closestAnchorInDirection(float offset, boolean upwards) {
        Object closest = null;
        float closestDistance = Float.POSITIVE_INFINITY;
        for (int index = 0; index < positions.length; index++) {
            float position = positions[index];
            float delta = upwards ? position - offset : offset - position;
            if (delta < 0.0f) {
                continue;
            }
            if (delta <= closestDistance) {
                closest = keys.get(index);
                closestDistance = delta;
            }
        }
        return closest;
    }
}
