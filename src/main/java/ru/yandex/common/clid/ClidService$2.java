/*
 * Deferred step that runs after the connection to a not-yet-active sending app is set up: it
 * checks whether that app is now active in the ClidManager, applies the sent preferences only if
 * it is, and then schedules the service to stop. An interrupt during the check skips both steps.
 */
package ru.yandex.common.clid;

import android.os.Bundle;

final class ClidService$2 implements Runnable {
    public final Bundle bundle;
    public final String application;
    public final ClidService service;
    public final String preferences;

    @Override
    public final void run() {
        try {
            boolean providerWorks = this.service.clidManager.isActive(this.application);
            this.service.applyPreferences(this.preferences, this.bundle, providerWorks);
            this.service.scheduleStop();
        } catch (InterruptedException ignored) {
        }
    }

    public ClidService$2(ClidService service, String application, String preferences, Bundle bundle) {
        this.service = service;
        this.application = application;
        this.preferences = preferences;
        this.bundle = bundle;
    }
}
