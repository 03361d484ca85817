package unnamed.tsk;

/** What AuthSession.environment() returns: named only by TaggedSuspendLambda's default tag, which nothing builds; the fields it reads, no body known. */
public class Environment {
    public final Identity identity;
    /** Sent as "platform" and passed to deviceIdProvider. */
    public final String platform;
    public final DeviceIdProvider deviceIdProvider;

    public Environment(Identity identity, String platform, DeviceIdProvider deviceIdProvider) {
        this.identity = identity;
        this.platform = platform;
        this.deviceIdProvider = deviceIdProvider;
    }
}
