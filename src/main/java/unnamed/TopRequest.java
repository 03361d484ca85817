package unnamed;

import org.json.JSONObject;

import ru.yandex.translate.utils.NetworkUtils;

/**
 * Lists the public collections (the top) and returns the "collections" array of the answer.
 */
public final class TopRequest extends NetworkTask {
    public final Object config;

    public TopRequest(Object api, Object config) {
        super("https://api.example/props/api/collections", 4000, (RepositoryHolder) api);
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
        return new JSONObject(response.a()).getJSONArray("collections");
    }
}
