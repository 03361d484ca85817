/*
 * Adapts IntentSenderFragment callbacks to Kotlin's Function1, and the byte fixed at construction
 * decides how invoke reads its argument. Callers must pass a PendingIntent for kind 0 and a
 * Boolean for any other kind, because the cast fails on any other type. Both paths return
 * Unit.INSTANCE.
 */
package com.yandex.passport.internal.ui.domik.common;

import android.app.PendingIntent;
import android.view.View;

import androidx.activity.result.IntentSenderRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 launches the received PendingIntent; any other kind toggles the fragment's views by the received flag.
public final class DomikResultHandler implements Function1 {
    public final byte kind;
    public final IntentSenderFragment fragment;

    public DomikResultHandler(IntentSenderFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        IntentSenderFragment privateFragment = this.fragment;
        switch (b) {
            case 0:
                PendingIntent pendingIntent = (PendingIntent) obj;
                // Only the IntentSender is wrapped: the fill-in Intent is null, and both the flag
                // mask and the flag values are 0.
                privateFragment.intentSenderLauncher.deliverResult(new IntentSenderRequest(pendingIntent.getIntentSender(), null, 0, 0));
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // i is 1 only when the flag is false, the fragment is not blocked and it is
                // allowed. For example, false, unblocked and allowed gives 1, while true gives 0
                // whatever the other fields hold.
                int i = bool.booleanValue() || privateFragment.isBlocked || !privateFragment.isAllowed ? 0 : 1;
                // With i = 1 the placeholder is VISIBLE and the content and both optional views
                // are GONE. With i = 0 it is the reverse.
                View view = privateFragment.placeholderView;
                (view == null ? null : view).setVisibility(i != 0 ? 0 : 8);
                View view2 = privateFragment.firstOptionalView;
                if (view2 != null) {
                    view2.setVisibility(i != 0 ? 8 : 0);
                }
                View view3 = privateFragment.secondOptionalView;
                if (view3 != null) {
                    view3.setVisibility(i != 0 ? 8 : 0);
                }
                View view4 = privateFragment.contentView;
                (view4 != null ? view4 : null).setVisibility(i == 0 ? 0 : 8);
                return unit;
        }
    }
}
