/*
 * Holds defaultFlag, a JustValue wrapping Boolean.TRUE, created once at class initialization.
 */
package unnamed;

public abstract class DefaultValues5 {
    public static final JustValue defaultFlag;

    static {
        Boolean bool = Boolean.TRUE;
        defaultFlag = new JustValue(bool);
    }
}
