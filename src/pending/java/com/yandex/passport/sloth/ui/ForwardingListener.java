/*
 * Passes each Sloth UI event to a wrapped listener, then reports the event's text through an event
 * reporter.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.internal.ui.sloth.SlothEventReporter;
import com.yandex.passport.sloth.SlothReportEvent;
import com.yandex.passport.sloth.ui.dependencies.SlothEventListener;

public final class ForwardingListener implements SlothEventListener {
    public final SlothEventListener $config;
    public final EventReporter $rxUi;

    public ForwardingListener(SlothEventListener $config, EventReporter $rxUi) {
        this.$config = $config;
        this.$rxUi = $rxUi;
    }

    @Override
    public final void onEvent(SlothUiEvent event) {
        // The wrapped listener runs first, so if it throws, nothing is reported.
        this.$config.onEvent(event);
        // The report carries the event's toString text. $rxUi must actually be a
        // SlothEventReporter, or the following cast throws ClassCastException.
        SlothReportEvent reportEvent = new SlothReportEvent((byte) 20, event.toString());
        ((SlothEventReporter) this.$rxUi).report(reportEvent);
    }
}
