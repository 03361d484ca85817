/*
 * Forwards WebAm events to the EventReporter while the WebAm feature switch is on. reportEvent
 * checks isEnabled, maps the event's numeric type to a name, and reports it under the
 * "sloth.reportWebAmEvent." prefix with the event's payload map.
 */
package com.yandex.passport.internal.sloth;

import com.yandex.passport.internal.features.WebAmFeatures;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.sloth.dependencies.WebAmEventListener;

import java.util.Map;

import unnamed.WebAmEvent;

public final class WebAmEventReporter implements WebAmEventListener {
    public final WebAmFeatures features;
    public final EventReporter reporter;

    public WebAmEventReporter(EventReporter reporter, WebAmFeatures features) {
        this.reporter = reporter;
        this.features = features;
    }

    public final boolean isEnabled() {
        // Reads the feature's delegated property on every call, so a change to the switch applies
        // from the next event without recreating the reporter.
        return ((Boolean) this.features.enabledDelegate.getValue(this.features, WebAmFeatures.PROPERTIES[0])).booleanValue();
    }

    public final void reportEvent(WebAmEvent event) {
        // The check comes before the switch, so while reporting is disabled even an unknown type
        // returns quietly instead of throwing.
        if (!isEnabled()) {
            return;
        }
        String eventName;
        // Types 1 through 27 each map to a single name. For example, type 2 is sent as
        // "sloth.reportWebAmEvent.webam_success".
        switch (event.type) {
            case 1: eventName = "webam_activated"; break;
            case 2: eventName = "webam_success"; break;
            case 3: eventName = "webam_failure"; break;
            case 4: eventName = "webam_canceled"; break;
            case 5: eventName = "webam_error"; break;
            case 6: eventName = "webam_fallback"; break;
            case 7: eventName = "webam_message_received"; break;
            case 8: eventName = "webam_message_sent"; break;
            case 9: eventName = "webam_sms_received"; break;
            case 10: eventName = "webam_cookie_fetch_succeeded"; break;
            case 11: eventName = "webam_cookie_fetch_failed"; break;
            case 12: eventName = "webam_social_auth_started"; break;
            case 13: eventName = "sloth_session_start"; break;
            case 14: eventName = "sloth_session_close"; break;
            case 15: eventName = "sloth_event_sender"; break;
            case 16: eventName = "sloth_navigate_url_v2"; break;
            case 17: eventName = "sloth_check_url_v2"; break;
            case 18: eventName = "sloth_ui_event"; break;
            case 19: eventName = "sloth_ui_error"; break;
            case 20: eventName = "sloth_ui_wish"; break;
            case 21: eventName = "sloth_ui_state_change"; break;
            case 22: eventName = "sloth_ssl_error"; break;
            case 23: eventName = "login_finish"; break;
            case 24: eventName = "finish_account_deletion"; break;
            case 25: eventName = "phone_number_hint"; break;
            case 26: eventName = "blocked_url"; break;
            case 27: eventName = "open_external_url"; break;
            // throw null raises a NullPointerException, so no event is reported for a type outside
            // 1 to 27.
            default: throw null;
        }
        // The cast throws ClassCastException for a payload that is not a Map. A null payload
        // passes the cast and reaches report as null.
        Map payload = (Map) event.payload;
        this.reporter.report("sloth.reportWebAmEvent.".concat(eventName), payload);
    }
}
