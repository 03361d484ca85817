package unnamed;

import java.util.Map;

/**
 * The "features.alice_web_chat" part of the translator config: the platform name and app id the
 * web chat is opened with (never blank) and the extra query parameters (empty when absent).
 */
public final class AliceWebChatConfig {
    public final String platformName;
    public final String appId;
    public final Map queryParams;

    public AliceWebChatConfig(String platformName, String appId, Map queryParams) {
        this.platformName = platformName;
        this.appId = appId;
        this.queryParams = queryParams;
    }
}
