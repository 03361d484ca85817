package unnamed;

public final class LayerTable {

    public final int[] ids;

    public final TileLayer[] nodes;

    public final int[] offsets;

    public final int[][][] weights3d;

    public final TileLayer root;
    public final int count;

    /**
     * The arrays are stored by reference. Changes the caller makes later are visible through this
     * table.
     */
    public LayerTable(int[] ids, TileLayer[] nodes, int[] offsets,
                      int[][][] weights3d, TileLayer root) {
        super();
        this.ids = ids;
        this.nodes = nodes;
        this.weights3d = weights3d;
        this.offsets = offsets;
        this.root = root;
        // count is fixed from ids.length. No check ties it to the lengths of nodes or offsets.
        this.count = ids.length;
    }
}
