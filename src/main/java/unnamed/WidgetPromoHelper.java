/*
 * Decides whether the widget promo can offer in-app widget pinning and ties its view model to the
 * activity lifecycle. Pinning counts as supported only when the isMiui check is false and
 * AppWidgetManager reports isRequestPinAppWidgetSupported. That flag picks the view-model key, so
 * the two promo modes get separate FloatingPanelViewModel instances from the activity's store. Two
 * state flows from the view model are collected in the lifecycle scope, each handled by its own
 * PinWidgetSuspend variant. launchPromoTask starts a further coroutine in that same scope.
 */
package unnamed;

import unnamed.widgetpromo.DialogHost;
import androidx.lifecycle.FlowExtKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle.State;

import android.appwidget.AppWidgetManager;
import android.os.Build;

import java.lang.reflect.Method;

import ru.yandex.translate.ui.activities.MainActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WidgetPromoHelper {
    public final DialogHost dialogHost;
    public final MainActivity activity;
    public final PromoCallbacks promoCallbacks;
    public final FlagPreferences settings;
    public final AnalyticsTracker analytics;
    public final LifecycleOwner lifecycleOwner;
    public final boolean widgetPinSupported;
    public final FloatingPanelViewModel promoViewModel;

    public WidgetPromoHelper(DialogHost dialogHost, MainActivity mainActivity, PromoDependencies dependencies, PromoCallbacks promoCallbacks, FlagPreferences settings, AnalyticsTracker analytics, LifecycleOwner lifecycleOwner) {
        this.dialogHost = dialogHost;
        this.activity = mainActivity;
        this.promoCallbacks = promoCallbacks;
        this.settings = settings;
        this.analytics = analytics;
        this.lifecycleOwner = lifecycleOwner;
        // On MIUI builds pinning widgets is treated as unsupported
        boolean isMiui;
        // Only a matching manufacturer triggers the reflective lookup; on any other device isMiui
        // stays false.
        if (Intrinsics.areEqual(Build.MANUFACTURER, "Xiaomi")) {
            boolean empty = true;
            try {
                // Any failure to find or call the hidden SystemProperties.get lands in the catch
                // and counts as false.
                Class<?> cls = Class.forName("android.os.SystemProperties");
                Method method = cls.getMethod("get", String.class);
                Object[] args = new Object[]{"ro.miui.ui.version.name"};
                String version = (String) method.invoke(cls, args);
                if (version != null) {
                    if (version.length() != 0) {
                        empty = false;
                    }
                }
                // A non-null, non-empty ro.miui.ui.version.name sets isMiui.
                isMiui = !empty;
            } catch (Throwable unused) {
                isMiui = false;
            }
        } else {
            isMiui = false;
        }
        AppWidgetManager appWidgetManager;
        // Short-circuits: when isMiui is true the AppWidgetManager is never queried, and a null
        // manager also gives false.
        this.widgetPinSupported = (!isMiui && (appWidgetManager = mainActivity.getSystemService(AppWidgetManager.class)) != null && appWidgetManager.isRequestPinAppWidgetSupported());
        PromoViewModelFactory factory = new PromoViewModelFactory(dependencies);
        ViewModelResolver provider = new ViewModelResolver(mainActivity.getViewModelStore(), factory, mainActivity.getDefaultViewModelCreationExtras());
        // The key depends on the flag, so each mode gets its own view model instance in the
        // activity's store.
        this.promoViewModel = (FloatingPanelViewModel) provider.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FloatingPanelViewModel.class), this.widgetPinSupported ? "widgetInstallerPromo" : "widgetsManualPromo");
        // flowWithLifecycle collects only while the owner is at least STARTED and restarts when it
        // returns; the lifecycle scope cancels the collection when the owner is destroyed.
        FlowKt.launchIn(new FlowEachCollector(DrawingUtils.distinctFlow(FlowExtKt.flowWithLifecycle(this.promoViewModel.visibleState, lifecycleOwner.getLifecycle(), State.STARTED)), new PinWidgetSuspend(this, null, (byte) 0), (byte) 2), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        FlowKt.launchIn(new FlowEachCollector(DrawingUtils.distinctFlow(FlowExtKt.flowWithLifecycle(this.promoViewModel.sharedState, lifecycleOwner.getLifecycle(), State.STARTED)), new PinWidgetSuspend(this, null, (byte) 1), (byte) 2), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    public final void launchPromoTask() {
        // The task runs in the same lifecycle scope and is cancelled with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingTask((byte) 3, null, this));
    }
}
