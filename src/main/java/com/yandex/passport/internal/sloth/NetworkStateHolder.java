/*
 * Exposes network state as a StateFlow. A callback flow built around the ConnectivityManager is
 * wrapped, buffered and converted with stateIn. The same scope drives both the flow source and the
 * sharing.
 */
package com.yandex.passport.internal.sloth;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.common.coroutine.MainScopeFactory;
import com.yandex.passport.sloth.ui.NetworkStateSource;

import unnamed.DrawingUtils;
import unnamed.RectangleShape;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ServiceLocator3;
import unnamed.SharingTimeout;
import unnamed.SuspendTaskLambda2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class NetworkStateHolder implements NetworkStateSource {
    public final kotlinx.coroutines.flow.StateFlow networkState;

    public NetworkStateHolder(Activity activity, CoroutineDispatchers2 dispatchers) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so this yields the
        // ConnectivityManager handed to the flow source.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
        // The cast throws ClassCastException unless the given dispatchers object also implements
        // MainScopeFactory, which supplies the fallback scope.
        MainScopeFactory scopeFactory = (MainScopeFactory) dispatchers;
        // Activities that are not LifecycleOwner get the shared scope. There the flow is not
        // stopped by the activity's lifecycle and can outlive it.
        LifecycleOwner lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        // Prefer the activity's lifecycle scope, otherwise fall back to a shared scope.
        CoroutineScope scopeProvider = lifecycleOwner != null
                ? CoroutineScopes.createCoroutineScope(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner))
                : scopeFactory.getScope(false);
        SuspendTaskLambda2 source = new SuspendTaskLambda2(connectivityManager, scopeProvider, null, (byte) 23);
        // The result is shared in scopeProvider with a SharingTimeout built from 5000 and
        // Long.MAX_VALUE. The buffer step receives -1 and 2.
        kotlinx.coroutines.flow.StateFlow stateIn = RectangleShape.stateIn(
                ServiceLocator3.buffer(DrawingUtils.wrapFlow(kotlinx.coroutines.flow.FlowKt.callbackFlow(source)), -1, 2),
                scopeProvider,
                new SharingTimeout(5000L, Long.MAX_VALUE),
                null);
        // Assigned once in the constructor. This flow is the only state the holder keeps.
        this.networkState = stateIn;
    }
}
