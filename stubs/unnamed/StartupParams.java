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
}
