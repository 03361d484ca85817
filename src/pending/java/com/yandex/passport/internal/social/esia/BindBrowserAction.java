/*
 * Single-argument callback bound to an EsiaBindActivity, with actionId choosing the work. Id 0
 * reports result code 2 for the activity's uid, calls f(false) on the bna argument and then
 * triggers the back-press dispatcher. Any other id opens the given Uri with a VIEW intent: it
 * resolves the intent, records whether the handler is the ru.rostel package, reports that target,
 * then starts the intent.
 */
package com.yandex.passport.internal.social.esia;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.report.reporters.AuthResultReporter;
import com.yandex.passport.internal.report.reporters.EsiaOpenTarget;

import unnamed.ContextUnwrapper;
import unnamed.bna;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindBrowserAction implements Function1 {
    public final byte actionId;
    public final EsiaBindActivity activity;

    public BindBrowserAction(EsiaBindActivity esiaBindActivity, byte actionId) {
        this.actionId = actionId;
        this.activity = esiaBindActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte action = this.actionId;
        Unit unit = Unit.INSTANCE;
        EsiaBindActivity esiaBindActivity = this.activity;
        switch (action) {
            case 0: {
                bna callback = (bna) obj;
                int stable = EsiaBindActivity.$stable;
                esiaBindActivity.getReporter().reportResult(esiaBindActivity.uid, 2, null);
                callback.f(false);
                esiaBindActivity.getOnBackPressedDispatcher().d();
                return unit;
            }
            default: {
                Uri uri = (Uri) obj;
                int stable = EsiaBindActivity.$stable;
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                ComponentName component = intent.resolveActivity(esiaBindActivity.getPackageManager());
                // True only when the resolved package is exactly ru.rostel; if no activity
                // resolves, the package is null, so the flag is false.
                esiaBindActivity.opensInApplication = Intrinsics.areEqual(component != null ? component.getPackageName() : null, "ru.rostel");
                AuthResultReporter reporter = esiaBindActivity.getReporter();
                Uid uid = esiaBindActivity.uid;
                Boolean inApplication = esiaBindActivity.opensInApplication;
                // The flag was set just above, so this reports APPLICATION or BROWSER.
                reporter.reportStatus(uid, inApplication != null
                        ? inApplication.booleanValue() ? EsiaOpenTarget.APPLICATION : EsiaOpenTarget.BROWSER
                        : null);
                try {
                    ContextUnwrapper.unwrapActivity(esiaBindActivity).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // A missing handler is passed to the activity's error path instead of
                    // crashing, and the status was already reported before the attempt.
                    esiaBindActivity.handleError(e);
                }
                return unit;
            }
        }
    }
}
