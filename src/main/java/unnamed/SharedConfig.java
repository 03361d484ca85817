package unnamed;

// Named only by AndroidUtils.getInstance and createConfig, which nothing calls: the members they
// use, no body known.
public final class SharedConfig {
    public Object value;

    public SharedConfig(int flags) {
    }
}
