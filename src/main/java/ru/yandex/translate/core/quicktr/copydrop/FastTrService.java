/*
 * Runs a foreground service that shows a floating translate icon over other apps and watches the
 * clipboard. start posts a ForegroundStartTask on a shared static handler. onCreate builds the
 * notification, whose tap opens QuickTrActivity to translate the clipboard. Only when overlay
 * drawing is permitted does it then set up a FastTrOverlayController, an OverlayView in the window
 * manager and a FastTrClipListener. The icon's vertical offset is kept in the
 * "fast_tr_overlay_icon_offset_y" preference and recomputed both in onCreate and on configuration
 * changes. onDestroy releases the handler, the clipboard listener and the overlay view.
 */
package ru.yandex.translate.core.quicktr.copydrop;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import java.util.WeakHashMap;

import ru.yandex.translate.R;
import ru.yandex.translate.core.ServiceLocator;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.QuickTrActivity;

import unnamed.AppPreferences;
import unnamed.AppSettings2;
import unnamed.ClickActionListener2;
import unnamed.ErrorReporter;
import unnamed.FastTrClipListener;
import unnamed.FastTrOverlayController;
import unnamed.HandlerFactory;
import unnamed.InjectorHost;
import unnamed.ListUtils;
import unnamed.OverlayView;
import unnamed.ProviderFlagReader;
import unnamed.PushMessageHandler;
import unnamed.ForegroundStartTask;
import unnamed.ToolbarHolder;

public class FastTrService extends Service {

    /**
     * Set in onCreate only when overlay drawing is allowed, and cleared in onDestroy, so
     * onConfigurationChanged and onDestroy must null-check it.
     */
    public FastTrOverlayController overlayController;
    /**
     * Registered with the clipboard manager at the end of onCreate; onDestroy unregisters it and
     * uses null to tell that there is nothing to remove.
     */
    public FastTrClipListener clipboardListener;
    /**
     * Declared volatile so a write made on one thread is seen by reads on another.
     */
    public volatile String pendingText;
    /**
     * Taken from the injected component in onCreate before the notification is built, because the
     * notification's small icon comes from it; it is also handed to the overlay controller.
     */
    public ToolbarHolder config;
    /**
     * Shared by every start call: created lazily in start and cleared with all its pending posts
     * in onDestroy, so a start after destroy creates a fresh one.
     */
    public static Handler handler;

    public static boolean isRunning(TranslateApp context) {
        // Answers by asking ListUtils whether a service with this class's full name is running in
        // the given context.
        return ListUtils.isServiceRunning(context, FastTrService.class.getName());
    }

