package ru.yandex.searchlib.stat;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.StatEventReporter;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

@SuppressWarnings("WeakerAccess")
public class MetricaLogger {

    @NonNull
    public StatEventReporter reporter = new StatEventReporter() {
        @Override
        public void reportEvent(final String eventName, final Map<String, Object> params) { /*do nothing*/ }

        @Override
        public void reportError(final String message, final Throwable throwable) { /*do nothing*/ }
    };

    public final void logApplicationOpen(@NonNull final String kind,
                                         @NonNull final String application,
                                         @NonNull final String source,
                                         @NonNull final String intentAction,
                                         @Nullable final String intentData) {
        final ParamsBuilder paramsBuilder = createParamsBuilder(4);
        paramsBuilder.put("kind", toKind(kind));
        paramsBuilder.put("source", source);
        paramsBuilder.put("application", application);
        // Null or empty data is written as the literal "null", for example
        // "android.intent.action.VIEW:null".
        paramsBuilder.put("intent", intentAction + ":" + (TextUtils.isEmpty(intentData) ? "null" : intentData));
        sendEvent("searchlib_application_open", paramsBuilder);
    }

    public final void logApplicationEvent(@NonNull final String eventName,
                                          @Nullable final String application) {
        final ParamsBuilder paramsBuilder = createParamsBuilder(1);
        paramsBuilder.put("application", application);
        sendEvent(eventName, paramsBuilder);
    }

    public final void logScheduleFailed(@NonNull final String reason) {
        final ParamsBuilder paramsBuilder = createParamsBuilder(1);
        paramsBuilder.put("reason", reason);
        sendEvent("searchlib_informers_update_schedule_failed", paramsBuilder);
    }

    public final void logError(@NonNull final String message,
                               @NonNull final Throwable tr) {
        // Errors skip ParamsBuilder, so no place, version or timestamp is attached to them.
        final AndroidLog log = Log.logger;
        reporter.reportError(message, tr);
    }

    public final void logSplashAction(final boolean optIn,
                                      @NonNull final String action,
                                      @NonNull final String kind) {
        final ParamsBuilder paramsBuilder = createParamsBuilder(3);
        paramsBuilder.put("kind", kind);
        paramsBuilder.put("opt_in", optIn);
        paramsBuilder.put("action", action);
        sendEvent("searchlib_splash_action", paramsBuilder);
    }

    public final void logSplashShown(final boolean optIn,
                                     @NonNull final String kind) {
        final ParamsBuilder paramsBuilder = createParamsBuilder(2);
        paramsBuilder.put("kind", kind);
        paramsBuilder.put("opt_in", optIn);
        sendEvent("searchlib_splash_shown", paramsBuilder);
    }

    /**
     * Reports the result of a request to add a widget to the home screen.
     * GUESS: event and parameter names follow the library's other events; the source is the
     * caller's code of the place the install was started from, and the result is the
     * AppWidgetUtils.AppWidgetInstallListener status.
     */
    public final void logWidgetInstallResult(@Nullable final String widgetClassName,
                                             final int source,
                                             final int resultCode) {
        final ParamsBuilder paramsBuilder = createParamsBuilder(3);
        paramsBuilder.put("widget", widgetClassName);
        paramsBuilder.put("source", source);
        paramsBuilder.put("result", resultCode);
        sendEvent("searchlib_widget_install_result", paramsBuilder);
    }

    public final ParamsBuilder createParamsBuilder(final int size) {
        // Example: size 2 gives capacity 5.
        return new ParamsBuilder(size + 3); //we always add 3 default parameters
    }

    /** Same as createParamsBuilder: room for size values plus the three added on sending. */
    public final ParamsBuilder createParams(final int size) {
        return createParamsBuilder(size);
    }

    /** Same as sendEvent: adds place, version and timestamp, then reports the event. */
    public final void reportEvent(final String eventName, final ParamsBuilder paramsBuilder) {
        sendEvent(eventName, paramsBuilder);
    }

    public final void sendEvent(final String eventName,
                                final ParamsBuilder paramsBuilder) {
        // Written last, so a caller value under place, version or timestamp is always overwritten.
        paramsBuilder.put("place", "SearchLib");
        paramsBuilder.put("version", "6030000");
        // Truncated to whole seconds: 1500 ms becomes 1.
        paramsBuilder.put("timestamp", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        final AndroidLog log = Log.logger;
        reporter.reportEvent(eventName, paramsBuilder.params);
    }

    /**
     * Unknown kinds map to an empty string. A null value throws NullPointerException from the
     * string switch.
     */
    public static String toKind(@NonNull final String value) {
        switch (value) {
            case "bar":
                return "bar";
            case "widget":
                return "widget";
            default:
                return "";
        }
    }

    /** Same as toKind. */
    public static String getKind(@NonNull final String value) {
        return toKind(value);
    }

    /** The install promo for the given application was shown. */
    public final void reportPromoShown(@Nullable final String application) {
        // GUESS: event name and parameter follow logApplicationEvent.
        final ParamsBuilder paramsBuilder = createParamsBuilder(1);
        paramsBuilder.put("application", application);
        sendEvent("searchlib_promo_shown", paramsBuilder);
    }

    /**
     * The user acted on the install promo: action is "install", "no" or "back".
     */
    public final void reportPromoAction(@NonNull final String action,
                                        @Nullable final String application) {
        // GUESS: event name and parameters follow logSplashAction.
        final ParamsBuilder paramsBuilder = createParamsBuilder(2);
        paramsBuilder.put("action", action);
        paramsBuilder.put("application", application);
        sendEvent("searchlib_promo_action", paramsBuilder);
    }

    /**
     * Reports an error through the reporter.
     */
    public final void reportError(final String message, final Throwable throwable) {
        reporter.reportError(message, throwable);
    }
}
