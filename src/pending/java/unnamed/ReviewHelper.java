/*
 * A two-field holder whose primary and secondary objects mean different things depending on the
 * constructor used, and each method assumes one of those meanings. As a subtitle, primary is a Cue
 * array and secondary a sorted long array of event times. As a remote call, they are client
 * settings and a parcelable payload written into a binder transaction. Other constructors pair an
 * application context with a macro expander for tracking pings, a review service with a
 * main-looper handler for in-app review, or ad objects chosen by a cached feature flag. Calling a
 * method on an instance built for another role throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReviewHelper implements com.google.android.gms.common.api.internal.RemoteCall, androidx.media3.extractor.text.Subtitle
{

    public final Object primary;
    public final Object secondary;

    @Override
    public int getEventTimeCount()
    {
        // The event count is the length of the times array held in secondary.
        return ((long[])secondary).length;
    }

    public ReviewHelper(Object obj, Object obj1)
    {
        // Both objects are stored unchanged; the caller decides which role they fill.
        primary = obj;
        secondary = obj1;
    }

    public ReviewHelper(ReviewService service)
    {
        // The handler is bound to the main looper, so anything posted to it runs on the main
        // thread.
        secondary = new Handler(Looper.getMainLooper());
        primary = service;
    }

    public ReviewHelper(Context context, AdConfig adconfig, AdSettings settings, AdCallback callback)
    {
        // The entries are copied from settings before the loader receives them, and the loader and
        // the rest of this constructor use the application context rather than the given one.
        ReadOnlyList entries = ListCopies.copyOf(settings.getEntries());
        Context applicationContext = context.getApplicationContext();
        SettingsHolder holder = new SettingsHolder(settings);
        AdLoader loader = new AdLoader(entries, applicationContext, adconfig, settings, callback);
        primary = holder;
        secondary = loader;
        // As a side effect, the caller's config object is marked with product type AD.
        adconfig.productType = ProductType.AD;
    }

    public ReviewHelper(SourceOrigin origin)
    {
        OriginWrapper wrapper = new OriginWrapper(origin);
        primary = wrapper;
        // secondary gets a new plain Object that has no state of its own.
        secondary = new Object();
    }

    public ReviewHelper(Context context, byte mode)
    {
        // Mode 11 builds a client with default options and attaches the process-wide daily
        // scheduler. Any other mode stores the application context with a macro expander, which is
        // the pairing sendTrackingUrls expects.
        switch (mode)
        {
        case 11:
            {
                ClientOptions options = ClientOptions.defaults;
                primary = new ContextClient(context, options);
                DailyScheduler scheduler;
                // The class lock makes concurrent callers share one scheduler: when two threads
                // arrive together, the second finds the instance the first stored.
                synchronized (DailyScheduler.class)
                {
                    scheduler = DailyScheduler.instance;
                    if (scheduler == null)
                    {
                        Context applicationContext = context.getApplicationContext();
                        scheduler = new DailyScheduler();
                        // The first scheduled run has delay 0, so it starts at once.
                        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                        scheduler.executor = Executors.newSingleThreadExecutor();
                        scheduler.context = applicationContext;
                        // runs once a day
                        service.scheduleAtFixedRate(new ScheduledTask(scheduler, (byte) 12), 0L, 86400L, TimeUnit.SECONDS);
                        // The instance is published only after its executor and context are set,
                        // and readers take the same lock, so no caller sees a half-built
                        // scheduler.
                        DailyScheduler.instance = scheduler;
                    }
                }
                secondary = scheduler;
                return;
            }
        default:
            primary = context.getApplicationContext();
            secondary = new MacroExpander((byte) 8);
            return;
        }
    }

    public ReviewHelper(Context context, AdConfig adconfig, AdSettings settings, SessionListener listener)
    {
        // The flag is resolved once per process. A non-null cached value is used directly;
        // otherwise it is checked again under the lock and then decided from the remote config.
        // The flag then picks the AdSession variant and whether secondary binds to the shared or
        // the legacy registry.
        Boolean cached = FeatureFlags.cachedEnabled;
        boolean booleanValue;
        if (cached != null)
        {
            booleanValue = cached;
        } else
        {
            synchronized (FeatureFlags.lock)
            {
                Boolean cached1 = FeatureFlags.cachedEnabled;
                if (cached1 != null)
                {
                    booleanValue = cached1;
                } else
                {
                    // A null config and a config with enabled false both cache false, so the
                    // config is not loaded again either way.
                    RemoteConfig config = ConfigProvider.getInstance().load(context);
                    if (config != null)
                    {
                        boolean z = config.enabled;
                        booleanValue = true;
                        if (!z)
                        {
                            booleanValue = false;
                        }
                    } else
                    {
                        booleanValue = false;
                    }
                    FeatureFlags.cachedEnabled = booleanValue;
                }
            }
        }
        Context applicationContext = context.getApplicationContext();
        primary = booleanValue ? new AdSession(applicationContext, listener, settings, adconfig, (byte) 0)
                : new AdSession(applicationContext, listener, settings, adconfig, (byte) 1);
        Object obj;
        if (booleanValue)
        {
            // Each registry is created on first need, with a second check under its own lock so
            // only one instance is stored.
            SharedRegistry registry = SharedRegistry.instance;
            if (registry == null)
            {
                synchronized (SharedRegistry.lock)
                {
                    registry = SharedRegistry.instance;
                    if (registry == null)
                    {
                        registry = new SharedRegistry((byte) 4);
                        SharedRegistry.instance = registry;
                    }
                }
            }
            obj = new RegistryBinding(registry, (byte) 6);
        } else
        {
            LegacyRegistry registry = LegacyRegistry.instance;
            if (registry == null)
            {
                synchronized (LegacyRegistry.lock)
                {
                    registry = LegacyRegistry.instance;
                    if (registry == null)
                    {
                        registry = new LegacyRegistry((byte) 3);
                        LegacyRegistry.instance = registry;
                    }
                }
            }
            obj = new LegacyBinding(registry, (byte) 22);
        }
        secondary = obj;
    }

    @Override
    public long getEventTime(int index)
    {
        // An index outside 0 to length-1 goes to Checks.failIndex, and the 0L after that call is
        // returned only if the call comes back.
        if (index >= 0)
        {
            long[] times = (long[]) secondary;
            if (index < times.length)
            {
                return times[index];
            }
            Checks.failIndex();
            return 0L;
        }
        Checks.failIndex();
        return 0L;
    }

    @Override
    public void accept(Object obj, Object obj1)
    {
        // In the remote-call role, obj must be the bound client and obj1 the task completion
        // source, or the casts throw.
        ClientSettings settings = (ClientSettings) primary;
        ParcelablePayload payload = (ParcelablePayload) secondary;
        BaseClient client = (BoundClient) obj;
        com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) obj1;
        ResultCallback callback = new ResultCallback(source, (byte) 3);
        BinderProxy proxy = (ServiceStub) client.getService();
        String identifier = settings.identifier;
        Parcel parcel = proxy.obtainData();
        int marker = ParcelUtil.marker;
        // The parcel holds, in order, a callback binder tied to the task source, the payload and
        // the identifier, and it is sent with transaction code 4. This write order is the data
        // layout, so it must not be rearranged.
        parcel.writeStrongBinder(callback);
        ParcelUtil.writeParcelable(parcel, payload);
        parcel.writeString(identifier);
        proxy.transact(parcel, 4);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs)
    {
        long[] times = (long[]) secondary;
        // Finds the first event time strictly after timeUs. With no such time the search returns
        // the array length, which becomes -1. For example, times {0, 500, 1000} give index 2 for
        // timeUs 500 and -1 for timeUs 1000.
        int index = androidx.media3.common.util.Util.binarySearchCeil(times, timeUs, false, false);
        if (index < times.length)
        {
            return index;
        }
        return -1;
    }

    @Override
    public List getCues(long timeUs)
    {
        // Picks the last event time at or before timeUs, and before the first time the search
        // returns -1. For example, times {0, 500, 1000} with timeUs 700 pick cue 1. A slot holding
        // CueEntry.EMPTY also gives an empty list.
        int index = androidx.media3.common.util.Util.binarySearchFloor((long[]) secondary, timeUs, true, false);
        if (index != -1)
        {
            androidx.media3.common.text.Cue cue = ((androidx.media3.common.text.Cue[]) primary)[index];
            if (cue != CueEntry.EMPTY)
            {
                return Collections.singletonList(cue);
            }
        }
        return Collections.EMPTY_LIST;
    }

    public void sendTrackingUrls(List list, Map map)
    {
        // In the tracking role, each template is first expanded with the macro map into a list
        // sized to the input.
        ArrayList list1 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String s : (List<String>) list)
        {
            list1.add(((MacroExpander) secondary).expand(s, map));
        }
        ArrayList list2 = new ArrayList<>();
        int size = list1.size();
        int i = 0;
        int i1 = 0;
        while (i1 < size)
        {
            Object o = list1.get(i1);
            i1++;
            // blank pages are not sent
            if (!Intrinsics.areEqual((String) o, "about:blank"))
            {
                list2.add(o);
            }
        }
        int size1 = list2.size();
        while (i < size1)
        {
            Object o = list2.get(i);
            i++;
            String s = (String) o;
            // The dispatcher is looked up from the stored context for each URL. Each request uses
            // the dispatcher's own context and a new listener and is queued rather than sent here.
            PingDispatcher dispatcher = PingDispatcher.provider.get((Context) primary);
            Context dispatcherContext = (Context) dispatcher.context;
            PingRequest request = new PingRequest(dispatcherContext, s, new PingListener());
            ((DispatchQueue) dispatcher.queue).enqueue(request);
        }
    }

    public com.google.android.gms.tasks.Task requestInAppReview()
    {
        Object[] args = new Object[1];
        // In the review role, the request is logged. When the service has no connection manager it
        // fails fast with status -1; otherwise it registers a completion source and posts a
        // connect task, returning a task that completes later.
        ReviewService service = (ReviewService) primary;
        PlayLogger logger = ReviewService.logger;
        args[0] = service.packageName;
        logger.info("requestInAppReview (%s)", args);
        if (service.connection == null)
        {
            Object[] args1 = new Object[0];
            // Level 6 is Log.ERROR, so the message prints only when that level is loggable for the
            // tag.
            if (Log.isLoggable("PlayCore", 6))
            {
                PlayLogger.print(logger.prefix, "Play Store app is either not installed or not the official version", args1);
            }
            Locale locale = Locale.getDefault();
            Integer integer = -1;
            HashMap messages = ReviewErrors.messages;
            Integer integer1 = -1;
            // Ternary binds looser than concatenation, so the text is either empty or the table
            // message plus a reference to the error code name. For example, a missing entry yields
            // "Review Error(-1): ".
            String s = String.format(locale, "Review Error(%d): %s", integer,
                    !messages.containsKey(integer1) ? ""
                    : (String) messages.get(integer1)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrors.names.get(integer1) + ")");
            Status status = new Status(-1, s, null, null);
            return TaskFactory.forFailure(new ReviewStatusException(status));
        }
        com.google.android.gms.tasks.TaskCompletionSource source = new com.google.android.gms.tasks.TaskCompletionSource();
        ServiceConnectionManager manager = service.connection;
        ServiceTask request = new ServiceTask(service, source, source, (byte) 0);
        // The source is registered and given its completion listener under the manager lock before
        // the connect task is posted, so it is already pending when the connection work runs.
        synchronized (manager.lock)
        {
            manager.pendingSources.add(source);
            source.getTask().addOnCompleteListener(new TaskListener(manager, source, (byte) 11));
        }
        synchronized (manager.lock)
        {
            // Every request increments the counter. A previous value above 0 only logs at level 3
            // (DEBUG); the connect task is still posted.
            if (manager.connectionCount.getAndIncrement() > 0)
            {
                PlayLogger managerLogger = manager.logger;
                Object[] args1 = new Object[0];
                if (Log.isLoggable("PlayCore", 3))
                {
                    PlayLogger.print(managerLogger.prefix, "Already connected to the service.", args1);
                }
            }
        }
        ServiceTask connect = new ServiceTask(manager, source, request, (byte) 1);
        manager.getHandler().post(connect);
        return source.getTask();
    }
}
