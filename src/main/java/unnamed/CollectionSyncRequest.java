package unnamed;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The user's collection sync calls, sent with the JSON body and the OAuth token. With a collection
 * id it syncs that collection and returns the "collectionAction" object; without one it is the
 * pre-sync of all collections (attributes=true) and returns the "collectionsActions" array.
 */
public final class CollectionSyncRequest extends CollectionsApiTask {
    public final String collectionId;
    public final String token;
    public final String body;
    public final Object config;

    public CollectionSyncRequest(Object api, String collectionId, String userId, String token, String body, Object config) {
        super(String.format(Locale.US, "https://api.example/props/api/users/%s/collections/%s/sync", userId, collectionId), 2000, api);
        this.collectionId = collectionId;
        this.token = token;
        this.body = body;
        this.config = config;
    }

    public CollectionSyncRequest(Object api, String userId, String token, String body, Object config) {
        super(String.format(Locale.US, "https://api.example/props/api/users/%s/collections/pre-sync", userId), 2000, api);
        this.collectionId = null;
        this.token = token;
        this.body = body;
        this.config = config;
    }

    @Override
    public final HttpCall buildRequest() {
        HttpCall call = super.buildRequest();
        if (this.collectionId == null) {
            call.addQueryIfNotNull(Boolean.TRUE, "attributes");
        }
        call.setStringBody(this.body);
        // A null token is sent as "OAuth null", as the older request did.
        call.setHeader("Authorization", "OAuth " + this.token);
        return call;
    }

    @Override
    public final Object download(HttpResponse2 response) throws Exception {
        JSONObject root = new JSONObject(response.a());
        return this.collectionId == null ? root.getJSONArray("collectionsActions") : root.getJSONObject("collectionAction");
    }
}
