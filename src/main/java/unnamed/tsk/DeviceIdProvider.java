package unnamed.tsk;

/** What Environment.deviceIdProvider holds: named only by TaggedSuspendLambda's default tag, which nothing builds: the members it uses, no body known. */
public interface DeviceIdProvider {
    DeviceId forPlatform(String platform);
}
