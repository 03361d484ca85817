package unnamed;

public abstract class RetryPolicies {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final CompositionKey defaultPolicy;

    static {
        final v4 config = new v4((byte) 8);
        defaultPolicy = new CompositionKey(config, (byte) 0);
    }
}
