package unnamed;

import java.util.Locale;

import org.json.JSONObject;

import ru.yandex.translate.utils.NetworkUtils;

/**
 * Fetches one collection by its server id and returns the "collection" object of the answer.
 */
public final class CollectionRequest extends NetworkTask {
    public final Object config;

    public CollectionRequest(Object api, String collectionId, Object config) {
        super(String.format(Locale.US, "https://api.example/props/api/collections/%s", collectionId), 4000, (RepositoryHolder) api);
        this.config = config;
    }

    @Override
    public final HttpCall buildRequest() {
        HttpCall call = super.buildRequest();
        call.setUserAgent(NetworkUtils.USER_AGENT);
        call.addQueryIfNotNull("android", "srv");
        return call;
    }

    @Override
    public final Object download(HttpResponse2 response) throws Exception {
        return new JSONObject(response.a()).getJSONObject("collection");
    }
}
