// Stand-in for the ads SDK's startup parameters (the settings its startup request returns); never filled here.
package unnamed;

import java.util.Set;

public final class StartupParams {
    public boolean trackingEnabled;
    public boolean enabled;
    public boolean adActivity;
    public Integer requestTimeout;
    public Integer retryCount;
    public Integer maxItems;
    public Integer timeoutSec;
    public Boolean useCache;
    public Set exclusions;
    public boolean customCertificatesEnabled;
    /** The ad host, its fallback hosts and the most hosts to report; none is set here. */
    public String adHost;
    public java.util.List fallbackHosts;
    public int hostLimit;
}
