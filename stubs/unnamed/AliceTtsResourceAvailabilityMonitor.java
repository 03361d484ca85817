// Stand-in for the voice assistant (quark) SDK's speech resource availability monitor (the SDK is not in the tree); it only holds its switch.
package unnamed;

public final class AliceTtsResourceAvailabilityMonitor {
    public boolean enabled;
}
