package unnamed;

public abstract class DefaultOptions {

    /**
     * Shared default instance, built once when the class loads.
     */
    public static final jy5 DEFAULT_OPTIONS = new jy5(new DefaultValueProvider((byte) 24), (byte) 0);
}
