/*
 * Holds one OfflineProvider reference, fixed at construction.
 */
package unnamed;

public final class Wrapper {
    public final OfflineProvider delegate;

    public Wrapper(OfflineProvider offlineProvider) {
        this.delegate = offlineProvider;
    }
}
