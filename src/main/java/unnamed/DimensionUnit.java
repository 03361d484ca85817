/*
 * Enum of Android dimension units, each holding the text suffix written after a number.
 */
package unnamed;

public enum DimensionUnit {
    DP("dp"),
    SP("sp"),
    PX("px");

    public final String suffix;

    private DimensionUnit(String str) {
        this.suffix = str;
    }

}
