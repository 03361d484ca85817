package unnamed.netstate;

/** The DNS part of the event: state ("unknown" or "known"), counts and private DNS state. */
public final class DnsDetails {
    public final String state;
    public final Long serversCount;
    public final Long searchDomainsCount;
    public final String privateDnsState;

    public DnsDetails(String state, Long serversCount, Long searchDomainsCount, String privateDnsState) {
        this.state = state;
        this.serversCount = serversCount;
        this.searchDomainsCount = searchDomainsCount;
        this.privateDnsState = privateDnsState;
    }
}
