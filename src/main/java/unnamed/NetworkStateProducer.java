package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The callback flow block of the passport web screens' network state (NetworkStateHolder; kind 23 of
 * the merged suspend lambdas SuspendTaskLambda2): sends whether a network with internet access is
 * up, at once and at each change, until the flow's collection ends, when the callback is
 * unregistered. GUESS: the state is a Boolean (nothing in the tree reads it); the scope the holder
 * passes is not read.
 */
public final class NetworkStateProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityManager connectivityManager;
    public Object producer;
    public int label;

    public NetworkStateProducer(ConnectivityManager connectivityManager, CoroutineScope scope, Continuation completion, byte kind) {
        super(2, completion);
        this.connectivityManager = connectivityManager;
    }

    private boolean isConnected() {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NetworkStateProducer block = new NetworkStateProducer(this.connectivityManager, null, completion, (byte) 23);
        block.producer = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NetworkStateProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final ProducerScope scope = (ProducerScope) this.producer;
                BackChannels.trySend(scope, isConnected());
                final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        BackChannels.trySend(scope, isConnected());
                    }

                    @Override
                    public void onLost(Network network) {
                        BackChannels.trySend(scope, isConnected());
                    }
                };
                connectivityManager.registerNetworkCallback(
                        new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback);
                this.label = 1;
                Object closed = ProduceKt.awaitClose(scope, () -> {
                    connectivityManager.unregisterNetworkCallback(callback);
                    return Unit.INSTANCE;
                }, this);
                if (closed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return closed;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
