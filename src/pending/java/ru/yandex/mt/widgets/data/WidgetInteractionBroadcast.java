/*
 * Receives widget broadcasts and passes each one to a coroutine. On the first onReceive the
 * receiver builds a WidgetComponent from the application's TranslateComponent, takes its
 * WidgetStore and a lifecycle scope from ActivityLifecycleTracker, and caches all three. Later
 * calls reuse them. Each Intent, with its Context, is then handed to SuspendTaskLambda2 launched
 * in that scope, so onReceive returns without waiting for the work.
 */
package ru.yandex.mt.widgets.data;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ValueProvider4;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.yandex.passport.sloth.ui.dependencies.WidgetComponent;

import ru.yandex.translate.core.TranslateApp;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppContext;
import unnamed.AppHelper;
import unnamed.CoroutineLaunchers;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.SuspendTaskLambda2;
import unnamed.TranslateComponent;
import unnamed.WidgetStore;

public final class WidgetInteractionBroadcast extends BroadcastReceiver {

    public static final int defaultValue = 0;
    
    @Nullable
    public WidgetComponent component;
    
    @Nullable
    public WidgetStore store;
    
    @Nullable
    public kotlinx.coroutines.CoroutineScope scope;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // component is assigned last, after store and scope, so a non-null component means the
        // other two are already set in this instance.
        if (this.component == null) {
            Context applicationContext = context.getApplicationContext();
            ServiceLocator eventBus = ((TranslateApp) (AppContext) applicationContext).eventBus;
            TranslateComponent appComponent = eventBus.getComponent();
            Application application = (Application) applicationContext;
            WidgetComponent widgetComponent = new WidgetComponent(new AppHelper((byte) 25), application, appComponent);
            this.store = (WidgetStore) ((ValueProvider4) widgetComponent.widgetStoreProvider).get();
            this.scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ActivityLifecycleTracker.INSTANCE);
            this.component = widgetComponent;
        }
        // CoroutineStart.DEFAULT schedules the task right away in the cached scope, and the work
        // continues after onReceive has returned.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda2(this, intent, context, null, (byte) 1));
    }
}
