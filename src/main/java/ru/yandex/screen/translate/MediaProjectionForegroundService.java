/*
 * A started, unbound Service that runs screen capture work in the foreground. onCreate pulls its
 * collaborators from the application's ServiceLocator. onStartCommand posts a minimum-priority
 * notification and enters the foreground. It then combines a config flow with a state-machine
 * flow, attaches a per-emission step and launches the result in the scope obtained from
 * notificationProvider. Only one capture job is kept: each start cancels the previous job, and
 * onDestroy cancels the current one. onCreate has to run before onStartCommand, because the
 * providers it fills are used there.
 */
package ru.yandex.screen.translate;

import kotlinx.coroutines.flow.FlowKt;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import ru.yandex.translate.core.TranslateApp;

import kotlinx.coroutines.Job;
import unnamed.CaptureConfig;
import unnamed.CaptureSession;
import kotlinx.coroutines.flow.Flow;
import unnamed.ComponentProvider;
import unnamed.ConfigFlow;
import unnamed.ConnectionBundle;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ErrorReportingJob;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.FlowBuilder;
import unnamed.ForegroundNotifier;
import unnamed.PushMessageHandler;
import unnamed.ServiceComponents;
import unnamed.MediaProjectionCaptureLambda;
import unnamed.SuspendStateMachine;

public final class MediaProjectionForegroundService extends Service {
    
    public static final int defaultFlags = 0;
    
    @Nullable
    public CaptureSession captureSession;
    
    @Nullable
    public ComponentProvider notificationProvider;
    
    @Nullable
    public ComponentProvider iconProvider;
    
    @Nullable
    public ComponentProvider projectionProvider;
    
    @Nullable
    public Job captureJob;
    
    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator eventBus = ((TranslateApp) this.getApplication()).eventBus;
        ServiceComponents components = (ServiceComponents) eventBus.componentsLazy.getValue();
        // The capture session is resolved once here and held for the service's life, while the
        // three provider fields are stored and resolved only when used.
        this.captureSession = (CaptureSession)components.captureSessionProvider.get();
        this.notificationProvider = components.notificationProvider;
        this.iconProvider = components.iconProvider;
        this.projectionProvider = components.analyticsProvider;
    }
    
    @Override
    public void onDestroy() {
        // Cancelling stops the running collection, which would otherwise keep working in its scope
        // after the service is gone; the field is then cleared so no stale job is kept.
        Job prev = this.captureJob;
        if (prev != null) {
            prev.cancel(null);
        }
        
        this.captureJob = null;
        super.onDestroy();
    }
    
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        NotificationCompat.Builder builder = PushMessageHandler.getInstance(this).createNotificationBuilder();
        ComponentProvider provider = this.iconProvider;
        int icon = ((ConnectionBundle)provider.get()).sink.getSource();
        builder.setSmallIcon(icon);
        builder.setCategory("service");
        // Priority -2 is NotificationCompat.PRIORITY_MIN, which keeps the mandatory foreground
        // notification as unobtrusive as the platform allows.
        builder.setPriority(-2);
        Notification notification = builder.build();
        // From API 29 onward the foreground start goes through the helper; older releases call
        // startForeground directly with a fixed notification id.
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundNotifier.startForeground(this, notification);
        } else {
            this.startForeground(150321, notification);
        }

        CaptureConfig captureConfig = new CaptureConfig(2, null);
        Flow combined = FlowBuilder.combine(
                new ConfigFlow(captureConfig, (byte)3),
                new SuspendStateMachine((byte)3, null, this)
        );
        Flow taskFlow = FlowKt.onEach(combined, new MediaProjectionCaptureLambda(null, this));
        // Cancelling before launching means repeated start commands do not stack parallel
        // collections, and the newest start replaces the older job.
        Job prev = this.captureJob;
        if (prev != null) {
            prev.cancel(null);
        }
        this.captureJob = FlowKt.launchIn(taskFlow, (CoroutineScope) notificationProvider.get());
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }
}
