/*
 * Holds the install type returned by the config service and checks candidate values against the
 * two accepted ones.
 */
package ru.yandex.searchlib.config;

import ru.yandex.searchlib.network.Response;

public class ConfigResponse implements Response {
    private final String installType;

    /**
     * Store install type
     *
     * @param installType "optin"/"optout"
     */
    public ConfigResponse(String installType) {
        this.installType = installType;
    }

    public static boolean isValidInstallType(String installType) {
        // Only the exact, case-sensitive strings optin and optout pass; any other value falls
        // through to false.
        switch (installType) {
            case "optin":
            case "optout":
                return true;
        }
        return false;
    }

    public String getInstallType() {
        return installType;
    }
}
