/*
 * Shaping contract with value scaling and an active flag; clipping and snapping default to on.
 */
package unnamed;

public interface Shaper {

    Object apply(ShapingScope scope, BinaryFunction block, Resumable continuation);

    float scaleValue(float value);

    boolean isActive();

    default boolean shouldClip() {
        return true;
    }

    default boolean shouldSnap() {
        return true;
    }
}
