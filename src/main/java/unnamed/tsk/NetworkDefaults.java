package unnamed.tsk;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds (not unnamed.photoocr.NetworkDefaults): the constant it reads, no body known. */
public final class NetworkDefaults implements unnamed.NetworkId {
    public static final NetworkDefaults INSTANCE = new NetworkDefaults();

    private NetworkDefaults() {
    }
}
