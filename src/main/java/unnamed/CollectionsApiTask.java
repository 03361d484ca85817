package unnamed;

import ru.yandex.translate.utils.NetworkUtils;

/**
 * A call to the collections server: every request carries the app's user agent and the "android"
 * service before the parameters of its own kind.
 */
public abstract class CollectionsApiTask extends NetworkTask {

    public CollectionsApiTask(String url, int timeout, Object api) {
        super(url, timeout, (RepositoryHolder) api);
    }

    @Override
    public HttpCall buildRequest() {
        HttpCall call = super.buildRequest();
        call.setUserAgent(NetworkUtils.USER_AGENT);
        call.addQueryIfNotNull("android", "srv");
        return call;
    }
}
