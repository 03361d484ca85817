// Stand-in for the ads SDK's mediation network entry in its integration report: network name, SDK version, adapters.
package unnamed;

import java.util.List;

public final class AdapterInfo {
    public final String name;
    public final String sdkVersion;
    public final List<AdapterEntry> adapters;

    public AdapterInfo(String name, String sdkVersion, List<AdapterEntry> adapters) {
        this.name = name;
        this.sdkVersion = sdkVersion;
        this.adapters = adapters;
    }
}
