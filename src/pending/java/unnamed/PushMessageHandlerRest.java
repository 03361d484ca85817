/*
 * Serves several unrelated roles through three untyped slots, state, secondary and tertiary, whose
 * meaning depends on which constructor or setter filled them. The roles are a media loader,
 * extractor setup, HTTP verbs run on the IO dispatcher, Firebase notification display, indicator
 * drawing, cleanup and session registries, component and transport builders, and cookie and
 * notification helpers. Each method casts the slots to the types it expects, so an instance may
 * only be used through the methods that match how it was built. For the loader, startLoading fills
 * state, isLoading and maybeThrowError read it, and release shuts the executor down.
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
 * What PushMessageHandler held besides the app's notification helper and cookie store (an R8 merge:
 * FCM message display, HTTP client calls, media3 loaders, DivKit indicators, Dagger builders, ...).
 * The start reaches none of these kinds; their callers wait in pending.
 */
public final class PushMessageHandlerRest implements Loader, NativeAdEventListener, Storage, Cache, HttpClient {
    /**
     * Main object of the role: for example the current LoadTask, the chosen Extractor, the
     * indicator Paint, the cleanup list or the FirebaseMessagingService.
     */
    public Object state;
    /**
     * Depending on role: a lock object, a session map, a stored IOException, the extractor input,
     * the message params or a NotificationManagerCompat.
     */
    public Object tertiary;
    /**
     * Often the executor (loader, notification display) or a config object. For the HTTP client it
     * is the name printed by setTimeout.
     */
    public Object secondary;
    public static volatile PushMessageHandler secondaryInstance;
    public static volatile PushMessageHandler tertiaryInstance;
    /**
     * Static, so every instance shares it when setBitmap writes into a map.
     */
    public static final Object bitmapLock = new Object();
    public static final RetryAction retryPolicyShort = new RetryAction(2, Long.MIN_VALUE + 1L);
    public static final RetryAction retryPolicyLong = new RetryAction(3, Long.MIN_VALUE + 1L);
    public static final ResourceRegistry registry = new ResourceRegistry();
    public static final Object initLock = new Object();
    /**
     * Stores the three objects in state, secondary and tertiary in argument order.
     */
    public PushMessageHandlerRest(boolean flag, Object first, Object second, Object third) {
        this.state = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Unlike the four-argument form, the first argument goes to secondary and the second to state.
     */
    public PushMessageHandlerRest(Object first, Object second, Object third) {
        this.secondary = first;
        this.state = second;
        this.tertiary = third;
    }

    /**
     * Notification display form: the service in state, the message params in tertiary, and in
     * secondary the executor that runs the image download.
     */
    public PushMessageHandlerRest(FirebaseMessagingService firebaseMessagingService, NotificationParams remoteMessage, ExecutorService executorService) {
        this.secondary = executorService;
        this.state = firebaseMessagingService;
        this.tertiary = remoteMessage;
    }

    /**
     * Loader form: only secondary is set, to a single-thread executor whose thread name ends with
     * the given name, so loads run one at a time. state starts null, which isLoading reports as
     * not loading.
     */
    public PushMessageHandlerRest(String name) {
        String threadName = "ExoPlayer:Loader:".concat(name);
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        this.secondary = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 0, threadName));
    }

    /**
     * Coordinator goes to tertiary, config to secondary and the list to state.
     */
    public PushMessageHandlerRest(SessionCoordinator coordinator, SessionConfig config, List list) {
        this.tertiary = coordinator;
        this.secondary = config;
        this.state = list;
    }

    /**
     * Sizes the bitmap cache as an eighth of the heap limit in kilobytes, capped at three times
     * width times height times density over 1024. For example, a 256 MB heap gives 262144 / 8 =
     * 32768, and a 1080×1920 screen at density 3 gives 6075, so the cap is 18225 and the cache is
     * 18225.
     */
    public PushMessageHandlerRest(Context context, ImageLoaderConfig config) {
        int minCacheSize = 5120;
        int cacheSize = 5120;
        // An IllegalArgumentException raised before the heap share is assigned leaves cacheSize at
        // 5120.
        try {
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024L);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenSize = (int) (displayMetrics.widthPixels * displayMetrics.heightPixels * displayMetrics.density / 1024.0F);
            cacheSize = maxMemory / 8;
            int screenLimit = screenSize * 3;
            if (cacheSize > screenLimit) {
                cacheSize = screenLimit;
            }
        } catch (IllegalArgumentException e) {
        }
        // Floors the size at 5120, so a small heap or screen still gets that much.
        int bitmapCacheSize = cacheSize >= 5120 ? cacheSize : minCacheSize;
        int threadCount = 4;
        BitmapCache bitmapCache = new BitmapCache((byte) 4, bitmapCacheSize);
        StartupParams startupParams = ListCache.getInstance().load(context);
        // A thread count from the loaded startup params replaces the default 4 only when present
        // and nonzero. Null or 0 keeps 4.
        if (startupParams != null) {
            Integer num = startupParams.threadCount;
            if (num != null) {
                if (num.intValue() == 0) {
                    num = null;
                }
                if (num != null) {
                    threadCount = num;
                }
            }
        }
        WorkQueue workQueue = IoUtils.createWorkQueue(context, threadCount);
        // One started queue is shared by the downloader and the ConnectionFactory.
        workQueue.start();
        ResourceHolder3 persistentStorage = new ResourceHolder3(bitmapCache);
        this.tertiary = new NativeAdHelper(bitmapCache, config, (byte) 15);
        // The downloader's maps, a main-looper handler, the queue and the bitmap-backed storage
        // are assigned directly before it is stored in secondary.
        EntryIndex nativeAdDownloader = new EntryIndex(0);
        nativeAdDownloader.pending = new HashMap<>();
        nativeAdDownloader.inFlight = new HashMap<>();
        nativeAdDownloader.handler = new Handler(Looper.getMainLooper());
        nativeAdDownloader.queue = workQueue;
        nativeAdDownloader.storage = persistentStorage;
        this.secondary = nativeAdDownloader;
        this.state = new ConnectionFactory(workQueue, context);
    }

    /**
     * Runs an HttpRequestTask on Dispatchers.IO through withContext, so the caller suspends until
     * it completes. The task gets a null content length. get passes mask 48 (0x30): bit 0x20 is
     * set, so CallDispatcher(16) replaces the null handler. head and options pass 16 (0x10), so
     * their own dispatchers are kept.
     */
    public static Object sendRequest(PushMessageHandler client, String method, String tag, URL url, Map map,
            Function1 responseHandler, Continuation continuation, int mask) {
        // Bit 0x20 of the mask selects the default response handler
        Function1 handler = (mask & 0x20) != 0 ? new CallDispatcher((byte) 16) : responseHandler;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new HttpRequestTask(url, method, tag, null, map, client, handler, null), continuation);
    }

    /**
     * Needs a Looper on the calling thread. It clears any fatal error in tertiary, records the new
     * LoadTask in state, then hands it to the executor, returning the start time from
     * SystemClock.elapsedRealtime.
     */
    public long startLoading(LoadJob loadJob, LoadCallback callback, int defaultMinRetryCount) {
        Looper looper = Looper.myLooper();
        androidx.media3.common.util.Assertions.checkNotNull(looper);
        this.tertiary = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoadTask loadTask = new LoadTask(this, looper, loadJob, callback, defaultMinRetryCount, elapsedRealtime, (byte) 0);
        // Tested before state is overwritten, so a call while an earlier task is still recorded
        // fails here.
        androidx.media3.common.util.Assertions.checkState((LoadTask) this.state == null);
        this.state = loadTask;
        loadTask.currentError = null;
        ((ExecutorService) this.secondary).execute(loadTask);
        return elapsedRealtime;
    }

    /**
     * The lock in state guards the map in tertiary. A database gets a SessionState only the first
     * time it is seen, but every call returns a new SessionHandle.
     */
    public SessionHandle openSession(SQLiteDatabase sQLiteDatabase) {
        synchronized (this.state) {
            if ((SessionState) ((HashMap) this.tertiary).get(sQLiteDatabase) == null) {
                SessionState databaseSessionState = new SessionState();
                ((HashMap) this.tertiary).put(sQLiteDatabase, databaseSessionState);
            }
        }
        return new SessionHandle(this, sQLiteDatabase);
    }

    /**
     * The fatal error in tertiary takes precedence; otherwise the current task's error is thrown
     * once errorCount exceeds minRetryCount. With minRetryCount 3, three failures stay quiet and
     * the fourth is thrown. sneakyThrow lets the checked IOException leave a method that declares
     * none.
     */
    @Override
    public void maybeThrowError() {
        try {
            IOException iOException = (IOException) this.tertiary;
            if (iOException != null) {
                throw iOException;
            }
            LoadTask loadTask = (LoadTask) this.state;
            if (loadTask != null) {
                int minRetryCount = loadTask.minRetryCount;
                IOException currentError = loadTask.currentError;
                if (currentError != null && loadTask.errorCount > minRetryCount) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets rectF to the square around the center at the circle style's radius. For example, center
     * (50, 20) with radius 6 gives left 44, top 14, right 56, bottom 26. It then draws the circle
     * at that square's center. indicatorStyle must be a CircleStyle. The Paint in state keeps the
     * new color after the call.
     */
    @Override
    public void drawIndicator(Canvas canvas, float centerX, float centerY, IndicatorStyle indicatorStyle, int color, float offset, int index) {
        CircleStyle circleStyle = (CircleStyle) indicatorStyle;
        Paint paint = (Paint) this.state;
        paint.setColor(color);
        RectF rectF = (RectF) this.tertiary;
        float radius = circleStyle.radius;
        rectF.left = centerX - radius;
        rectF.top = centerY - radius;
        rectF.right = centerX + radius;
        rectF.bottom = centerY + radius;
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, paint);
    }

    /**
     * Reads through the cache in secondary. The upstream comes from the factory in tertiary when
     * one is set, and the cache-read source from the factory in state. cache.getClass() throws
     * NullPointerException at once if no cache is set.
     */
    @Override
    public DataReader createDataSource() {
        UpstreamFactory upstreamFactory = (UpstreamFactory) this.tertiary;
        DataReader upstream;
        if (upstreamFactory != null) {
            upstream = upstreamFactory.createDataSource();
        } else {
            upstream = null;
        }
        MediaCache cache = (MediaCache) this.secondary;
        cache.getClass();
        // Only write to the cache when there is an upstream source to read from
        CacheSink sink = upstream != null ? new CacheSink(cache) : null;
        return new CachingDataReader(cache, upstream, ((CacheReadFactory) this.state).createDataSource(), sink);
    }

    /**
     * Draws a circle inscribed in the rect's width in the theme's active color; a rect 20 wide
     * gives radius 10.
     */
    @Override
    public void drawActiveIndicator(Canvas canvas, RectF rectF) {
        Paint paint = (Paint) this.state;
        paint.setColor(((IndicatorTheme) this.secondary).activeStyle.getColor());
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, paint);
    }

    public void setDependencies(ScreenDependencies dependencies) {
        this.secondary = dependencies;
    }

    /**
     * Collects missing property names, each with a leading space: no backend name and no priority
     * gives " backendName priority". Only an empty result builds the TransportContext, with the
     * extras from state. Otherwise the message goes to ErrorReporter.report and null is returned.
     */
    public com.google.android.datatransport.runtime.TransportContext buildTransportEvent() {
        String str;
        if ((String) this.secondary == null) {
            str = " backendName";
        } else {
            str = "";
        }
        if ((com.google.android.datatransport.Priority) this.tertiary == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return com.google.android.datatransport.runtime.TransportContext.builder().setBackendName((String) this.secondary).setExtras((byte[]) this.state).setPriority((com.google.android.datatransport.Priority) this.tertiary).build();
        }
        ErrorReporter.report("Missing required properties:".concat(str));
        return null;
    }

    /**
     * Dependencies, module and flag must all be set before building. checkBuilderRequirement
     * throws IllegalStateException for the first missing one, checked in that order.
     */
    public ScreenComponent buildComponent() {
        dagger.internal.Preconditions.checkBuilderRequirement((ScreenDependencies) this.secondary, ScreenDependencies.class);
        dagger.internal.Preconditions.checkBuilderRequirement((ScreenModule) this.state, ScreenModule.class);
        dagger.internal.Preconditions.checkBuilderRequirement((Boolean) this.tertiary, Boolean.class);
        return new ScreenComponent((ScreenModule) this.state, (ScreenDependencies) this.secondary, (Boolean) this.tertiary);
    }

    @Override
    public Object get(String tag, URL url, Map map, Continuation continuation) {
        return sendRequest(this, "get", tag, url, map, null, continuation, 48);
    }

    /**
     * Cancels by id with a null tag, matching the null tag postNotification posts with.
     */
    public void cancelNotification(int i) {
        ((androidx.core.app.NotificationManagerCompat) this.tertiary).cancel(null, i);
    }

    @Override
    public Object head(String tag, URL url, Map map, Continuation continuation) {
        return sendRequest(this, "head", tag, url, map, new CallDispatcher((byte) 18), continuation, 16);
    }

    /**
     * Runs and drains the registered cleanups, returning success or one failure that gathers every
     * error message.
     */
    public DeserializeResult runCleanup() {
        List entries;
        // Snapshots and empties the list under the lock in tertiary, so one registration runs at
        // most once, and entries added during the run wait for the next call.
        synchronized (this.tertiary) {
            entries = CollectionsKt.toList((ArrayList) this.state);
            ((ArrayList) this.state).clear();
        }
        ArrayList arrayList = new ArrayList<>();
        for (CleanupEntry entry : (List<CleanupEntry>) entries) {
            MethodConsentJsonAdapter methodConsentJsonAdapter = new MethodConsentJsonAdapter(arrayList, entry);
            // Actions run outside the lock. A failure is logged under CleanupRegistry, and its
            // message and each suppressed message are added to arrayList, with a null message
            // recorded as an empty string.
            try {
                entry.action.invoke(methodConsentJsonAdapter);
            } catch (Exception e) {
                ((Logger3) this.secondary).log("CleanupRegistry", "Failed to clean up ".concat(entry.name), e);
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                methodConsentJsonAdapter.addFailure(message);
                for (Throwable th : e.getSuppressed()) {
                    String message2 = th.getMessage();
                    if (message2 == null) {
                        message2 = "";
                    }
                    methodConsentJsonAdapter.addFailure(message2);
                }
            }
        }
        DeserializeResult result;
        // No failures gives ViewUtils4.success(); otherwise a Failure2 wraps a CleanupException.
        if (arrayList.isEmpty()) {
            result = ViewUtils4.success();
        } else {
            // Failures "a" and "b" join as "a; b". A limit of -1 means nothing is truncated.
            CleanupException exception = new CleanupException(CollectionsKt.joinToString(arrayList, "; ", "", "", -1, "...", null));
            result = new Failure2(exception);
        }
        return result;
    }

    /**
     * getClass() makes a null argument throw NullPointerException before it is stored.
     */
    public void setTranslateComponent(TranslateComponent translateComponent) {
        translateComponent.getClass();
        this.state = translateComponent;
    }

    /**
     * Suspends until the Listener registered for this id and string resumes the continuation. The
     * object in state must be both an ObserverRegistry and a ListController. The observer is added
     * before the load starts, and on cancellation a Callback receives this handler and the
     * observer. getResult returns the value if already resumed, otherwise the suspension marker.
     */
    public Object awaitResponse(long id, String str, Continuation frame) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(frame), 1);
        cancellableContinuation.initCancellability();
        Listener requestObserver = new Listener(str, id, cancellableContinuation, this);
        ObserverRegistry wrapperRegistry = (ObserverRegistry) this.state;
        wrapperRegistry.addObserver(requestObserver);
        cancellableContinuation.invokeOnCancellation(new Callback(this, requestObserver, (byte) 14));
        // If the load call throws, the observer is removed. The continuation is resumed with the
        // exception as a Result failure only while its state is still a CancellationMarker.
        try {
            ((ListController) wrapperRegistry).loadCollectionItem(id, str);
        } catch (Exception e) {
            wrapperRegistry.deleteObserver(requestObserver);
            if (cancellableContinuation.getState$kotlinx_coroutines_core() instanceof CancellationMarker) {
                cancellableContinuation.resumeWith(new Failure(e));
            }
        }
        return cancellableContinuation.getResult();
    }

    /**
     * Returns -1 until init has stored an input.
     */
    public long getCurrentPosition() {
        ResponseInfo input = (ResponseInfo) this.tertiary;
        if (input != null) {
            return input.getPosition();
        }
        return -1L;
    }

    @Override
    public Object options(String tag, URL url, Map map, Continuation continuation) {
        return sendRequest(this, "options", tag, url, map, new CallDispatcher((byte) 17), continuation, 16);
    }

    /**
     * A null body becomes an empty array, so the content length is 0. A missing Content-Type
     * defaults to JSON in UTF-8. map must not be null, since it is read directly. A
     * DispatchingLambda writes the bytes with that type.
     */
    @Override
    public Object post(String tag, URL url, byte[] bArr, Map map, Continuation continuation) {
        if (bArr == null) {
            bArr = new byte[0];
        }
        String str2 = (String) map.get("Content-Type");
        String str = str2 == null ? "application/json; charset=utf-8" : str2;
        Integer contentLength = Integer.valueOf(bArr.length);
        DispatchingLambda bodyWriter = new DispatchingLambda(bArr, str, (byte) 20);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new HttpRequestTask(url, "post", tag, contentLength, map, this, bodyWriter, null), continuation);
    }

    /**
     * Returns true when the message counts as handled: at once for the no-UI flag, or after
     * posting. It returns false, posting nothing, only when the keyguard does not restrict input
     * and this process is found in the foreground.
     */
    public boolean displayNotification() {
        if (((NotificationParams) this.tertiary).getBoolean("gcm.n.noui")) {
            return true;
        }
        Context service = (FirebaseMessagingService) this.state;
        // While the keyguard restricts input, the foreground check is skipped and a notification
        // is built.
        if (!((KeyguardManager) service.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            int myPid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) service.getSystemService("activity"))
                    .getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                    if (processInfo.pid == myPid) {
                        // The app is in the foreground, so no notification is shown
                        if (processInfo.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        String imageUrl = ((NotificationParams) this.tertiary).getString("gcm.n.image");
        ImageDownload imageDownload;
        // An empty or malformed image URL means no download; the MalformedURLException is dropped.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageDownload = new ImageDownload(new URL(imageUrl));
            } catch (MalformedURLException e) {
                imageDownload = null;
            }
        } else {
            imageDownload = null;
        }
        if (imageDownload != null) {
            ExecutorService executorService = (ExecutorService) this.secondary;
            TaskCompletion completion = new TaskCompletion();
            // The download starts now on the executor so it overlaps with building the
            // notification; only its task is kept for the wait at the end.
            imageDownload.future = executorService.submit(new TextureUpdateTask(imageDownload, completion, (byte) 26));
            imageDownload.task = completion.task;
        }
        Context context = (FirebaseMessagingService) this.state;
        NotificationParams params = (NotificationParams) this.tertiary;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        BaseBundle metaData = null;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
        }
        // Bundle.EMPTY stands in when the package or its metadata is missing, so metadata lookups
        // below return their defaults.
        if (metaData == null) {
            metaData = Bundle.EMPTY;
        }
        String channelId = params.getString("gcm.n.android_channel_id");
        boolean channelsSupported;
        try {
            // Channels apply only when targetSdkVersion is at least 26; below that, or if the
            // lookup fails, the channel id is null.
            channelsSupported = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 26;
        } catch (PackageManager.NameNotFoundException e) {
            channelsSupported = false;
        }
        if (!channelsSupported) {
            channelId = null;
        } else {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Tries the message's channel, then the manifest default channel, each only if it
            // exists. Last comes the fixed fallback channel, created on first use with the app's
            // label string or "Misc".
            if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId) == null) {
                channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId) == null) {
                    channelId = "fcm_fallback_notification_channel";
                    if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                        int labelId = context.getResources()
                                .getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                        String label = labelId == 0 ? "Misc" : context.getString(labelId);
                        notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel",
                                label, 3));
                    }
                }
            }
        }
        // The shared counter gives each PendingIntent a new request code, so intents from
        // different notifications stay distinct.
        AtomicInteger requestCodes = IdGenerator.counter;
        Resources resources = context.getResources();
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId);
        // Title and body are set only when non-empty. The body also gets BigTextStyle, which the
        // picture style replaces if the image arrives.
        String title = params.getLocalizedString(resources, packageName, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        String body = params.getLocalizedString(resources, packageName, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
            androidx.core.app.NotificationCompat.BigTextStyle textStyle = new androidx.core.app.NotificationCompat.BigTextStyle();
            textStyle.bigText(body);
            builder.setStyle(textStyle);
        }
        String iconName = params.getString("gcm.n.icon");
        int iconId;
        // Icon order: the named drawable, the named mipmap, the manifest default, the app's own
        // icon, then the platform default. Each candidate must be nonzero and pass
        // IdGenerator.isValidIcon.
        iconLookup: {
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", packageName);
                if (iconId != 0 && IdGenerator.isValidIcon(resources, iconId)) {
                    break iconLookup;
                }
                iconId = resources.getIdentifier(iconName, "mipmap", packageName);
                if (iconId != 0 && IdGenerator.isValidIcon(resources, iconId)) {
                    break iconLookup;
                }
            }
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !IdGenerator.isValidIcon(resources, iconId)) {
                try {
                    iconId = packageManager.getApplicationInfo(packageName, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    e.toString();
                }
            }
            if (iconId == 0 || !IdGenerator.isValidIcon(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        builder.setSmallIcon(iconId);
        String sound = params.getString("gcm.n.sound2");
        if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound");
        }
        Uri soundUri;
        if (TextUtils.isEmpty(sound)) {
            soundUri = null;
        } else if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", packageName) != 0) {
            soundUri = Uri.parse("android.resource://" + packageName + "/raw/" + sound);
        } else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }
        if (soundUri != null) {
            builder.setSound(soundUri);
        }
        String clickAction = params.getString("gcm.n.click_action");
        Intent intent;
        // click_action becomes an action intent limited to this package. Otherwise link_android,
        // then link, opens with VIEW in this package. Otherwise the launch intent is used, and a
        // null one leaves no content intent.
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(packageName);
            intent.setFlags(268435456);
        } else {
            String link = params.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link");
            }
            Uri linkUri;
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link);
            } else {
                linkUri = null;
            }
            if (linkUri != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(packageName);
                intent.setData(linkUri);
            } else {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
        }
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            intent.addFlags(67108864);
            // Notification-specific keys are not passed on to the opened activity
            intent.putExtras(params.paramsWithReservedKeysRemoved());
            // With analytics enabled, the analytics data also rides on the content intent.
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.paramsForAnalyticsIntent());
            }
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688);
        }
        builder.setContentIntent(contentIntent);
        PendingIntent deleteIntent;
        // The dismiss intent travels as the wrapped_intent extra of a RECEIVE broadcast addressed
        // to this package.
        if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.paramsForAnalyticsIntent());
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(),
                    new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName())
                    .putExtra("wrapped_intent", dismissIntent), 1140850688);
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }
        String colorString = params.getString("gcm.n.color");
        Integer color;
        colorLookup: {
            // A parseable message color wins, then the manifest default color resource. A bad
            // string or missing resource leaves no color set.
            if (!TextUtils.isEmpty(colorString)) {
                try {
                    color = Color.parseColor(colorString);
                    break colorLookup;
                } catch (IllegalArgumentException e) {
                }
            }
            int colorResId = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorResId != 0) {
                try {
                    color = context.getColor(colorResId);
                } catch (Resources.NotFoundException e) {
                    color = null;
                }
            } else {
                color = null;
            }
        }
        if (color != null) {
            builder.setColor(color);
        }
        // Sticky messages stay after being tapped; others are cancelled on tap.
        builder.setAutoCancel(!params.getBoolean("gcm.n.sticky"));
        builder.setLocalOnly(params.getBoolean("gcm.n.local_only"));
        String ticker = params.getString("gcm.n.ticker");
        if (ticker != null) {
            builder.setTicker(ticker);
        }
        Integer priority = params.getInteger("gcm.n.notification_priority");
        // Out-of-range values are dropped, not clamped: priority -2 to 2, visibility -1 to 1,
        // count at least 0. A priority of 3 sets nothing.
        if (priority == null || priority.intValue() < -2 || priority.intValue() > 2) {
            priority = null;
        }
        if (priority != null) {
            builder.setPriority(priority);
        }
        Integer visibility = params.getInteger("gcm.n.visibility");
        if (visibility == null || visibility.intValue() < -1 || visibility.intValue() > 1) {
            visibility = null;
        }
        if (visibility != null) {
            builder.setVisibility(visibility);
        }
        Integer count = params.getInteger("gcm.n.notification_count");
        if (count == null || count.intValue() < 0) {
            count = null;
        }
        if (count != null) {
            builder.setNumber(count);
        }
        String eventTime = params.getString("gcm.n.event_time");
        Long l;
        // An unparsable event time is ignored; a valid one also turns on showing the time.
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                l = Long.parseLong(eventTime);
            } catch (NumberFormatException e) {
                TypedHolder3.trimGcmPrefix("gcm.n.event_time");
                l = null;
            }
        } else {
            l = null;
        }
        if (l != null) {
            builder.setShowWhen(true);
            long longValue = l;
            builder.setWhen(longValue);
        }
        JSONArray vibrateTimings = params.getJSONArray("gcm.n.vibrate_timings");
        long[] jArr;
        if (vibrateTimings != null) {
            try {
                // A vibrate pattern needs at least two entries. A shorter or malformed array is
                // dropped.
                if (vibrateTimings.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length = vibrateTimings.length();
                jArr = new long[length];
                for (int i = 0; i < length; i++) {
                    jArr[i] = vibrateTimings.optLong(i);
                }
            } catch (JSONException | NumberFormatException e) {
                vibrateTimings.toString();
                jArr = null;
            }
        } else {
            jArr = null;
        }
        if (jArr != null) {
            builder.setVibrate(jArr);
        }
        JSONArray lightSettings = params.getJSONArray("gcm.n.light_settings");
        int[] iArr;
        if (lightSettings != null) {
            iArr = new int[3];
            try {
                // Needs exactly three entries: a color string, then two ints. A color that parses
                // to -16777216 is rejected, and any failure drops the lights.
                if (lightSettings.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                int parseColor = Color.parseColor(lightSettings.optString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                iArr[0] = parseColor;
                iArr[1] = lightSettings.optInt(1);
                iArr[2] = lightSettings.optInt(2);
            } catch (JSONException e) {
                lightSettings.toString();
                iArr = null;
            } catch (IllegalArgumentException e) {
                lightSettings.toString();
                e.getMessage();
                iArr = null;
            }
        } else {
            iArr = null;
        }
        if (iArr != null) {
            int ledColor = iArr[0];
            int ledOnMs = iArr[1];
            int ledOffMs = iArr[2];
            builder.setLights(ledColor, ledOnMs, ledOffMs);
        }
        // Flags 1, 2 and 4 are OR-ed for default sound, vibration and lights; all three give 7.
        int defaults = params.getBoolean("gcm.n.default_sound") ? 1 : 0;
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (params.getBoolean("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        builder.setDefaults(defaults);
        String tagValue = params.getString("gcm.n.tag");
        // An untagged message gets a new uptime-based tag, so it adds a notification instead of
        // replacing one. Every post uses id 0.
        String tag = TextUtils.isEmpty(tagValue) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tagValue;
        if (imageDownload != null) {
            // Waits up to 5 seconds for the bitmap, then uses it as the large icon and big
            // picture, with bigLargeIcon(null) so the expanded view does not show it twice. A
            // failed download posts without an image. A timeout or interrupt closes the download,
            // and an interrupt also restores the thread's flag.
            try {
                PendingTask imageTask = imageDownload.task;
                Checks.checkNotNull(imageTask);
                Bitmap bitmap = (Bitmap) TaskAwaiter.await(imageTask, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                androidx.core.app.NotificationCompat.BigPictureStyle pictureStyle = new androidx.core.app.NotificationCompat.BigPictureStyle();
                pictureStyle.bigPicture(bitmap);
                pictureStyle.bigLargeIcon((Bitmap) null);
                builder.setStyle(pictureStyle);
            } catch (ExecutionException e) {
                Objects.toString(e.getCause());
            } catch (InterruptedException e) {
                imageDownload.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                imageDownload.close();
            }
        }
        ((NotificationManager) ((FirebaseMessagingService) this.state).getSystemService("notification"))
                .notify(tag, 0, builder.build());
        return true;
    }

    /**
     * The new input is always stored in tertiary. If state already holds an extractor, the rest is
     * skipped, so later calls only swap the input and do not call init on the extractor again.
     */
    public void init(androidx.media3.common.DataReader dataReader, Uri uri, Map map, long position, long length, ExtractorOutput output) {
        try {
            ResponseInfo input = new ResponseInfo(dataReader, position, length);
            this.tertiary = input;
            if ((Extractor) this.state != null) {
                return;
            }
            Extractor[] extractors = ((ExtractorRegistry) this.secondary).createExtractors(uri, map);
            int expectedSize = extractors.length;
            com.google.common.collect.ImmutableList empty = com.google.common.collect.ImmutableList.of();
            JsonUtils.checkNonNegative(expectedSize, "expectedSize");
            com.google.common.collect.ImmutableList.Builder sniffFailures = com.google.common.collect.ImmutableList.builderWithExpectedSize(expectedSize);
            Extractor extractor;
            // A lone extractor is used without sniffing. Otherwise each is sniffed in order and
            // the first to accept wins. EOFException moves on to the next, and rejecting
            // extractors add their sniff failures.
            if (extractors.length != 1) {
                for (Extractor candidate : extractors) {
                    try {
                        if (candidate.sniff(input)) {
                            this.state = candidate;
                            break;
                        }
                        sniffFailures.addAll(candidate.getSniffFailures());
                    } catch (EOFException e) {
                        // Not enough data for this extractor; try the next one
                    } finally {
                        // After each attempt the peek position resets to 0. Unless an extractor
                        // was chosen, the read position must still equal the start, so a sniff
                        // that consumed data fails checkState.
                        androidx.media3.common.util.Assertions.checkState((Extractor) this.state != null || input.position == position);
                        input.peekPosition = 0;
                    }
                }
                extractor = (Extractor) this.state;
                // If none accepts, a MediaParseException lists the extractor names joined with ",
                // ".
                if (extractor == null) {
                    TextJoiner joiner = new TextJoiner(", ");
                    Iterator iterator = com.google.common.collect.Lists.transform(com.google.common.collect.ImmutableList.copyOf(extractors), new ExtractorNameFunction((byte) 7)).iterator();
                    StringBuilder builder = new StringBuilder();
                    joiner.appendTo(builder, iterator);
                    String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
                    uri.getClass();
                    com.google.common.collect.ImmutableList failures = sniffFailures.build();
                    MediaParseException exception = new MediaParseException(message, null, false, 1);
                    com.google.common.collect.ImmutableList.copyOf(failures);
                    throw exception;
                }
            } else {
                extractor = extractors[0];
                this.state = extractor;
            }
            // Reached only when a new extractor was chosen, which connects it to the output once.
            extractor.init(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True from startLoading until state is cleared.
     */
    public boolean isLoading() {
        return (LoadTask) this.state != null;
    }

    /**
     * Only logs the requested timeout with the client name from secondary; no stored value
     * changes.
     */
    @Override
    public void setTimeout(int timeoutMs) {
        ((DebugLogger) this.tertiary).log("DefaultHttpClient", "[" + (String) this.secondary + "] setTimeout(" + timeoutMs + " ms)");
    }

    /**
     * From API 33 the post is skipped unless com.yandex.passport.internal.util.q.a returns 0 for
     * the POST_NOTIFICATIONS name. Below 33 it always posts, with a null tag and id i.
     */
    public void postNotification(int i, androidx.core.app.NotificationCompat.Builder notification) {
        if (Build.VERSION.SDK_INT >= 33
                && com.yandex.passport.internal.util.q.a((Context) this.state, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        ((androidx.core.app.NotificationManagerCompat) this.tertiary).notify(null, i, notification.build());
    }

    /**
     * The map in tertiary must already hold an entry for resource, since the bitmap is set on that
     * entry under the shared static lock.
     */
    public void setBitmap(String resource, Bitmap bitmap) {
        synchronized (bitmapLock) {
            ((CacheEntry) ((Map) this.tertiary).get(resource)).bitmap = bitmap;
        }
    }

    /**
     * Takes the same lock as runCleanup, so a new entry falls either in the current snapshot or
     * the next one.
     */
    public void registerCleanup(String name, Function1 action) {
        synchronized (this.tertiary) {
            ((ArrayList) this.state).add(new CleanupEntry(name, action));
        }
    }

    /**
     * Cancels any recorded task, then queues the releasable's runnable before shutdown. shutdown
     * still runs queued work, so that runnable runs after earlier work on the executor.
     */
    public void release(Releasable releasable) {
        ExecutorService executorService = (ExecutorService) this.secondary;
        LoadTask loadTask = (LoadTask) this.state;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (releasable != null) {
            executorService.execute(new DispatchRunnable3(releasable, (byte) 9));
        }
        executorService.shutdown();
    }

    /**
     * A null name is not stored and goes to ErrorReporter.failNull, so buildTransportEvent then
     * lists backendName as missing unless it was set before.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.secondary = backendName;
            return;
        }
        ErrorReporter.failNull("Null backendName");
    }

    /**
     * Replaces rather than merges: the preferences are cleared, then a non-null snapshot's uri and
     * names are written, while null leaves them empty. apply writes asynchronously. The state flow
     * then takes the snapshot, so observers see null after a clear.
     */
    public void saveCookies(CookieSnapshot snapshot) {
        SharedPreferences preferences = (SharedPreferences) this.secondary;
        if (snapshot != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.clear();
            edit.putString("cookies_uri", snapshot.uri);
            edit.putStringSet("cookies_names", snapshot.names);
            edit.apply();
        } else {
            SharedPreferences.Editor edit = preferences.edit();
            edit.clear();
            edit.apply();
        }
        ((kotlinx.coroutines.flow.MutableStateFlow) this.state).setValue(snapshot);
    }

    /**
     * Autoboxed into tertiary, where buildComponent requires a Boolean.
     */
    public void setFlag(boolean flag) {
        this.tertiary = flag;
    }

    /**
     * All slots start null, for the setters to fill before building.
     */
    public PushMessageHandlerRest() {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites, so the cast is not checked at run time
        // and the original exception propagates unchanged. The return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
