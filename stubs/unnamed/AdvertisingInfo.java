// Stand-in for the analytics SDK's advertising id result (the id, its provider and the limited-tracking flag); AdvertisingInfoHolder only holds, compares and prints it.
package unnamed;

/** One provider's advertising id result. */
public final class AdvertisingInfo {
}
