// Stand-in for the ads SDK's mediation network entry in its integration report: network name, SDK version, adapters.
package unnamed;

import java.util.List;

public final class AdapterInfo {
    /** The name the SDK reports its own adapter under (the "adapter" report parameter; GUESS value). */
    public static final String NAME = "native";
    public static final String VALUE = NAME;
    public static final String value = NAME;

    public final String name;
    public final String sdkVersion;
    public final List<AdapterEntry> adapters;

    public AdapterInfo(String name, String sdkVersion, List<AdapterEntry> adapters) {
        this.name = name;
        this.sdkVersion = sdkVersion;
        this.adapters = adapters;
    }
}
