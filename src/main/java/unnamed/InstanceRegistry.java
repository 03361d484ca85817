package unnamed;

import java.util.HashSet;

public final class InstanceRegistry {
    // Every constructed instance registers itself here.
    public static final HashSet instances = new HashSet<>();

    public InstanceRegistry() {
        // Nothing here removes entries, so each instance stays reachable from the static set.
        instances.add(this);
    }
}
