package unnamed.tsk;

/** What DeviceIdProvider.forPlatform returns: named only by TaggedSuspendLambda's default tag, which nothing builds; the field it reads, no body known. */
public class DeviceId {
    /** Sent as "device_id". */
    public final String value;

    public DeviceId(String value) {
        this.value = value;
    }
}
