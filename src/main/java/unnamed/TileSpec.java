/*
 * Mutable width, height and order triple with three preset instances. The presets are shared
 * objects, so a setter called on one changes it for every user.
 */
package unnamed;

public final class TileSpec {
    /**
     * The first two presets differ only in order, 1 versus 2.
     */
    public static final TileSpec DEFAULT = new TileSpec(4, 4, 1);
    public static final TileSpec ALTERNATE = new TileSpec(4, 4, 2);
    public static final TileSpec COMPACT = new TileSpec(3, 1, 1);

    public int width;
    public int height;
    public int order;

    public TileSpec() {
    }

    /**
     * The second argument is not stored; the result matches the three-argument constructor with
     * the remaining values.
     */
    public TileSpec(int width, int unused, int height, int order) {
        this.width = width;
        this.height = height;
        this.order = order;
    }

    public TileSpec(int width, int height, int order) {
        this.width = width;
        this.height = height;
        this.order = order;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getOrder() {
        return order;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    // Leaves all fields at zero.
    public TileSpec(int unused) {
    }
}
