package unnamed;

/**
 * Overrides for the assistant's native setup, built by QuarkInitializer with kind 0: the platform
 * WebSocket provider, the portal and assistants capability configs and the skills engine client.
 * When enableWebsocketSnapshot is set, the snapshot WebSocket factory and its TLS setup are used.
 * The fields are untyped; readers cast them to the types they set. SharedHelpers also builds a
 * kind 0 instance for its shared holder.
 */
public final class EmojiConfig {
    public final int kind;
    public Object okHttpWrapperProvider;
    public Object capabilityPortalClientOverride;
    public Object capabilityAssistantsClientOverride;
    public Object skillsEngineClientOverride;
    public boolean enableWebsocketSnapshot;

    public EmojiConfig(int kind) {
        this.kind = kind;
    }
}
