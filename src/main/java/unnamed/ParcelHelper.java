package unnamed;

/**
 * Parcel helper of the binder proxies. InstallReferrerServiceProxy reads token only to make this
 * class initialise first; the value itself is never used.
 */
public final class ParcelHelper {
    public static int token;

    private ParcelHelper() {
    }
}
