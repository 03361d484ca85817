/*
 * An array indexed by position in ValueType.values() and sized to the value count; only index 1 is
 * set, to 1, and the rest stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap3 {
  public static final int[] $SwitchMap$unnamed$a66;

  static {
    int[] map = new int[ValueType.values().length];
    try {
      map[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$unnamed$a66 = map;
  }
}
