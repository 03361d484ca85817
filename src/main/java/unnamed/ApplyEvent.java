/*
 * Analytics event for a smart-cookie refresh being applied, tagged with a reason code from 1 to 7.
 * The code is turned into its analytics string while the super constructor arguments are built.
 * Equality and hashing depend on the code alone.
 */
package unnamed;

import java.util.Collections;

public final class ApplyEvent extends ReportedEvent {
    public final int reasonCode;

    public ApplyEvent(int reasonCode) {
        // reasonValue runs before the superclass constructor, so an unknown code fails before any
        // part of the event is set up. The reason map holds exactly one entry.
        super("web-chat-smart-cookie-refresh-apply", Collections.singletonMap("reason", reasonValue(reasonCode)), false, 4);
        this.reasonCode = reasonCode;
    }

    // Analytics value of the reason; an unknown code fails with a NullPointerException.
    private static String reasonValue(int reasonCode) {
        switch (reasonCode) {
            case 1:
                return "disabled";
            case 2:
                return "unset";
            case 3:
                return "forced";
            case 4:
                return "app_inactive";
            case 5:
                return "web_app_no_cookies";
            case 6:
                return "cookies_expire_soon";
            case 7:
                return "cookies_probably_expire_soon";
            default:
                throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplyEvent)) return false;
        ApplyEvent otherReason = (ApplyEvent) other;
        // Only reasonCode is compared, in line with hashCode, which also depends only on it.
        return reasonCode == otherReason.reasonCode;
    }

    public final int hashCode() {
        return Analytics.hash(this.reasonCode);
    }

    public final String toString() {
        // These labels differ from the analytics strings; for example, code 6 reports
        // cookies_expire_soon but prints COOKIES_EXPIRING.
        String reason;
        switch (this.reasonCode) {
            case 1:
                reason = "DISABLED";
                break;
            case 2:
                reason = "UNSET";
                break;
            case 3:
                reason = "FORCED";
                break;
            case 4:
                reason = "APP_INACTIVE";
                break;
            case 5:
                reason = "WEB_APP_NO_COOKIES";
                break;
            case 6:
                reason = "COOKIES_EXPIRING";
                break;
            case 7:
                reason = "COOKIES_PROBABLY_EXPIRING";
                break;
            default:
                reason = "null";
                break;
        }
        return "ApplyEvent(reason=" + reason + ")";
    }
}
