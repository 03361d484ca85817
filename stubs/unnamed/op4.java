// Stand-in for DivKit's image scale.
package unnamed;

public enum op4 {
    FILL,
    NO_SCALE,
    FIT,
    STRETCH
}
