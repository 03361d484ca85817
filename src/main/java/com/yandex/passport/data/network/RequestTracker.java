package com.yandex.passport.data.network;

import com.yandex.passport.legacy.async.Future;

import java.util.ArrayList;
import java.util.Map;

/**
 * The running requests of a view model or an interaction, kept so that cancelAll can cancel them
 * when the owner is cleared. The int constructor makes the keyed form, whose entries map (key to
 * request) the owner sets.
 */
public final class RequestTracker {
    public final ArrayList<Future> requests = new ArrayList<>();
    public Map entries;

    public RequestTracker() {
    }

    public RequestTracker(int kind) {
    }

    /**
     * Cancels every tracked request, the keyed ones too, and forgets them.
     */
    public final void cancelAll() {
        for (Future request : requests) {
            request.cancel();
        }
        requests.clear();
        Map entries = this.entries;
        if (entries != null) {
            for (Object request : entries.values()) {
                ((Future) request).cancel();
            }
            entries.clear();
        }
    }
}
