package unnamed;

import java.util.Map;

/**
 * What the Alice web chat is opened with: the config's platform name, app id and extra query
 * parameters, and whether the native SSL library is on.
 */
public final class AliceWebChatParams {
    public final String platformName;
    public final String appId;
    public final Map queryParams;
    public final boolean libSslEnabled;

    public AliceWebChatParams(String platformName, String appId, Map queryParams, boolean libSslEnabled) {
        this.platformName = platformName;
        this.appId = appId;
        this.queryParams = queryParams;
        this.libSslEnabled = libSslEnabled;
    }
}
