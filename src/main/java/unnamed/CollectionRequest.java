package unnamed;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Fetches one collection by its server id and returns the "collection" object of the answer.
 */
public final class CollectionRequest extends CollectionsApiTask {
    public final Object config;

    public CollectionRequest(Object api, String collectionId, Object config) {
        super(String.format(Locale.US, "https://api.example/props/api/collections/%s", collectionId), 4000, api);
        this.config = config;
    }

    @Override
    public final Object download(HttpResponse2 response) throws Exception {
        return new JSONObject(response.a()).getJSONObject("collection");
    }
}
