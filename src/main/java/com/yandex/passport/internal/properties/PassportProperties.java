package com.yandex.passport.internal.properties;

import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.internal.credentials.Credentials;

import java.util.Map;

/**
 * The library's settings as the host application gave them: client credentials per environment,
 * the licence links shown on the login screens, and whether the error screen hides the
 * application's details.
 */
public final class PassportProperties {
    /**
     * Client credentials by environment.
     */
    public final Map credentialsMap;
    public final String eulaUserAgreementUrl;
    public final String eulaPrivacyPolicyUrl;
    public final boolean hideApplicationInfo;
    /**
     * The host's logger; null when it gave none.
     */
    public Logger logger;

    public PassportProperties(Map credentialsMap, String eulaUserAgreementUrl, String eulaPrivacyPolicyUrl, boolean hideApplicationInfo) {
        this.credentialsMap = credentialsMap;
        this.eulaUserAgreementUrl = eulaUserAgreementUrl;
        this.eulaPrivacyPolicyUrl = eulaPrivacyPolicyUrl;
        this.hideApplicationInfo = hideApplicationInfo;
    }

    /**
     * The credentials for the environment, or null when the application gave none for it.
     */
    public final Credentials getCredentials(Environment environment) {
        return (Credentials) this.credentialsMap.get(environment);
    }
}
