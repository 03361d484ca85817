// Stand-in for the mobile ads SDK's media view registration state (ads internals, not built here).
package unnamed;

/**
 * Whether an ad's media view is registered for its next bind, and the ad it belongs to.
 */
public final class MediaRegistration {
    public boolean isRegistered;
    public Object receiverOrTouchTarget;
}
