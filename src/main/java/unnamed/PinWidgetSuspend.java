/*
 * Suspend lambda with two behaviours chosen by the kind byte: kind 0 sets flag 2 on the helper's
 * settings, and any other kind asks the system to pin the medium phrase widget, reports that to
 * analytics and clears the promo's visibility state. Neither branch suspends, so invoke runs the
 * body to completion on the calling thread.
 */
package unnamed;

import kotlin.ResultKt;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ru.yandex.mt.widgets.receivers.PhraseMediumWidgetReceiver;
import ru.yandex.translate.core.TranslateApp;

public final class PinWidgetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final WidgetPromoHelper helper;

    public PinWidgetSuspend(WidgetPromoHelper widgetPromoHelper, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.helper = widgetPromoHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep their behaviour: kind 0 stays 0, and any other value becomes 1, which takes
        // the same default branch everywhere.
        switch (this.kind) {
            case 0:
                return new PinWidgetSuspend(this.helper, continuation, (byte) 0);
            default:
                return new PinWidgetSuspend(this.helper, continuation, (byte) 1);
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a String or the cast throws, although create ignores
                // it; the result of invokeSuspend is discarded and Unit is returned.
                PinWidgetSuspend pinWidgetSuspend = (PinWidgetSuspend) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                pinWidgetSuspend.invokeSuspend(unit);
                return unit;
            default:
                PinWidgetSuspend pinWidgetSuspend2 = (PinWidgetSuspend) create((String) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                pinWidgetSuspend2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.helper.settings.setFlag(2);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                WidgetPromoHelper widgetPromoHelper = this.helper;
                Context context = widgetPromoHelper.activity;
                ComponentName componentName = new ComponentName(context, PhraseMediumWidgetReceiver.class);
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_PICK");
                intent.putExtra("appWidgetProvider", componentName);
                AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
                // Pinning is requested only when the manager exists and pin requests are
                // supported; otherwise the branch only hides the promo below.
                if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                    int i = Build.VERSION.SDK_INT;
                    // The broadcast targets the widget receiver with request code 0, and the flag
                    // value is different on API 31 and above.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, PhraseMediumWidgetReceiver.class), i >= 31 ? 167772160 : 134217728);
                    Bundle bundle = new Bundle();
                    // The returned boolean is not checked, so the analytics event below follows
                    // every issued request, whether or not the user then adds the widget.
                    appWidgetManager.requestPinAppWidget(componentName, bundle, broadcast);
                    TranslateAnalytics translateAnalytics = widgetPromoHelper.promoCallbacks.analytics;
                    ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                    params.put("ucid", translateAnalytics.ucidProvider.getUcid());
                    Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "widget_installed_from_promo", params);
                }
                // Runs on both paths, so the promo is hidden even when pinning is unsupported.
                widgetPromoHelper.promoViewModel.visibilityState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
