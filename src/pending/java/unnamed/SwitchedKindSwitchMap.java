/*
 * Builds, at class load, a table with one slot per SwitchedKind constant. Positions 0, 1 and 2 map
 * to 1, 2 and 3, and any further slots stay 0.
 */
package unnamed;

public abstract class SwitchedKindSwitchMap
{
    public static final int[] $SwitchMap$unnamed$SwitchedKind;
    
    static {
        final int[] map = new int[SwitchedKind.values().length];
        try {
            map[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedKind = map;
    }
}
