package unnamed;

/**
 * Three coordinates, built by CallDispatcher kind 14 from the first three numbers of a list.
 */
public final class Vector3 {
    public final float x;
    public final float y;
    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
