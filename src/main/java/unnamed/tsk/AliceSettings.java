package unnamed.tsk;

import java.util.Collection;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the fields it reads, no body known. */
public class AliceSettings {
    /** Read through Analytics.ordinal: 0, 1 and 2 are sent as "web", "split" and "native". */
    public final int sessionMode;
    public final Object capabilityConfig;
    /** Capabilities added after the ones the session mode promises. */
    public final Collection extraCapabilities;

    public AliceSettings(int sessionMode, Object capabilityConfig, Collection extraCapabilities) {
        this.sessionMode = sessionMode;
        this.capabilityConfig = capabilityConfig;
        this.extraCapabilities = extraCapabilities;
    }
}
