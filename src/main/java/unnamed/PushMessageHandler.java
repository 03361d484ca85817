/*
 * Holds one of two kinds of state, chosen by a byte at construction: an authorization cookie store
 * or a notification helper. The cookie-store kind reads a saved cookie URI and cookie-name set
 * from SharedPreferences into a state flow. The notification kind keeps the application context, a
 * compat notification manager and the package name, and it registers a low-importance channel
 * whose id is that package name. getInstance lazily creates one shared notification helper. The
 * notification methods cast the fields, so they work only on an instance built as a notification
 * helper.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.quark.network.HttpClient;

import java.io.EOFException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's notification helper (one per process, getInstance) or, built with byte 9, the cookie
 * store. The constructor fills state, secondary and tertiary for its kind. The other kinds that
 * shared this name wait in PushMessageHandlerRest.
 */
public final class PushMessageHandler {
    /**
     * Shared notification helper, set only by getInstance and created on its first call.
     */
    public static PushMessageHandler instance;
    /** The ads SDK's shared image loader (SharedAdImages). */
    public static SharedAdImages sharedHelper = new SharedAdImages();
    /**
     * These three fields mean different things for each kind, so every reader must cast them to
     * the type that the constructor stored for that kind.
     */
    public Object state;
    public Object tertiary;
    public Object secondary;

    /**
     * The stories progress views' holder that ProgressViewFactory fills: state the accent strip,
     * secondary the container, tertiary the indicator.
     */
    public PushMessageHandler() {
    }

    /**
     * A byte of 9 builds the cookie store, and any other value builds the notification helper.
     */
    public PushMessageHandler(Context context, byte b) {
        switch (b) {
            case 9:
                // Mode 0 is a private preferences file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("authorization_cookie_store", 0);
                this.secondary = sharedPreferences;
                String string = sharedPreferences.getString("cookies_uri", null);
                CookieSnapshot ret = null;
                // A snapshot exists only when both keys are stored, so a saved URI with no name
                // set still gives a null flow value.
                if (string != null) {
                    Set<String> stringSet = sharedPreferences.getStringSet("cookies_names", null);
                    if (stringSet != null) {
                        ret = new CookieSnapshot(string, stringSet);
                    }
                }
                // One MutableStateFlow instance is stored in both state and tertiary, so a value
                // set through either field is seen through the other.
                this.tertiary = this.state = StateFlowKt.MutableStateFlow(ret);
                return;
            default:
                // The helper is kept for the life of the process, and the application context
                // lives that long as well, unlike an Activity passed in by a caller.
                Context applicationContext = context.getApplicationContext();
                this.state = applicationContext;
                androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(applicationContext);
                this.tertiary = notificationManager;
                String packageName = applicationContext.getPackageName();
                this.secondary = packageName;
                // The channel's user-visible name is the app's label from its ApplicationInfo.
                String label = String.valueOf(applicationContext.getApplicationInfo()
                        .loadLabel(applicationContext.getPackageManager()));
                Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                packageName.getClass();
                AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                // The channel id is the package name, which createNotificationBuilder passes
                // later, and importance 2 is NotificationManager.IMPORTANCE_LOW.
                NotificationChannel notificationChannel = new NotificationChannel(packageName, label, 2);
                notificationChannel.setDescription(null);
                notificationChannel.setGroup(null);
                notificationChannel.setShowBadge(true);
                notificationChannel.setSound(uri, audioAttributes);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(0);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
                return;
        }
    }

    /**
     * Synchronization lets concurrent first calls create only one instance. Only the first
     * caller's context is used, and later contexts are ignored.
     */
    public static synchronized PushMessageHandler getInstance(Context context) {
        PushMessageHandler current = instance;
        if (current == null) {
            current = new PushMessageHandler(context, (byte) 0);
            instance = current;
        }
        return current;
    }

    /**
     * Removes every notification this app has posted, on every channel, through the compat manager
     * stored in tertiary.
     */
    public void cancelAllNotifications() {
        ((androidx.core.app.NotificationManagerCompat) this.tertiary).cancelAll();
    }

    /**
     * Builds a notification on the channel created in the constructor, because state holds the
     * context and secondary holds the channel id.
     */
    public androidx.core.app.NotificationCompat.Builder createNotificationBuilder() {
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder((Context) this.state, (String) this.secondary);
        // Notifications from this builder play no sound and make no vibration, whatever the
        // channel's settings.
        builder.setSilent(true);
        return builder;
    }

}
