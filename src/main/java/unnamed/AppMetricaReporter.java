/*
 * Sets up AppMetrica analytics, crash reporting and RTM error reporting for the app, and
 * initializes the library lazily exactly once. The once-only guarantee rests on the INSTANCE
 * monitor together with the volatile initialized flag. reportError calls initializeOnce before
 * forwarding. initializeOnce skips the lock once the flag is set, and otherwise runs
 * initializeAppMetrica with an empty experiment list. initializeAppMetrica builds the Pulse
 * config, initializes AppMetricaYandex, turns on activity tracking, applies the RtmConfig from
 * buildRtmConfig and activates push, in that order, and sets the flag only at the end.
 * reportRtmError does not trigger initialization.
 */
package unnamed;

import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.AppMetricaYandexConfig;
import io.appmetrica.analytics.PulseConfig;
import io.appmetrica.analytics.RtmConfig;
import io.appmetrica.analytics.RtmErrorEvent;
import io.appmetrica.analytics.push.AppMetricaPush;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import ru.yandex.translate.core.TranslateApp;

public final class AppMetricaReporter implements AnalyticsReporter {
    public static final AppMetricaReporter INSTANCE = new AppMetricaReporter();
    /**
     * Volatile so that the unlocked read in initializeOnce sees the write made under the lock. It
     * is set only as the last step of initializeAppMetrica, so if any earlier step throws, it
     * stays false and the next call retries the whole sequence.
     */
    public static volatile boolean initialized;

    /**
     * The environment is always production. A user id is attached only when the uuid is non-null
     * and the hash path below produces a value; otherwise the config is built without one.
     */
    public static RtmConfig buildRtmConfig(TranslateApp app) {
        RtmConfig.Builder builder = RtmConfig.newBuilder()
                .withProjectName("ATRANSLATE")
                .withUserAgent(ru.yandex.translate.utils.NetworkUtils.USER_AGENT);
        builder.withEnvironment(RtmConfig.Environment.PRODUCTION);
        String uuid = AppMetricaYandex.getUuid(app);
        String userId = null;
        if (uuid != null) {
            BigInteger maxUserId = UserIdBounds.max;
            OptionalValue hashed;
            // The user id is the absolute value of the first 8 bytes of the MD5 hash of the uuid.
            computeHash: {
                MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    hashed = new EmptyValue();
                    break computeHash;
                }
                // Reads the first 8 of the 16 MD5 digest bytes as a signed big-endian long. For
                // example, 0x80 followed by seven 0x00 bytes gives -9223372036854775808.
                long prefix = ByteBuffer.wrap(digest.digest(uuid.getBytes(StandardCharsets.UTF_8)))
                        .order(ByteOrder.BIG_ENDIAN).getLong();
                BigInteger number;
                try {
                    // Taking abs in BigInteger instead of on the long avoids overflow. For the
                    // example above, Math.abs would return the same negative number, while this
                    // returns 9223372036854775808.
                    number = new BigInteger(String.valueOf(prefix)).abs();
                } catch (Exception e) {
                    hashed = new EmptyValue();
                    break computeHash;
                }
                // A hash whose absolute value is above UserIdBounds.max yields no user id rather
                // than a clamped one.
                if (number.compareTo(UserIdBounds.max) > 0) {
                    hashed = new EmptyValue();
                } else {
                    hashed = new PresentValue(number.toString());
                }
            }
            // Each empty outcome leaves userId null: MD5 unavailable, a parse failure, or a value
            // above the bound.
            if (hashed.isPresent()) {
                userId = (String) hashed.get();
            }
        }
        if (userId != null) {
            builder.withUserId(userId);
        }
        return builder.build();
    }

    public final void reportError(String message, Throwable error) {
        initializeOnce();
        AppMetrica.reportError(message, error);
    }

    /**
     * Maps isFatal to the FATAL level and everything else to ERROR. Unlike reportError, this does
     * not call initializeOnce first.
     */
    public final void reportRtmError(String message, String service, String source, boolean isFatal, Map additionalInfo, String url, Throwable error) {
        // Determine the error level
        RtmErrorEvent.ErrorLevel level = isFatal
                ? RtmErrorEvent.ErrorLevel.FATAL
                : RtmErrorEvent.ErrorLevel.ERROR;

        // Build the base UUID info
        TranslateApp app = TranslateApp.instance;
        // The uuid entry goes in first and additionalInfo is merged after it, so a caller-supplied
        // "uuid" key overwrites the looked-up one.
        ArrayMap metadata = androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair[]{
                new kotlin.Pair("uuid", AppMetricaYandex.getUuid(app))
        });

        // Merge additional info if provided
        if (additionalInfo != null) {
            metadata.putAll(additionalInfo);
        }

        // Build and report the error
        RtmErrorEvent event = RtmErrorEvent.newBuilder(message)
                .withUrl(url)
                .withSource(source)
                .withVersion("122.2")
                .withService(service)
                .withAdditional(new org.json.JSONObject(metadata).toString())
                .withErrorLevel(level)
                .withStacktrace(error != null ? kotlin.ExceptionsKt.stackTraceToString(error) : null)
                .build();
        // The metadata map is sent as a JSON string. The stack trace is omitted when error is
        // null.
        AppMetricaYandex.reportRtmError(event);
    }

    /**
     * The unlocked check is the fast path. The flag is read again under the same lock inside
     * initializeAppMetrica, which reenters that lock here, so two racing callers initialize only
     * once. The empty list means no A/B variations are added.
     */
    public static void initializeOnce() {
        if (initialized) return;
        synchronized (INSTANCE) {
            if (!initialized) {
                initializeAppMetrica(kotlin.collections.EmptyList.INSTANCE);
            }
        }
    }

    /** Initializes AppMetrica before an event is reported, as initializeOnce does. */
    public static void ensureInitialized() {
        initializeOnce();
    }

    /**
     * Once the library is initialized, later calls return at once, so experiments passed after
     * that are ignored. The cast of each element to Number is unchecked, so a non-Number element
     * throws ClassCastException inside the loop, before anything is initialized.
     */
    public static final void initializeAppMetrica(List experiments) {
        synchronized (INSTANCE) {
            if (initialized) return;
            TranslateApp app = TranslateApp.instance;
            PulseConfig.Builder pulseConfigBuilder = PulseConfig.newBuilder(app, "ATRANSLATE");

            // Add experiments configuration.
            for (Number number : (List<Number>) experiments) {
                long id = number.longValue();
                // Each id becomes a variation named "ab-" plus the id, with the id as its value;
                // for example, 42 gives "ab-42" = "42".
                pulseConfigBuilder.addVariation("ab-" + id, String.valueOf(id));
            }
            pulseConfigBuilder.withChannelId(4);

            // Initialize AppMetrica analytics.
            AppMetricaYandex.initialize(
                    app,
                    AppMetricaYandexConfig.newInternalConfigBuilder("00000000-0000-0000-0000-000000000000")
                            .withPulseConfig(pulseConfigBuilder.build())
                            .withAppOpenTrackingEnabled(false)
                            .withRevenueAutoTrackingEnabled(false)
                            .build()
            );

            // Enable automatic activity tracking.
            AppMetrica.enableActivityAutoTracking(app);

            // Build and update the RtmConfig separately.
            RtmConfig rtmConfig = buildRtmConfig(app);
            AppMetricaYandex.updateRtmConfig(rtmConfig);

            // Activate push notification support.
            AppMetricaPush.activate(app);

            // Set only after every step above has returned.
            initialized = true;
        }
    }
}
