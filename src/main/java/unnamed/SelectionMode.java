/*
 * Defines two selection modes, each paired with its lowercase string value.
 */
package unnamed;

public enum SelectionMode {
    NONE("none"),
    SINGLE("single");

    public final String value;

    SelectionMode(String str) {
        this.value = str;
    }
}
