/*
 * Builds one of many SDK objects on demand: the byte kind picks a branch in invoke(), which makes
 * a fresh object, or does a fresh lookup, each time it runs. Shared instances for kinds 0 to 25
 * are made once in the static block. Other kinds can only come from calling a constructor
 * directly. Kinds 26 to 28 have their own branches, and any other value falls to the default. Any
 * exception thrown while building passes through sneakyThrow unchanged, so checked exceptions
 * leave invoke() undeclared and unwrapped.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.monetization.ads.utils.logger.collectors.MobileAdsNetworkLogsCollector;

import java.lang.annotation.Annotation;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.X509TrustManager;

/**
 * Extending Kotlin's Lambda and implementing Function0 lets each instance be passed where a
 * no-argument Kotlin function is expected.
 */
public final class LazyComponent extends Lambda implements Function0 {


    /**
     * The static block fills all 26 slots with arity 0 and the kind that matches the slot number,
     * so SLOT_7 builds what case 7 builds.
     */
    public static final LazyComponent SLOT_0;


    public static final LazyComponent SLOT_1;


    public static final LazyComponent SLOT_2;


    public static final LazyComponent SLOT_3;


    public static final LazyComponent SLOT_4;


    public static final LazyComponent SLOT_5;


    public static final LazyComponent SLOT_6;


    public static final LazyComponent SLOT_7;


    public static final LazyComponent SLOT_8;


    public static final LazyComponent SLOT_9;


    public static final LazyComponent SLOT_10;


    public static final LazyComponent SLOT_11;


    public static final LazyComponent SLOT_12;


    public static final LazyComponent SLOT_13;


    public static final LazyComponent SLOT_14;


    public static final LazyComponent SLOT_15;


    public static final LazyComponent SLOT_16;


    public static final LazyComponent SLOT_17;


    public static final LazyComponent SLOT_18;


    public static final LazyComponent SLOT_19;


    public static final LazyComponent SLOT_20;


    public static final LazyComponent SLOT_21;


    public static final LazyComponent SLOT_22;


    public static final LazyComponent SLOT_23;


    public static final LazyComponent SLOT_24;


    public static final LazyComponent SLOT_25;
    // Selects which value invoke() creates.
    public final byte kind;

    /**
     * The arity goes to Lambda, which reports it as the function's parameter count.
     */
    public LazyComponent(byte b, int arity) {
        super(arity);
        this.kind = b;
    }

