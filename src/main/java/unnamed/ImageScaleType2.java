/*
 * Lists three image scale modes as enum constants that carry no extra data.
 */
package unnamed;

public enum ImageScaleType2 {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
