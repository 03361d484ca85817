/*
 * Holds a two-slot int table built once at class load, with slot 0 set to 1 and slot 1 left at 0.
 */
package unnamed;

public abstract class IntArrayTable
{
    public static final int[] table;
    
    static {
        final int[] copy = new int[2];
        System.arraycopy(CommonUtils3.ordinals, 0, copy, 0, 2);
        table = new int[2];
        try {
            table[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
