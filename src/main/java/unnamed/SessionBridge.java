package unnamed;

/** Connects the app scope to the session listener (the two-input factory's default binding). */
public final class SessionBridge {
    public final ScopeBridge scope;
    public final SessionListener listener;

    public SessionBridge(ScopeBridge scope, SessionListener listener) {
        this.scope = scope;
        this.listener = listener;
    }
}
