/*
 * Strategy that decides whether two Bounds rectangles overlap each other.
 */
package unnamed;

public interface RectOverlap {
    boolean overlaps(Bounds a, Bounds b);
}
