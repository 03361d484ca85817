/*
 * Supplies one dependency taken from a Bouncer, chosen by a byte code: 0 gives model, 1 appInfo, 2
 * title, 3 progress and any other code gives hint.
 */
package com.yandex.passport.roundabout.di;

import unnamed.ValueProvider4;
import com.yandex.passport.internal.ui.bouncer.Bouncer;


public final class BouncerProvider implements ValueProvider4 {
    // Selects which of the bouncer's dependencies is provided.
    public final byte accountProvider;
    public final Bouncer bouncer;

    public BouncerProvider(Bouncer bouncer, byte accountProvider) {
        this.accountProvider = accountProvider;
        this.bouncer = bouncer;
    }

    @Override
    public final Object get() {
        byte b = this.accountProvider;
        Bouncer bouncer = this.bouncer;
        switch (b) {
            case 0:
                return bouncer.model;
            case 1:
                return bouncer.appInfo;
            case 2:
                return bouncer.title;
            case 3:
                return bouncer.progress;
            // Every code above 3, and any negative code, returns hint.
            default:
                return bouncer.hint;
        }
    }
}
