/*
 * Four scale modes, each holding the lowercase string given to its constant.
 */
package unnamed;

public enum ScaleMode {
    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit"),
    STRETCH("stretch");

    public final String value;

    ScaleMode(String value) {
        this.value = value;
    }
}
