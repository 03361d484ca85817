/*
 * Groups parallel arrays of ids, track group arrays, offsets and three-level int weights with a
 * root TrackGroupArray.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class LayerTable {

    public final int[] ids;

    public final TrackGroupArray[] nodes;

    public final int[] offsets;

    public final int[][][] weights3d;

    public final TrackGroupArray root;
    public final int count;

    public LayerTable(int[] ids, TrackGroupArray[] nodes, int[] offsets,
                      int[][][] weights3d, TrackGroupArray root) {
        super();
        this.ids = ids;
        this.nodes = nodes;
        this.weights3d = weights3d;
        this.offsets = offsets;
        this.root = root;
        // count is taken from ids alone. The lengths of the other arrays are not checked against
        // it.
        this.count = ids.length;
    }
}
