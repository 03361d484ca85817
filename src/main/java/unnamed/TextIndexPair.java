/*
 * Plain holder of a text and an int index. The two static keys are 0 and 1 written in base 36,
 * giving "0" and "1".
 */
package unnamed;

public final class TextIndexPair {

    public static final String zeroKey = Integer.toString(0, 36);
    public static final String oneKey = Integer.toString(1, 36);

    public final String text;
    public final int index;

    public TextIndexPair(String text, int index) {
        this.text = text;
        this.index = index;
    }
}
