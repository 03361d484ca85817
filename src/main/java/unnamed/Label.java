/*
 * Holds one immutable text string.
 */
package unnamed;

public final class Label {

    public final String text;

    public Label(String text) {
        this.text = text;
    }

}
