/*
 * Holds one ApiClient, either built from a context and a connection or passed in ready-made.
 */
package unnamed;

import android.content.Context;

public final class ClientHolder {
    public final ApiClient client;

    public ClientHolder(Context context, Connection connection) {
        this.client = new ApiClient(context, connection);
    }

    public ClientHolder(ApiClient apiClient) {
        this.client = apiClient;
    }
}
