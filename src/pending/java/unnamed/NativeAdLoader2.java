/*
 * Handles an adapter's native-ad response. It reports the request and a successful adapter
 * response, creates a session, then hands the response to the load manager's processor on a
 * coroutine. The load manager is reached through a weak reference, so once it has been collected,
 * a response is dropped without any reporting.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import kotlin.reflect.KProperty;

// Handles adapter responses while native ads are loading
public final class NativeAdLoader2 implements NativeAdRequestListener {
    public static final KProperty[] DELEGATED_PROPERTIES = {PropertyReferences.create(NativeAdLoader2.class,
            "nativeAdLoadManager",
            "getNativeAdLoadManager()Lcom/monetization/ads/nativeads/NativeAdLoadManager;")};

    // holds the load manager only weakly
    public final NativeAdHelper loadManager;

    public final AdController adRequestSender;
    public final MultiWrapper adTracker;
    public final AdConfig requestConfig;
    public final NativeAdHolder adResponseFactory;

    public NativeAdLoader2(AdLoadManager adLoadingResult, AdConfig requestConfig, NativeAdHolder adResponseFactory) {
        this.requestConfig = requestConfig;
        this.adResponseFactory = adResponseFactory;
        // Wraps the manager so the loader doesn't keep it alive; the sender and tracker are built
        // from the same manager's config.
        this.loadManager = new NativeAdHelper(adLoadingResult);
        this.adRequestSender = new AdController(adLoadingResult.config, adLoadingResult.requestData);
        this.adTracker = new MultiWrapper(adLoadingResult.config);
    }

    @Override
    public final void onAdapterResponse(Context context, PreloadRequest4 preloadInfo) {
        // The payload must be a NativeAdResponse, since it is cast without a check.
        Object payload = preloadInfo.payload;
        KProperty property = DELEGATED_PROPERTIES[0];

        AdLoadManager adLoadManager = (AdLoadManager) ((WeakReference) loadManager.delegate).get();
        if (adLoadManager != null) {
            // The adapter-loading phase starts before any reporting.
            adLoadManager.phaseTracker.startPhase(LoadingPhase.ADAPTER_LOADING);

            NativeAdResponse response = (NativeAdResponse) payload;

            DataSourceHolder3 adResponseParser = new DataSourceHolder3((byte) 4);

            adRequestSender.reportAdRequest(context, preloadInfo, adTracker);

            java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            if ((!BorderModifierFactory.isNotEmpty(emptyMap) ? null : emptyMap) == null) {
                new LinkedHashMap<>();
            }

            RequestHelper requestHelper = adResponseParser.createReportData(preloadInfo, requestConfig, response);
            // Marks the report as successful before it is sent as the ADAPTER_RESPONSE event.
            requestHelper.putOrUndefined("success", "status");

            adRequestSender.sendEvent(context, preloadInfo, ReportEventType.ADAPTER_RESPONSE, requestHelper);

            AdController session = adResponseFactory.createSession(preloadInfo);

            // When the manager's state is 1, the response is still reported and a session still
            // created, but no processing is launched.
            if (adLoadManager.state == 1) {
                return;
            }

            NativeAdResponse adResponse = (NativeAdResponse) payload;

            ResponseProcessor responseProcessor = adLoadManager.responseProcessor;

            NativeAdHolder adResponseBuilder = adLoadManager.adResponseFactory;

            // Processing runs in the processor's own scope with an empty context and default
            // start, so this method returns without waiting for it.
            BuildersKt.launch((LaunchScope) responseProcessor.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriFetchCoroutine(responseProcessor, preloadInfo, adResponse, session, adResponseBuilder,
                            null, (byte) 5));
        }
    }
}
