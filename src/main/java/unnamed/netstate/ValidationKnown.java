/*
 * Carries a network's known DNS details; the constructor stores the two raw lists and the mode
 * exactly as passed, uncopied and unchecked for null.
 */
package unnamed.netstate;

/** Known DNS servers, search domains and private DNS mode. */
public final class ValidationKnown extends ValidationState {
    public final java.util.List dnsServers;
    public final java.util.List dnsSearchDomains;
    public final PrivateDnsMode privateDnsMode;

    public ValidationKnown(java.util.List dnsServers, java.util.List dnsSearchDomains, PrivateDnsMode privateDnsMode) {
        this.dnsServers = dnsServers;
        this.dnsSearchDomains = dnsSearchDomains;
        this.privateDnsMode = privateDnsMode;
    }
}
