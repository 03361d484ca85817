package com.yandex.passport.internal.di;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

import io.appmetrica.analytics.IReporterYandex;

import java.util.concurrent.CountDownLatch;

/**
 * Holds the process-wide passport component once the process has set it up. component stays null
 * until then; getComponent refuses to hand out a missing component.
 */
public final class DiComponentHolder {
    public static volatile PassportProcessGlobalComponent component;
    /**
     * The analytics reporter the process setup made for the library.
     */
    public static IReporterYandex reporter;
    /**
     * Counted down once the process setup has set component.
     */
    public static final CountDownLatch componentReady = new CountDownLatch(1);

    private DiComponentHolder() {
    }

    public static PassportProcessGlobalComponent getComponent() {
        PassportProcessGlobalComponent current = component;
        if (current == null) {
            throw new IllegalStateException("Passport process global component is not initialized");
        }
        return current;
    }

    /**
     * The same as getComponent, under the name the sign-in view models call.
     */
    public static PassportProcessGlobalComponent component() {
        return getComponent();
    }
}
