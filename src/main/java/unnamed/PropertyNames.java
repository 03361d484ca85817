/*
 * Holds two DataHolder constants built from lists of JSON key strings.
 */
package unnamed;

public abstract class PropertyNames {
    public static final DataHolder FONT_PROPERTIES = DataHolder.ofJsonStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final DataHolder SHAPE_PROPERTIES = DataHolder.ofJsonStrings("shapes");
}
