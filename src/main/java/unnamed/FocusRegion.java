package unnamed;

/**
 * A focus rectangle of an ad image, in the image's pixels: the part to keep in view when the image
 * is fitted into a view of another shape. The weight breaks ties between regions at equal distance.
 */
public class FocusRegion {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int weight;

    public FocusRegion(int x, int y, int width, int height, int weight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.weight = weight;
    }
}
