/*
 * Turns a Callback into a launch intent through the stored AuthLaunchOptions. It turns the
 * returned intent and result code into either a uid read from the extras or a p5c wrapping an
 * exception, boxed by ComposeValueCalls.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.api.AuthLaunchOptions;
import com.yandex.passport.api.Callback;
import com.yandex.passport.api.exception.ActionForbiddenException;
import com.yandex.passport.internal.ui.bouncer.loading.UidExtractor;

import java.io.Serializable;

import unnamed.nb;
import unnamed.p5c;
import unnamed.ComposeValueCalls;
import unnamed.ErrorReporter;

public final class LoginResultContract extends nb {

    public final AuthLaunchOptions authLaunchOptions;
    public final LaunchOptionsHolder holder;

    public LoginResultContract(AuthLaunchOptions authLaunchOptions, LaunchOptionsHolder holder) {
        super();
        this.authLaunchOptions = authLaunchOptions;
        this.holder = holder;
    }

    /**
     * obj must be a Callback; any other type fails the cast with ClassCastException.
     */
    @Override
    public final Intent a(Context context, Object obj) {
        Callback callback = (com.yandex.passport.api.Callback) obj;
        return authLaunchOptions.createIntent(context, callback);
    }

    /**
     * Only code -1, Activity.RESULT_OK, with extras yields a uid. Code 13 yields the exception
     * stored under "exception" when there is one. A null intent and every other code, such as 0,
     * become ActionForbiddenException.
     */
    @Override
    public final Object c(Intent intent, int i) {
        Object result;
        if (intent == null) {
            ActionForbiddenException forbidden = new ActionForbiddenException();
            result = new p5c(forbidden);
        } else {
            Serializable e = null;
            if (i != -1) {
                if (i != 13) {
                    ActionForbiddenException forbidden = new ActionForbiddenException();
                    result = new p5c(forbidden);
                } else {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Object first = extras.getSerializable("exception");
                        // A serializable extra that is not an Exception, such as a String, counts
                        // as absent and falls back to ActionForbiddenException.
                        Exception exception = (Exception) (first instanceof Exception ? first : e);
                        if (exception != null) {
                            result = new p5c(exception);
                        } else {
                            ActionForbiddenException forbidden = new ActionForbiddenException();
                            result = new p5c(forbidden);
                        }
                    } else {
                        ActionForbiddenException forbidden = new ActionForbiddenException();
                        result = new p5c(forbidden);
                    }
                }
            } else {
                // This dereferences holder, so a null holder throws NullPointerException here
                // before the extras are read.
                holder.getClass();
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    result = UidExtractor.getUidFromBundle(extras);
                } else {
                    // This path returns null directly and skips boxResult, unlike every other
                    // path.
                    ErrorReporter.report("no extras in result intent");
                    return null;
                }
            }
        }
        return ComposeValueCalls.boxResult(result);
    }
}
