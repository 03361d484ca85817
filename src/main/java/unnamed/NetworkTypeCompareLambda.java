/*
 * Runs once for each value of the network type flow. create copies the lambda with the new type as
 * its argument. invokeSuspend then reads the legacy active NetworkInfo, maps its type to a
 * NetworkType and reports both names under one analytics event, together with the user and session
 * ids. Nothing here suspends, so invoke finishes the whole pass before returning Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.appmetrica.analytics.AppMetrica;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.yandex.translate.core.TranslateApp;

/**
 * Collects the network type flow that TranslateApp starts: each new type is reported beside the
 * type that the older NetworkInfo reading gives.
 */
public final class NetworkTypeCompareLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The new type for this run; create sets it before invokeSuspend reads it.
     */
    public Object argument;
    public final NetworkTypeComparator captured;

    public NetworkTypeCompareLambda(Continuation continuation, NetworkTypeComparator captured) {
        super(2, continuation);
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworkTypeCompareLambda coroutine12 = new NetworkTypeCompareLambda(continuation, this.captured);
        coroutine12.argument = obj;
        return coroutine12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NetworkTypeCompareLambda) create((NetworkType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NetworkType methodNetworkType = (NetworkType) this.argument;
        // Throws if the resume value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        NetworkTypeComparator collector = (NetworkTypeComparator) this.captured;
        Object systemService = collector.context.getSystemService("connectivity");
        // Without a usable connectivity service, both the manager and the info stay null, so the
        // legacy type stays NONE.
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? ((ConnectivityManager) systemService) : null;
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // Stays NONE when there is no network, the network is disconnected or its type is not
        // mapped below. For example, ConnectivityManager.TYPE_WIFI (1) gives WI_FI; 0 gives
        // CELLULAR, 9 ETHERNET and 17 VPN.
        NetworkType oldMethodNetworkType = NetworkType.NONE;
        if (info != null && info.isConnected()) {
            int type = info.getType();
            if (type != 0) {
                if (type != 1) {
                    if (type != 9) {
                        if (type == 17) {
                            oldMethodNetworkType = NetworkType.VPN;
                        }
                    } else {
                        oldMethodNetworkType = NetworkType.ETHERNET;
                    }
                } else {
                    oldMethodNetworkType = NetworkType.WI_FI;
                }
            } else {
                oldMethodNetworkType = NetworkType.CELLULAR;
            }
        }

        NetworkTypeReporter reporter = collector.reporter;
        // The enum names are what gets reported, for example WI_FI beside NONE.
        String newMethodName = methodNetworkType.toString();
        String oldMethodName = oldMethodNetworkType.toString();
        TranslateAnalytics analytics = reporter.analytics;
        ArrayMap eventParameters = new ArrayMap(0);
        eventParameters.put("ucid", analytics.ucidProvider.getUcid());
        eventParameters.put("sid", TranslateApp.sessionId);
        // Both type names join the ids, then the map goes straight to AppMetrica.
        Analytics.putPairs(eventParameters, "newMethodNetworkType", newMethodName, "oldMethodNetworkType", oldMethodName);
        AppMetrica.reportEvent("network_type_comparing", eventParameters);
        return Unit.INSTANCE;
    }
}
