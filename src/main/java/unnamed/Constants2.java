/*
 * Holds a shared zero-length long array, created once when the class initializes.
 */
package unnamed;

public abstract class Constants2
{

    public static final long EMPTY_LONGS[];

    static
    {
        new ConstantsCompanion(0);
        EMPTY_LONGS = new long[0];
    }

}
