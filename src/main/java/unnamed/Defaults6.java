package unnamed;

public abstract class Defaults6 {
    /**
     * Shared constant wrapping Boolean.FALSE, used as one instance everywhere.
     */
    public static final JustValue FALSE_VALUE = new JustValue(Boolean.FALSE);
}
