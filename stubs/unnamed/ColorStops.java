// Stand-in for the layout renderer library's gradient colors with their positions (positions may be missing) (the renderer library copy is not rebuilt).
package unnamed;

public final class ColorStops {
    public static final ColorStops EMPTY = new ColorStops(null, new int[0]);

    public final float[] positions;
    public final int[] colors;

    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
