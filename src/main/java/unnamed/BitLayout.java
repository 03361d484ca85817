/*
 * Holds two constants: a zero base index and a mask whose low 50 bits are all set.
 */
package unnamed;

public abstract class BitLayout
{
    public static final int BASE_INDEX = 0;
    public static final long FULL_MASK;
    
    static {
        FULL_MASK = 0 << 50 | 0x3FFFFFFFFFFFFL;
    }
}
