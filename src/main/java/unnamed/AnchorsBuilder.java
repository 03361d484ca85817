package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collects anchors in the order they are given: keys, and positions[i] for keys.get(i). */
public final class AnchorsBuilder {
    public final List keys = new ArrayList();
    public float[] positions = new float[5];

    /** Adds key at position; a key given again gets a second entry. */
    public void at(Object key, float position) {
        keys.add(key);
        int index = keys.size() - 1;
        if (index >= positions.length) {
            positions = Arrays.copyOf(positions, Math.max(index + 2, positions.length * 2));
        }
        positions[index] = position;
    }
}
