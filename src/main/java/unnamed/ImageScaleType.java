/*
 * Lists four image scaling modes: none, fit, fill and stretch.
 */
package unnamed;

public enum ImageScaleType {
    NO_SCALE,
    FIT,
    FILL,
    STRETCH
}
