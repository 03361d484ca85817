/*
 * Holds one packed ARGB int. toString pads it to eight hex digits, so BLACK prints as #ff000000.
 */
package unnamed;

public final class Color2 extends CloneableBase {

    public static final Color2 BLACK = new Color2(0xFF_00_00_00);
    public static final Color2 TRANSPARENT = new Color2(0x00_00_00_00);
    //argb
    public final int argb;

    public Color2(int argb) {
        this.argb = argb;
    }


    @Override
    public final String toString() {
        return String.format("#%08x", argb);
    }
}
