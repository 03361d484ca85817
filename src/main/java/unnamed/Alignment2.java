/*
 * Three alignment positions, each paired with its lowercase name in value.
 */
package unnamed;

public enum Alignment2 {
    START("start"),
    CENTER("center"),
    END("end");

    public final String value;

    Alignment2(String str) {
        this.value = str;
    }
}
