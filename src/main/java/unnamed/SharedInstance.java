package unnamed;

// Named only by AndroidUtils.getInstance, which nothing calls, and Singletons.PROTO_INSTANCE: the
// members they use, no body known.
public final class SharedInstance {
    public static final Object LOCK = new Object();
}
