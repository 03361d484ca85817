/*
 * Holds a present default network's capabilities as an immutable value; the three Boolean flags
 * may be null, which stays distinct from false.
 */
package unnamed.netstate;

/** A default network with its capabilities; networkAccess is 1 (allowed), 2 (blocked) or 3 (unknown). */
public final class NetworkPresent extends NetworkState {
    public final ValidationState validation;
    public final Boolean isValidated;
    public final Boolean hasInternetCapability;
    public final Boolean isCaptivePortal;
    public final int networkAccess;
    public final java.util.List transports;

    /**
     * Stores every argument as given; the transports list is kept by reference, so later changes
     * to it show through.
     */
    public NetworkPresent(ValidationState validation, Boolean isValidated, Boolean hasInternetCapability, Boolean isCaptivePortal, int networkAccess, java.util.List transports) {
        this.validation = validation;
        this.isValidated = isValidated;
        this.hasInternetCapability = hasInternetCapability;
        this.isCaptivePortal = isCaptivePortal;
        this.networkAccess = networkAccess;
        this.transports = transports;
    }
}
