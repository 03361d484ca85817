/*
 * Holds the shared WebConfig instance and an empty host map. equals compares both fields. hashCode
 * uses only hosts plus a fixed offset, which stays consistent with equals because web is always
 * the same INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class HostConfig {


    public final WebConfig web = WebConfig.INSTANCE;


    public final Map hosts = kotlin.collections.MapsKt.emptyMap();


    @Override
    public String toString() {
        return "HostConfig(web=" + this.web + ", hosts=" + this.hosts + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HostConfig) {
                HostConfig config = (HostConfig) other;
                if (this.web.equals(config.web) && this.hosts.equals(config.hosts)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.hosts.hashCode() - 79679985;
    }

}
