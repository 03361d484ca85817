/*
 * Singleton feature flag keyed web-chat-smart-cookie-refresh-skip; null and 6 are passed unchanged
 * to the FeatureFlag constructor.
 */
package unnamed;

import unnamed.chatflag.FeatureFlag;

public final class SmartCookieRefreshSkipFlag extends FeatureFlag {
    public static final SmartCookieRefreshSkipFlag INSTANCE = new SmartCookieRefreshSkipFlag("web-chat-smart-cookie-refresh-skip", null, 6);

    public SmartCookieRefreshSkipFlag(String str, String str2, int i) {
        super(str, str2, i);
    }
}
