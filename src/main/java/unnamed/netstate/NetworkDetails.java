/*
 * Carries the network fields of one state event as a flat, immutable value. The nullable Boolean
 * and Long wrappers let an unfilled field stay null instead of reading as false or zero.
 */
package unnamed.netstate;

/** The network part of the "Core.Network.State" event; optional fields are null when the network state does not fill them. */
public final class NetworkDetails {
    public final boolean isAvailable;
    public final String defaultNetworkState;
    public final String meteredNetworkState;
    public final String backgroundDataRestriction;
    public final Boolean isValidated;
    public final Boolean hasInternetCapability;
    public final Boolean isCaptivePortal;
    public final String networkAccess;
    public final java.util.List transports;
    public final String dnsState;
    public final Long dnsServersCount;
    public final Long dnsSearchDomainsCount;
    public final String privateDnsState;

    /** An unknown or absent network: only availability and the metered details. */
    public NetworkDetails(String defaultNetworkState, String meteredNetworkState, String backgroundDataRestriction, boolean isAvailable) {
        // Delegates with null for every capability, access, transport and DNS field. It takes
        // isAvailable last and backgroundDataRestriction third, whereas the full constructor puts
        // isAvailable first and backgroundDataRestriction last.
        this(isAvailable, defaultNetworkState, meteredNetworkState, null, null, null, null, null, null, null, null, null, backgroundDataRestriction);
    }

    /**
     * Takes thirteen positional arguments, several of them adjacent Strings and Booleans, so
     * swapped arguments still compile; transports is kept by reference, not copied.
     */
    public NetworkDetails(boolean isAvailable, String defaultNetworkState, String meteredNetworkState, Boolean isValidated, Boolean hasInternetCapability, Boolean isCaptivePortal, String networkAccess, java.util.List transports, String dnsState, Long dnsServersCount, Long dnsSearchDomainsCount, String privateDnsState, String backgroundDataRestriction) {
        this.isAvailable = isAvailable;
        this.defaultNetworkState = defaultNetworkState;
        this.meteredNetworkState = meteredNetworkState;
        this.isValidated = isValidated;
        this.hasInternetCapability = hasInternetCapability;
        this.isCaptivePortal = isCaptivePortal;
        this.networkAccess = networkAccess;
        this.transports = transports;
        this.dnsState = dnsState;
        this.dnsServersCount = dnsServersCount;
        this.dnsSearchDomainsCount = dnsSearchDomainsCount;
        this.privateDnsState = privateDnsState;
        this.backgroundDataRestriction = backgroundDataRestriction;
    }
}
