/*
 * Shared default values created once when the class loads: constant expressions for true, 1, 800
 * and 50, plus three validator objects built from fixed byte codes.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final JustValue defaultEnabled = Expression.constant(Boolean.TRUE);

    public static final JustValue defaultOne = Expression.constant(1L);

    public static final JustValue defaultTimeoutMs = Expression.constant(800L);

    public static final JustValue defaultLimit = Expression.constant(50L);

    public static final ConfigValueValidator defaultTypeA = new ConfigValueValidator((byte) 22);

    public static final k95 defaultTypeB = new k95((byte) 22);

    public static final p85 defaultTypeC = new p85((byte) 23);
}
