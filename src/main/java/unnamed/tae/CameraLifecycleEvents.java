package unnamed.tae;

/**
 * Named only by TypeAdapterE kind 23 (the delegate sendOtpRequest locks on), which nothing
 * builds: the constructor it uses, no more. unnamed's CameraLifecycleEvents is a camera event kind.
 */
public final class CameraLifecycleEvents {
    public final byte kind;

    public CameraLifecycleEvents(byte kind) {
        this.kind = kind;
    }
}
