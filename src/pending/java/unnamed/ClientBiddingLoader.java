/*
 * Coroutine body that validates one adapter configuration, then registers the adapter and reports
 * the outcome as a stats event. create copies every field into a fresh instance bound to the new
 * continuation, and invoke builds such an instance and runs invokeSuspend with Unit. A validation
 * failure returns early with an error result and nothing registered or reported. Otherwise the
 * returned PrefetchedMediationInfo carries the no-data result with code 1003.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ClientBiddingLoader extends SuspendBlock implements TwoArgCallable {
    public final BiddingEngine engine;
    public final AdapterConfig config;
    public final Context context;
    public final AdFormat adType;
    public final long requestTime;
    public final BidResolver resolver;

    public ClientBiddingLoader(BiddingEngine engine, AdapterConfig config, Context context, AdFormat adType, long requestTime, BidResolver resolver, CoroutineStep continuation) {
        this.engine = engine;
        this.config = config;
        this.context = context;
        this.adType = adType;
        this.requestTime = requestTime;
        this.resolver = resolver;
        super(2, continuation);
    }

    @Override
    public final CoroutineStep create(Object value, CoroutineStep continuation) {
        return new ClientBiddingLoader(this.engine, this.config, this.context, this.adType, this.requestTime, this.resolver, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClientBiddingLoader) this.create((CoroutineScope) scope, (CoroutineStep) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message = "No mediation data was received. Possibly, Client Bidding adapters are not connected";
        BiddingEngine engine = this.engine;
        RuntimeHelpers.throwOnFailure(result);
        AdapterConfig config = this.config;
        String adapterName = config.adapterName;
        Map parameters = config.parameters;
        // Only the adapter name and parameters are known here; the other five slots are left null.
        MediationEntry mediationNetwork = new MediationEntry(adapterName, parameters, null, null, null, null, null);
        int errorCode = 1003;
        try {
            // Only IllegalArgumentException is caught; anything else propagates out of the
            // coroutine.
            BiddingEngine.validate(engine, mediationNetwork);
        } catch (IllegalArgumentException illegalArgumentException) {
            int failureKind;
            // failureKind picks both the message and the code. Kind 2 gives 'The provided
            // configuration is invalid' with 1002, kind 4 gives 'The fetched data is invalid' with
            // 1004, and kind 3 keeps the no-data text with 1003.
            if (illegalArgumentException instanceof IllegalArgumentException) {
                failureKind = 2;
            } else {
                failureKind = 4;
            }
            if (failureKind != 2) {
                if (failureKind != 3) {
                    if (failureKind != 4) {
                        throw null;
                    }
                    message = "The fetched data is invalid";
                }
            } else {
                message = "The provided configuration is invalid";
            }
            if (failureKind != 2) {
                if (failureKind != 3) {
                    if (failureKind != 4) {
                        throw null;
                    }
                    errorCode = 1004;
                }
            } else {
                errorCode = 1002;
            }
            Integer code = errorCode;
            Object defaults = AdResult.DEFAULT;
            ResultLogger logger = ResultDefaults.LOGGER;
            AdResult adResult = new AdResult(message, code);
            String failedAdapter = mediationNetwork.adapterName;
            // Returns before registration and reporting, so a rejected configuration sends no
            // stats event.
            return new PrefetchedMediationInfo(failedAdapter, adResult);
        }
        AdapterRegistry registry = (AdapterRegistry) engine.registry;
        Context context = this.context;
        // Registers the entry with the context and the adapter base class before any reporting.
        registry.register(context, mediationNetwork, com.monetization.ads.mediation.base.a.class);
        Integer noDataCode = 1003;
        Object defaults = AdResult.DEFAULT;
        ResultLogger logger = ResultDefaults.LOGGER;
        AdResult noDataResult = new AdResult("No mediation data was received. Possibly, Client Bidding adapters are not connected",
                noDataCode);
        PrefetchedMediationInfo prefetchedMediationInfo = new PrefetchedMediationInfo(adapterName, noDataResult);
        ReportingContext reporting = (ReportingContext) engine.reporting;
        SdkEnvironment environment = reporting.environment;
        Map params = EmptyCollections.MAP;
        // EmptyCollections.MAP is used only if it is mutable; otherwise a fresh LinkedHashMap is
        // made, so params is always writable. The same fallback recurs for each map below.
        if (!SharedUtils.isMutableMap(params)) {
            params = null;
        }
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        AdFormat adType = this.adType;
        String orientation = "undefined";
        // A null ad type is reported as the literal 'undefined'; duration is always 'undefined' on
        // this path.
        if (adType == null) {
            params.put("ad_type", "undefined");
        } else {
            params.put("ad_type", adType);
        }
        params.put("duration", "undefined");
        LinkedHashMap resultParams = new LinkedHashMap<>();
        resultParams.put("adapter", prefetchedMediationInfo.adapter);
        NetworkWinnerInfo winner = prefetchedMediationInfo.winner;
        // winner_name and winner_ad_unit appear only when a winner is set.
        if (winner != null) {
            resultParams.put("winner_name", winner.name);
            resultParams.put("winner_ad_unit", winner.adUnitId);
        }
        AdResult status = prefetchedMediationInfo.result;
        // Locale.ROOT keeps the lowercased enum name independent of the device locale.
        resultParams.put("status", status.status.name().toLowerCase(Locale.ROOT));
        Number statusCode = status.errorCode;
        if (statusCode != null) {
            // On this path this yields error_code '1003', and error_message carries the no-data
            // text.
            resultParams.put("error_code", String.valueOf(statusCode.intValue()));
        }
        String errorMessage = status.message;
        if (errorMessage != null) {
            resultParams.put("error_message", errorMessage);
        }
        params.putAll(resultParams);
        // The adapter name is read back from the map to tag the second report.
        String reportedAdapter = (String) resultParams.get("adapter");
        ReportParamsBuilder paramsBuilder = new ReportParamsBuilder((byte) 4);
        ExtraParamsMapper extrasMapper = new ExtraParamsMapper((byte) 23);
        AdConfig adConfig = reporting.adConfig;
        RequestHelper baseParams = paramsBuilder.build(adConfig, null);
        RequestHelper extraParams = extrasMapper.map(adConfig.extras);
        Map orientationParams = new LinkedHashMap<>();
        if (!SharedUtils.isMutableMap(orientationParams)) {
            orientationParams = null;
        }
        if (orientationParams == null) {
            orientationParams = new LinkedHashMap<>();
        }
        int screenOrientation = adConfig.orientation;
        // Orientation 1 maps to 'portrait', 2 to 'landscape', and any other value stays
        // 'undefined'.
        if (screenOrientation != 1) {
            if (screenOrientation == 2) {
                orientation = "landscape";
            }
        } else {
            orientation = "portrait";
        }
        orientationParams.put("orientation", orientation);
        // Base request params and extras are merged first; metadata comes from the merged result
        // and may be null.
        RequestHelper mergedParams = AppUtilsRest.mergeResponseHeaders(baseParams, extraParams);
        ReportMetadata metadata = (ReportMetadata) mergedParams.metadata;
        if (metadata == null) {
            metadata = null;
        }
        LinkedHashMap requestParams = MapUtils.plus((Map) mergedParams.params, orientationParams);
        if (!SharedUtils.isMutableMap(requestParams)) {
            requestParams = null;
        }
        // The final event map is the outcome params plus the request params with orientation. A
        // null or immutable requestParams is replaced by an empty map.
        LinkedHashMap combinedParams = MapUtils.plus(params, requestParams == null ? new LinkedHashMap<>() : requestParams);
        if (!SharedUtils.isMutableMap(combinedParams)) {
            combinedParams = null;
        }
        LinkedHashMap eventParams = combinedParams == null ? new LinkedHashMap<>() : combinedParams;
        // Both sends below share this copy rather than the working map.
        LinkedHashMap eventParamsCopy = new LinkedHashMap<>(eventParams);
        StatsEvent statsEvent = new StatsEvent("client_bidding_loading_result", eventParamsCopy, metadata);
        Context appContext = environment.appContext;
        // The same event goes out twice: once through the reporter obtained with a ReporterConfig
        // built from the app context, and once through StatsReporter under
        // CLIENT_BIDDING_LOADING_RESULT with the adapter name.
        AndroidUtils.obtainSingleton(context, new ReporterConfig(appContext, (byte) 6)).send(statsEvent);
        new StatsReporter(context, (byte) 13).sendStatsEvent(EventType.CLIENT_BIDDING_LOADING_RESULT, eventParamsCopy, reportedAdapter, null);
        return prefetchedMediationInfo;
    }
}
