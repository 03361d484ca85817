/*
 * Logs search UI events (suggest clicks, overlay clicks and voice errors) through MetricaLogger,
 * and forwards application launches to its logApplicationOpen. Each event starts from
 * createParams, which reserves room and puts the normalized "kind" first. Each event then adds its
 * own values before sendEvent appends place, version and timestamp.
 */
package ru.yandex.searchlib.stat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchUiStat implements ApplicationLaunchStat {

    @NonNull
    public final MetricaLogger metricaLogger;

    public SearchUiStat(@NonNull final MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
    }

    public final void logSuggestClicked(@NonNull final String kind,
                                        @NonNull final String type,
                                        @Nullable final ParamsBuilder additionalParams
                                        ) {
        // One extra slot for "type"; capacity becomes 1 + 1 for kind + 3 defaults = 5.
        final ParamsBuilder paramsBuilder = createParams(kind, 1);
        paramsBuilder.put("type", type);
        if (additionalParams != null) {
            // Merged last, so additional params may replace "type" or "kind".
            paramsBuilder.merge(additionalParams);
        }
        metricaLogger.sendEvent("searchlib_suggest_clicked", paramsBuilder);
    }

    public final void logOverlayElementClick(@NonNull final String kind,
                                             @NonNull final String elementName) {
        final ParamsBuilder paramsBuilder = createParams(kind, 1);
        paramsBuilder.put("element", elementName);
        metricaLogger.sendEvent("searchlib_overlay_element_click", paramsBuilder);
    }

    public final void logVoiceError(@NonNull final String kind,
                                    @NonNull final String error) {
        final ParamsBuilder paramsBuilder = createParams(kind, 1);
        // Writes the same "kind" value createParams already stored, so the key keeps its first
        // position.
        paramsBuilder.put("kind", MetricaLogger.toKind(kind));
        paramsBuilder.put("error", error);
        metricaLogger.sendEvent("searchlib_voice_ui_error", paramsBuilder);
    }

    @Override
    public final void logApplicationLaunch(
            @NonNull final String kind,
            @NonNull final String application,
            @NonNull final String source,
            @NonNull final String intentAction,
            @Nullable final String intentData) {

        // The raw kind is passed on; logApplicationOpen normalizes it with toKind.
        metricaLogger.logApplicationOpen(kind, application, source, intentAction, intentData);
    }

    public final @NonNull
    ParamsBuilder createParams(@NonNull final String kind,
                               final int additionalParamsCount) {
        // The +1 covers "kind", which is always put here before any event value.
        final ParamsBuilder paramsBuilder = metricaLogger.createParamsBuilder(additionalParamsCount + 1);
        paramsBuilder.put("kind", MetricaLogger.toKind(kind));
        return paramsBuilder;
    }

    /** Same as createParams: the params of an event, "kind" taken from the initiator. */
    public final @NonNull
    ParamsBuilder createInitiatorParams(@NonNull final String initiator,
                                        final int additionalParamsCount) {
        // initiator is normalized exactly like a kind.
        return createParams(initiator, additionalParamsCount);
    }
}
