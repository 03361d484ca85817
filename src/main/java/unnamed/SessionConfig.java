package unnamed;

/**
 * The Alice session's configuration as AliceController reads it: the source of the dynamic config
 * (wrapped into AliceDynamicConfig) and the settings the local endpoint's ready listener gets.
 * SessionHolder2 keeps one next to the account.
 */
public final class SessionConfig {
    public final ByteShapeBase dynamicConfigSource;
    public final Object endpointSettings;

    public SessionConfig(ByteShapeBase dynamicConfigSource, Object endpointSettings) {
        this.dynamicConfigSource = dynamicConfigSource;
        this.endpointSettings = endpointSettings;
    }
}
