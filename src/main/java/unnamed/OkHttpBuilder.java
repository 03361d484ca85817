package unnamed;

/**
 * Builder of the process-wide HTTP stack that HttpStack.install takes (kind 26 is the only kind
 * built in the tree): the stack sends through the OkHttpClient of the wrapper given to it.
 */
public final class OkHttpBuilder {
    public final byte kind;
    public ClientWrapper wrapper;

    public OkHttpBuilder(byte kind) {
        this.kind = kind;
    }

    public final void setWrapper(ClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Fails when no client wrapper was set, since the stack has nothing to send through.
     */
    public final ClientWrapper build() {
        ClientWrapper wrapper = this.wrapper;
        if (wrapper == null) {
            throw new IllegalStateException("HTTP client wrapper must be set before build()");
        }
        return wrapper;
    }
}