    /**
     * Fixes the arity at 0 and accepts any byte, including kinds that have no static slot.
     */
    public LazyComponent(ComponentOwner owner, byte b) {
        super(0);
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // The outer try covers every branch, so a checked exception such as the
        // CertificateException in case 21 is rethrown as itself.
        try {
            switch(this.kind) {
                case 0:
                    return new DefaultDependencies();
                case 1:
                    // Case 1 turns a CertificateException into a null result, while case 21 lets
                    // the same failure propagate.
                    try {
                        CertificateFactory factory = CertificateFactory.getInstance("X.509");
                        return factory;
                    } catch (CertificateException e) {
                        return null;
                    }
                case 2:
                    // Serial names pair with values() by position, so the enum's declaration order
                    // decides which constant maps to "success"; each entry gets a null annotation
                    // array.
                    return SerializationHelpers.createEnumSerializer("com.monetization.ads.base.model.mediation.prefetch.PrefetchedMediationResultStatus", PrefetchedMediationResultStatus.values(), new String[]{"success", "error"}, new Annotation[][]{null, null});
                case 3:
                    return SerializationHelpers.wrap(SerializerDefaults.DEFAULT);
                case 4: {
                    HostsConfig config = AdHosts.CONFIG;
                    // Produces the split pieces of the fixed host string, keeps only the non-blank
                    // ones, and returns them with one more fixed entry appended by
                    // CollectionsKt.plus.
                    Iterable hosts = StringUtils.split("adsdk.yandex.ru,yandex.ru", new String[]{","}, 6);
                    ArrayList nonBlankHosts = new ArrayList<>();
                    for (Object host : hosts) {
                        if (!StringUtils.isBlank((String) host)) {
                            nonBlankHosts.add(host);
                        }
                    }
                    HostsConfig configAgain = AdHosts.CONFIG;
                    return CollectionsKt.plus(nonBlankHosts, "yandex.com/ads");
                }
                case 5:
                    // Reads both shared instances at call time, so each new interceptor uses
                    // whatever those getters return then.
                    return new NetworkLogsInterceptor(AppUtils.getInstance(), MobileAdsNetworkLogsCollector.Companion.getInstance());
                case 6:
                    return new RequestRegistry();
                case 7:
                    return new EventDispatcher();
                case 8:
                    return new TaskScheduler(0);
                case 9:
                    return new SessionStore();
                case 10:
                    return new MetricsCollector();
                case 11:
                    X509TrustManager trustManager = TrustManagers.createDefault(null);
                    // A missing trust manager is only logged, so callers of this kind must handle
                    // a null result.
                    if(trustManager == null) {
                        ErrorReporter.warn("Failed to create default TrustManager");
                    }

                    return trustManager;
                case 12:
                    return new ImpressionTracker();
                case 13:
                    return new ClickTracker(0);
                case 14:
                    return new ConfigurationStore();
                case 15:
                    return new PreloadManager();
                case 16:
                    // Locale.US keeps the digits and the pattern's output the same whatever the
                    // device locale.
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                case 17:
                    return new AdUnitRegistry();
                case 18:
                    return DeviceInfo.create();
                case 19:
                    // The expression captures method, file and line from a stack frame; "at
                    // a.B.c(B.java:12)" gives "a.B.c", "B.java" and "12".
                    return new RegexPattern("at\\s+([^\\(]+)\\(([^:]+):(\\d+)\\)");
                case 20:
                    // Flag 0 is Base64.DEFAULT; the fixed constant is decoded into a new byte
                    // array on every call.
                    return Base64.decode("/9j/2wBDAAUDBAQEAwUEBAQFBQUGBwwIBwcHBw8LCwkMEQ8SEhEPERETFhwXExQaFRERGCEYGh0dHx8fExciJCIeJBweHx7/2wBDAQUFBQcGBw4ICA4eFBEUHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh7/xAAfAAABBQEBAQEBAQAAAAAAAAAAAQIDBAUGBwgJCgv/xAC1EAACAQMDAgQDBQUEBAAAAX0BAgMABBEFEiExQQYTUWEHInEUMoGRoQgjQrHBFVLR8CQzYnKCCQoWFxgZGiUmJygpKjQ1Njc4OTpDREVGR0hJSlNUVVZXWFlaY2RlZmdoaWpzdHV2d3h5eoOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4eLj5OXm5+jp6vHy8/T19vf4+fr/xAAfAQADAQEBAQEBAQEBAAAAAAAAAQIDBAUGBwgJCgv/xAC1EQACAQIEBAMEBwUEBAABAncAAQIDEQQFITEGEkFRB2FxEyIygQgUQpGhscEJIzNS8BVictEKFiQ04SXxFxgZGiYnKCkqNTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqCg4SFhoeIiYqSk5SVlpeYmZqio6Slpqeoqaqys7S1tre4ubrCw8TFxsfIycrS09TV1tfY2dri4+Tl5ufo6ery8/T19vf4+fo=", 0);
                case 21:
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    return certificateFactory;
                case 22:
                    // The expression captures name, optional flags, priority, thread id and the
                    // rest of a thread header line; "\"main\" prio=5 tid=1 Native" gives "main",
                    // no flags, "5", "1" and "Native".
                    return new RegexPattern("^\"(.*)\"\\s+(.+?)?\\s*prio=(\\d+)\\s+tid=(\\d+)\\s*(.*)$");
                case 23:
                    return new CrashReporter();
                case 24:
                    // Work posted to this handler runs on the main thread.
                    return new Handler(Looper.getMainLooper());
                case 25: {
                    // Picks the first environment whose marker class can be loaded.
                    Object detected = null;
                    Iterator environments = RuntimeEnvironment.ALL.iterator();

                    environmentSearch:
                    while(environments.hasNext()) {
                        Object candidate = environments.next();
                        List markerClasses = ((RuntimeEnvironment) candidate).markerClasses;
                        // An environment with an empty marker list is passed over, so it can never
                        // be detected.
                        if(markerClasses instanceof Collection && markerClasses.isEmpty()) {
                            continue;
                        }

                        Iterator classNames = markerClasses.iterator();

                        while(classNames.hasNext()) {
                            String className = (String) classNames.next();

                            // Catching Throwable lets a class that is missing or fails to link
                            // move the search on to the next name instead of failing invoke().
                            try {
                                Class.forName(className);
                                detected = candidate;
                                break environmentSearch;
                            } catch (Throwable ignored) {
                            }
                        }
                    }

                    // Returns null when no marker class of any environment can be loaded.
                    return (RuntimeEnvironment) detected;
                }
                case 26: {
                    int version = FeatureDefaults.version;
                    return new FeatureFlags();
                }
                case 27:
                    return new EmptyProvider();
                case 28:
                    return new NoOpListener();
                default:
                    // Covers every kind not matched above, including bytes from direct constructor
                    // calls.
                    return new NoOpCallback();
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable itself; the throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast passes the
        // compiler's exception check and the original checked exception propagates unchanged.
        throw (T) thrown;
    }

    static {
        SLOT_0 = new LazyComponent((byte)0, 0);
        SLOT_1 = new LazyComponent((byte)1, 0);
        SLOT_2 = new LazyComponent((byte)2, 0);
        SLOT_3 = new LazyComponent((byte)3, 0);
        SLOT_4 = new LazyComponent((byte)4, 0);
        SLOT_5 = new LazyComponent((byte)5, 0);
        SLOT_6 = new LazyComponent((byte)6, 0);
        SLOT_7 = new LazyComponent((byte)7, 0);
        SLOT_8 = new LazyComponent((byte)8, 0);
        SLOT_9 = new LazyComponent((byte)9, 0);
        SLOT_10 = new LazyComponent((byte)10, 0);
        SLOT_11 = new LazyComponent((byte)11, 0);
        SLOT_12 = new LazyComponent((byte)12, 0);
        SLOT_13 = new LazyComponent((byte)13, 0);
        SLOT_14 = new LazyComponent((byte)14, 0);
        SLOT_15 = new LazyComponent((byte)15, 0);
        SLOT_16 = new LazyComponent((byte)16, 0);
        SLOT_17 = new LazyComponent((byte)17, 0);
        SLOT_18 = new LazyComponent((byte)18, 0);
        SLOT_19 = new LazyComponent((byte)19, 0);
        SLOT_20 = new LazyComponent((byte)20, 0);
        SLOT_21 = new LazyComponent((byte)21, 0);
        SLOT_22 = new LazyComponent((byte)22, 0);
        SLOT_23 = new LazyComponent((byte)23, 0);
        SLOT_24 = new LazyComponent((byte)24, 0);
        SLOT_25 = new LazyComponent((byte)25, 0);
    }

}
