/*
 * CodeItem built from an int code, handed unchanged to the superclass constructor.
 */
package unnamed;

public final class IntCodeItem extends CodeItem {
    public IntCodeItem(int i) {
        super(i);
    }
}
