/*
 * Builds an Intent from a Context through a Transformer. Any exception is passed to mlh.c and
 * becomes a null result, and a short code travels with the factory.
 */
package com.yandex.passport.internal.ui.base;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.legacy.async.Transformer;

import unnamed.mlh;

public final class IntentProvider {

    public final Transformer factory;
    public final short code;

    public IntentProvider(Transformer transformer, int code1) {
        super();
        factory = transformer;
        // Narrowing to short means values outside -32768..32767 wrap around.
        code = (short) code1;
    }

    public final Intent createIntent(Context context) {
        try {
            return (Intent) factory.transform(context);
        } catch (Exception e) {
            mlh.c(e);
            return null;
        }
    }
}
