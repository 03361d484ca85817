package unnamed;

import org.json.JSONObject;

/**
 * Lists the public collections of one language, which the collections search filters by name,
 * and returns the "collections" array of the answer.
 */
public final class RecordsRequest extends CollectionsApiTask {
    public final String language;
    public final Object config;

    public RecordsRequest(Object api, String language, Object config) {
        super("https://api.example/props/api/collections", 4000, api);
        this.language = language;
        this.config = config;
    }

    @Override
    public final HttpCall buildRequest() {
        HttpCall call = super.buildRequest();
        call.addQueryIfNotNull(this.language, "lang");
        return call;
    }

    @Override
    public final Object download(HttpResponse2 response) throws Exception {
        return new JSONObject(response.a()).getJSONArray("collections");
    }
}
