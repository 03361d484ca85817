package unnamed;

import okhttp3.OkHttpClient;

/**
 * Hands an already configured OkHttpClient to the HTTP stack builder.
 */
public final class ClientWrapper {
    public final OkHttpClient client;

    public ClientWrapper(OkHttpClient client) {
        this.client = client;
    }
}
