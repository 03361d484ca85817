package unnamed;

import org.json.JSONObject;

/**
 * Lists the public collections (the top) and returns the "collections" array of the answer.
 */
public final class TopRequest extends CollectionsApiTask {
    public final Object config;

    public TopRequest(Object api, Object config) {
        super("https://api.example/props/api/collections", 4000, api);
        this.config = config;
    }

    @Override
    public final Object download(HttpResponse2 response) throws Exception {
        return new JSONObject(response.a()).getJSONArray("collections");
    }
}
