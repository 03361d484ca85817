/*
 * One object stands in for several small callbacks: the interface method that is called, and for
 * some methods the id byte, decide how the two captured objects are cast and used. Height
 * reporting pushes view heights and the screen position into observable state. Component supply
 * either traces a factory call or builds a version-info value from the app context. The task
 * callback clears a pending cache entry, the service factory forwards to a static call, and the
 * predicate optionally logs network capabilities.
 */
package unnamed;

import unnamed.compcontainer.ViewModelDelegate;
import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.NetworkCapabilities;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.yandex.pulse.ApplicationParams;
import com.yandex.pulse.PulseService;

import ru.yandex.translate.core.TranslateApp;

// Общая реализация нескольких лямбд: поле id выбирает, какая ветка выполняется.
public final class CallbackDispatcher4 implements LayoutCallback, ComponentSupplier, ObjectPredicate2, TaskCallback, ServiceFactory {
    /**
     * The casts depend on this value: reportHeights treats 0 specially and collectAppInfo treats 1
     * specially, while removeFromCache, run and test ignore it.
     */
    public final /* synthetic */ byte id;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ CallbackDispatcher4(Object obj, Object obj2, byte b) {
        this.id = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.LayoutCallback
    public void reportHeights(LayoutOwner owner) {
        byte b = this.id;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                PresenterHolder holder = (PresenterHolder) obj2;
                View v = (ComposeView) obj;
                holder.heightState.update(null, Integer.valueOf(v.getHeight()));
                // A shared static buffer that is filled and then read at once; index 1 holds the
                // view's top edge on screen.
                int[] location = ViewMetrics.locationBuffer;
                v.getLocationOnScreen(location);
                holder.topState.update(null, Integer.valueOf(location[1]));
                return;
            default:
                ((ObservableValue) obj2).update(null, Integer.valueOf(((InputPanelLayoutController) obj).getPanelView().getHeight()));
                return;
        }
    }

    @Override // unnamed.ComponentSupplier
    public Object collectAppInfo(ViewModelDelegate provider) {
        byte b = this.id;
        Object obj = this.second;
        String message = (String) this.first;
        switch (b) {
            case 1:
                RegisteredComponent component = (RegisteredComponent) obj;
                // The finally block closes the trace section even if the factory throws, which
                // keeps beginSection and endSection paired on this thread.
                try {
                    Trace.beginSection(message);
                    return component.factory.collectAppInfo(provider);
                } finally {
                    Trace.endSection();
                }
            default:
                Logger2 source = (Logger2) obj;
                Context guards = (Context) provider.get(Context.class);
                byte logger = source.type;
                // Stays empty when the requested value can't be found, so the result always
                // carries a non-null string.
                String version = "";
                switch (logger) {
                    case 25:
                        ApplicationInfo appInfo = guards.getApplicationInfo();
                        if (appInfo != null) version = String.valueOf(appInfo.targetSdkVersion);
                        break;
                    case 26:
                        ApplicationInfo icons = guards.getApplicationInfo();
                        if (icons != null) version = String.valueOf(icons.minSdkVersion);
                        break;
                    case 27:
                        // The checks run in a fixed order, so a device with several of these
                        // features gets the first match (tv, then watch, auto, embedded); a device
                        // with none leaves the value empty.
                        Context dpi = guards;
                        if (dpi.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        } else if (dpi.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        } else if (dpi.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        } else if (dpi.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    default:
                        String appName = guards.getPackageManager().getInstallerPackageName(guards.getPackageName());
                        // Any other type reports the installer package name passed through
                        // safeValue, or an empty value if no installer is recorded.
                        if (appName != null) version = FirebaseCommonRegistrar.safeValue(appName);
                        break;
                }
                return new LibraryVersionInfo(message, version);
        }
    }

    @Override // unnamed.TaskCallback
    public Object removeFromCache(Task cacheKey) {
        Token cache = (Token) this.first;
        String receiver = (String) this.second;
        // Synchronizes on the Token itself around the removal. The same task is returned, so
        // whatever chains on this callback gets that task.
        synchronized (cache) {
            ((ArrayMap) cache.pending).remove(receiver);
        }
        return cacheKey;
    }

    @Override // unnamed.ServiceFactory
    public ServiceResult run() {
        return PulseService.b((PulseService) this.first, (ApplicationParams) this.second);
    }

    @Override // unnamed.ObjectPredicate2
    public boolean test(Object obj) {
        ActivityHolder settings = (ActivityHolder) this.first;
        NetworkLogger networkLogger = (NetworkLogger) this.second;
        NetworkCapabilities capabilities = (NetworkCapabilities) obj;
        // Capabilities 12 and 16 are the platform's INTERNET and VALIDATED constants; only
        // INTERNET decides the return value, and validation is only logged.
        boolean hasInternet = capabilities.hasCapability(12);
        boolean validated = capabilities.hasCapability(16);
        // Logging is off unless this flag is set. The params get ucid, session id and hasInternet
        // as "1"/"0", and hasValidated is handed to Analytics.putAndReport with the event name
        // network_capabilities.
        if (settings.getBooleanFlag("network_status_logging", false)) {
            TranslateAnalytics analytics = networkLogger.analytics;
            ArrayMap params = new ArrayMap(0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            params.put("hasInternet", hasInternet ? "1" : "0");
            Analytics.putAndReport(params, "hasValidated", validated ? "1" : "0", "network_capabilities", params);
        }
        return hasInternet;
    }
}
