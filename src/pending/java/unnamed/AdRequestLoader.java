/*
 * Holds five untyped slots and an int counter whose meaning depends on which constructor filled
 * them, and each method casts the slots back to the types its constructor stored. createAdRequest
 * turns a configuration, load params and unit info into a report bundle tagged with bind type,
 * native ad type and size. loadAds caps calls at five, then for each requested unit builds a
 * request, rewrites its query string when the host is in a known list, and enqueues it, gathering
 * results in a per-call session. The other two constructors fill the slots with track-group arrays
 * or with looper-bound handlers.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.monetization.ads.network.core.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestLoader
{
    /**
     * The slot names only fit the requirements constructor; elsewhere these fields hold whatever
     * types their constructor was given, so each method must only be called on an instance built
     * by its matching constructor.
     */
    public final Object appContext;
    public final Object adType;
    public Object config;
    public final Object mainHandler;
    public int attemptCount;
    public final Object workerHandler;

    /**
     * Builds an instance for createAdRequest; the counter starts at 0, so no bind_type is written
     * unless attemptCount is changed afterwards.
     */
    public AdRequestLoader(AdConfiguration appConfig, String adTypeValue, AdLoadParams mainHandler, AdUnitInfo config, ReportDataProvider workerHandler)
    {
        this.appContext = appConfig;
        this.adType = adTypeValue;
        this.mainHandler = mainHandler;
        this.config = config;
        this.workerHandler = workerHandler;
        this.attemptCount = 0;
    }

    /**
     * Stores the track-group arrays and sets attemptCount to the length of the first array; a null
     * first array throws NullPointerException.
     */
    public AdRequestLoader(int[] appContext, TrackGroupList[] adType, int[] mainHandler, int[][][] config, TrackGroupList workerHandler)
    {
        this.appContext = appContext;
        this.adType = adType;
        this.config = config;
        this.mainHandler = mainHandler;
        this.workerHandler = workerHandler;
        this.attemptCount = appContext.length;
    }

    /**
     * Builds an instance for loadAds, keeping the application context rather than the given one in
     * workerHandler; attemptCount starts at 0.
     */
    public AdRequestLoader(Context context, AdConfiguration appConfig, AdSettingsProvider adTypeValue, DeviceInfoProvider deviceInfo, AdRequestSettings handlerTask)
    {
        this.appContext = appConfig;
        this.adType = adTypeValue;
        this.mainHandler = deviceInfo;
        this.config = handlerTask;
        this.workerHandler = context.getApplicationContext();
    }

    public DataBundle createAdRequest()
    {
        AdSize size;
        String bindType;
        ReportDataProvider factory = (ReportDataProvider) this.workerHandler;
        AdLoadParams mainHandlerValue = (AdLoadParams) this.mainHandler;
        AdUnitInfo configValue = (AdUnitInfo) this.config;
        AdConfiguration appConfig = (AdConfiguration) this.appContext;
        DataBundle requestHelper = factory.createReportData(mainHandlerValue, appConfig, configValue);
        int attempts = this.attemptCount;
        // attemptCount selects the bind_type value: 0 writes none, 1 writes custom, 2 writes
        // template, and any other value ends in a NullPointerException from throw null.
        if (attempts != 0)
        {
            if (attempts != 1)
            {
                if (attempts != 2)
                {
                    throw null;
                }
                bindType = "template";
            }
            else
            {
                bindType = "custom";
            }
            requestHelper.putValue(bindType, "bind_type");
        }
        requestHelper.putString((String) this.adType, "native_ad_type");
        // Width, height and size type are written only when the configuration holds a size;
        // otherwise the bundle carries just the type keys.
        size = (AdSize) appConfig.sizeHolder.value;
        if (size != null)
        {
            requestHelper.putValue(SizeTypeNames.nameOf(size.sizeType), "size_type");
            requestHelper.putValue(size.width, "width");
            requestHelper.putValue(size.height, "height");
        }
        requestHelper.second = mainHandlerValue.reportExtras;
        return requestHelper;
    }

    /**
     * Builds the requirements form: the listener goes to adType, mainHandler runs on the caller's
     * looper, and a newly started background HandlerThread backs workerHandler, so each instance
     * starts its own thread.
     */
    public AdRequestLoader(Context context, RequirementsListener listener)
    {
        RequirementFlags defaultFlags = RequirementDefaults.DEFAULT;
        appContext = context.getApplicationContext();
        adType = listener;
        // Threads without a looper fall back to the main looper, so construction works from any
        // thread.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null)
            myLooper = Looper.getMainLooper();

        mainHandler = new Handler(myLooper, null);
        int i = PlatformInfo.sdkVersion;
        HandlerThread handlerthread = new HandlerThread("ExoPlayer:RequirementsWatcherBackground");
        handlerthread.start();
        workerHandler = new Handler(handlerthread.getLooper());
    }

    /**
     * Each call counts as one attempt against the limit, whatever the list size.
     */
    public void loadAds(Context context, List list, AdLoadListener callback, Object tag)
    {
        attemptCount++;
        // Calls 1 to 5 proceed; from the sixth on only onAttemptsExceeded runs, and nothing in
        // this class lowers the counter again.
        if (attemptCount <= 5)
        {
            Context appCtx = (Context)this.workerHandler;
            AdConfiguration loadConfig = (AdConfiguration)this.appContext;
            AdSettingsProvider adTypeValue = (AdSettingsProvider)this.adType;
            AdRequestSettings handlerTask = (AdRequestSettings)this.config;
            DeviceInfoProvider deviceInfo = (DeviceInfoProvider)this.mainHandler;
            AdRequestFactory requestFactory = new AdRequestFactory(appCtx, loadConfig, adTypeValue, deviceInfo, handlerTask);
            AdLoadSession session = new AdLoadSession();
            session.requestFactory = requestFactory;
            session.results = new ArrayList();
            // An empty list reports an empty result list at once, before the session's listener is
            // set.
            if (list.isEmpty())
            {
                callback.onAdsLoaded((ArrayList)session.results);
                return;
            }
            session.listener = callback;
            for (AdUnitRequest item : (List<AdUnitRequest>) list)
            {
                // The session counts one pending request per item, and each item's parser,
                // validator and session callback are bundled into the pair given to its response
                // listener.
                session.pendingCount++;
                AdRequestFactory factory = (AdRequestFactory)session.requestFactory;
                SessionCallback sessionCallback = new SessionCallback(session, (byte)20);
                ResponseParser parser = new ResponseParser(item);
                ResponseValidator validator = new ResponseValidator(context, item);
                DataBundle bundle = new DataBundle(0);
                bundle.first = parser;
                bundle.second = validator;
                CallbackPair callbacks = new CallbackPair(sessionCallback, bundle, (byte)28);
                RequestQueueHolder queueHolder = (RequestQueueHolder)factory.queueHolder;
                AdSettingsProvider settingsProvider = (AdSettingsProvider)factory.settingsProvider;
                AdConfiguration configuration = (AdConfiguration)factory.configuration;
                DeviceInfoProvider itemDeviceInfo = (DeviceInfoProvider)factory.deviceInfoProvider;
                AdRequestSettings requestSettings = (AdRequestSettings)factory.requestSettings;
                ParameterStore parameterStore;
                List hosts;
                AdSettings settings;
                String url;
                Uri uri;
                Map map;
                ValueHolder settingsHolder;
                ResponseListener listener;
                ConnectionInfo connectionInfo;
                ValueHolder connectionHolder;
                CallbackPair settingsPair;
                queueHolder.getClass();
                new TaggedValue((byte)17);
                parameterStore = new ParameterStore();
                // A null url is parsed as an empty string, so Uri.parse gets non-null input.
                url = item.url;
                if (url == null)
                    url = "";
                uri = Uri.parse(url);
                hosts = (List)TrustedHosts.HOSTS.getValue();
                // Requests to known hosts get their query parameters rebuilt by the transformer
                if (CollectionUtils.contains(hosts, uri.getHost()))
                {
                    QueryParamsTransformer transformer = new QueryParamsTransformer(parameterStore, itemDeviceInfo, configuration, context, (byte)26);
                    Iterable queryParameterNames = uri.getQueryParameterNames();
                    if (queryParameterNames != null)
                    {
                        // Parameters are copied in order into a LinkedHashMap sized from the name
                        // count with a floor of 16; a repeated name keeps only its first value, so
                        // ?a=1&a=2&b=3 enters the transformer as a=1, b=3.
                        int capacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(queryParameterNames, 10));
                        if (capacity < 16)
                            capacity = 16;
                        map = new LinkedHashMap(capacity);
                        for (String name : (Iterable<String>) queryParameterNames)
                            map.put(name, uri.getQueryParameter(name));

                    } else
                    {
                        map = null;
                    }
                    if (map == null)
                    {
                        // No names gives the shared empty map, so the transformer receives a
                        // QueryParams on both paths.
                        map = EmptyMapHolder.INSTANCE;
                    }
                    QueryParams params = (QueryParams)transformer.invoke(new QueryParams(map));
                    // Scheme, host and path are kept; the old query is dropped and the transformed
                    // parameters are appended in map order to form the request url.
                    Uri.Builder builder = uri.buildUpon().clearQuery();
                    for (Map.Entry entry : (Set<Map.Entry>) params.values.entrySet())
                    {
                        builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
                    }
                    url = builder.build().toString();
                }
                settingsHolder = new ValueHolder(requestSettings);
                listener = new ResponseListener(callbacks);
                settings = settingsProvider.getSettings();
                connectionInfo = ConnectionInfoProvider.get(context);
                connectionHolder = new ValueHolder(connectionInfo);
                settingsPair = new CallbackPair(context, settings);
                // The request gets the rewritten url for known hosts and the original, or empty,
                // url otherwise.
                Request request = new NativeAdRequest(context, configuration, settings, url, listener, item, settingsHolder, connectionInfo, connectionHolder, settingsPair);
                // Every request from one call carries the caller's tag.
                request.setTag(tag);
                ((AdRequestQueue)queueHolder.queue).enqueue(request);
            }
            return;
        } else
        {
            callback.onAttemptsExceeded();
            return;
        }
    }
}