    /**
     * A null context is ignored; otherwise the start is deferred to a ForegroundStartTask posted
     * on the shared handler, which carries the intent and the text.
     */
    public static void start(Context context, String text) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FastTrService.class);

        if (handler == null) {
            handler = HandlerFactory.createHandler();
        }

        handler.post(new ForegroundStartTask(context, intent, text));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FastTrOverlayController controller = this.overlayController;
        if (controller != null) {
            Context context = (FastTrService) controller.service;
            AppPreferences preferences = (AppPreferences) controller.preferences;
            if ((OverlayView) controller.overlayView != null) {
                int oldOrientation = controller.orientation;
                int orientation = newConfig.orientation;
                // The old orientation is compared before it is overwritten, so the next change is
                // measured against this one.
                boolean orientationChanged = oldOrientation != orientation;
                controller.orientation = orientation;
                int iconSize = context.getResources().getDimensionPixelSize(2131166612);
                int maxOffsetY = HandlerFactory.getScreenSize(context).y - iconSize;
                AppSettings2 settings = (AppSettings2) preferences;
                int offsetY = settings.prefs.getInt("fast_tr_overlay_icon_offset_y", -1);
                // Resets to the vertical centre when the stored offset is unset or zero, lies
                // beyond the screen height minus the icon size, or the orientation changed.
                // Example: screen height 2000 and icon 100 give a maximum of 1900; a stored 1950
                // becomes 2000 / 2 - 100 / 2 = 950.
                if (offsetY <= 0 || offsetY > maxOffsetY || orientationChanged) {
                    // Center the icon vertically
                    int centeredIconSize = context.getResources().getDimensionPixelSize(2131166612);
                    offsetY = HandlerFactory.getScreenSize(context).y / 2 - centeredIconSize / 2;
                }
                ((WindowManager.LayoutParams) controller.layoutParams).y = offsetY;
                // Stored back so the next onCreate or configuration change starts from this
                // position.
                settings.setInt(offsetY, "fast_tr_overlay_icon_offset_y");
                OverlayView overlayView = (OverlayView) controller.overlayView;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) controller.layoutParams;
                // updateViewLayout applies the new y to the window the view is already attached
                // to.
                if (overlayView != null) {
                    ((WindowManager) controller.windowManager).updateViewLayout(overlayView, layoutParams);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        Context applicationContext = getApplicationContext();
        // Everything below needs the injected component; without an InjectorHost only an error is
        // reported, and the service gets neither a notification nor an overlay.
        if (applicationContext instanceof InjectorHost) {
            TranslateApp app = (TranslateApp) (InjectorHost) applicationContext;
            ServiceLocator appComponent = app.eventBus;
            if (appComponent == null) {
                appComponent = null;
            }
            this.config = appComponent.getComponent().getCredentials();

            String title = getString(R.string.text_translate);
            String text = getString(R.string.click_to_translate);

            NotificationCompat.Builder notificationBuilder = PushMessageHandler.getInstance(this).createNotificationBuilder();

            notificationBuilder.setSmallIcon(this.config.getIcon());
            // -1 is NotificationCompat.VISIBILITY_SECRET, which hides the notification on a secure
            // lock screen.
            notificationBuilder.setVisibility(-1);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(text);

            Intent startIntent = new Intent(this, QuickTrActivity.class)
                    .setAction("ru.yandex.translate.TRANSLATE_CLIPBOARD")
                    .putExtra("FROM_FAST_TR_NOTIFICATION", true);

            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent;
            // FLAG_IMMUTABLE stops the receiving side from altering it.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 0, startIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            notificationBuilder.setContentIntent(pendingIntent);

            Notification notification = notificationBuilder.build();
            // Called before the permission check, so the service enters the foreground even when
            // it stops itself right after.
            startForeground(568852, notification);

            // Without overlay permission, "is_fast_tr" is written as "FALSE" through the content
            // provider at ProviderFlagReader.PROVIDER_URI, and the service stops before creating
            // the overlay or the clipboard listener.
            if (!Settings.canDrawOverlays(this)) {
                ProviderFlagReader flagReader = AppSettings2.getInstance().themeProvider;
                ContentValues values = new ContentValues();
                values.put("is_fast_tr", "FALSE");
                // A SecurityException or NullPointerException from the insert is swallowed so that
                // stopSelf still runs.
                try {
                    flagReader.context.getContentResolver().insert(ProviderFlagReader.PROVIDER_URI, values);
                } catch (SecurityException | NullPointerException e) {
                }
                stopSelf();
                return;
            }

            this.overlayController = new FastTrOverlayController(this, AppSettings2.getInstance(), this.config);

            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            FastTrOverlayController controller = this.overlayController;
            ClickActionListener2 clickListener = new ClickActionListener2(this, (byte) 7);
            controller.windowManager = windowManager;
            Context context = (FastTrService) controller.service;
            // TYPE_APPLICATION_OVERLAY draws above other apps; FLAG_NOT_FOCUSABLE leaves keyboard
            // focus with the app underneath; FLAG_NOT_TOUCH_MODAL passes touches outside the icon
            // through to that app.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            // Anchored top-right with x at 0, so y alone sets the icon's distance from the top
            // edge.
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            layoutParams.x = 0;
            int iconSize = context.getResources().getDimensionPixelSize(2131166612);
            int maxOffsetY = HandlerFactory.getScreenSize(context).y - iconSize;
            AppSettings2 settings = (AppSettings2) controller.preferences;
            int offsetY = settings.prefs.getInt("fast_tr_overlay_icon_offset_y", -1);
            // Same bounds as in onConfigurationChanged, except that 0 is kept here; the default -1
            // means no offset was ever stored.
            if (offsetY < 0 || offsetY > maxOffsetY) {
                // Center the icon vertically
                int centeredIconSize = context.getResources().getDimensionPixelSize(2131166612);
                offsetY = HandlerFactory.getScreenSize(context).y / 2 - centeredIconSize / 2;
            }
            layoutParams.y = offsetY;
            controller.layoutParams = layoutParams;
            settings.setInt(offsetY, "fast_tr_overlay_icon_offset_y");
            // Recorded so onConfigurationChanged can tell a rotation from other configuration
            // changes.
            controller.orientation = context.getResources().getConfiguration().orientation;
            OverlayView overlayView = new OverlayView(context,
                    (WindowManager.LayoutParams) controller.layoutParams,
                    (ToolbarHolder) controller.iconProvider,
                    clickListener);
            controller.overlayView = overlayView;
            // The view receives the controller as its layout updater before it is added to the
            // window.
            overlayView.setLayoutUpdater(controller);
            ((WindowManager) controller.windowManager).addView(
                    (OverlayView) controller.overlayView,
                    (WindowManager.LayoutParams) controller.layoutParams);

            // The clipboard listener is registered only after the overlay is attached; onDestroy
            // removes it before removing the overlay.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboardListener = new FastTrClipListener(this, this);
            clipboardManager.addPrimaryClipChangedListener(clipboardListener);
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    @Override
    public void onDestroy() {
        // Drops any queued start tasks and clears the static handler so a later start builds a new
        // one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        // true also removes the foreground notification.
        stopForeground(true);

        if (clipboardListener != null) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboardManager.removePrimaryClipChangedListener(clipboardListener);
            clipboardListener = null;
        }

        FastTrOverlayController controller = this.overlayController;
        if (controller != null) {
            View overlayView = (OverlayView) controller.overlayView;
            if (overlayView != null) {
                // removeView is called only for a view that is attached to a window; the
                // controller's reference to the view is cleared in either case.
                if (overlayView.isAttachedToWindow()) {
                    OverlayView attachedView = (OverlayView) controller.overlayView;
                    if (attachedView != null) {
                        ((WindowManager) ((FastTrService) controller.service).getSystemService(WINDOW_SERVICE))
                                .removeView(attachedView);
                    }
                }
                controller.overlayView = null;
            }
            overlayController = null;
        }

        super.onDestroy();
    }
}
