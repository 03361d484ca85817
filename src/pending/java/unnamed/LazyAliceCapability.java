/*
 * Defers creating the JNI-backed capability until a method first needs it, then forwards each
 * DirectiveConnection call to it. getCapability builds the wrapper under the instance lock from
 * the native pointer that the provider returns, and stores it in a volatile field for later calls.
 * Every forwarding method except disconnect can trigger that creation. They return a Failure2
 * holding AliceNotConnectedException when no capability exists or the delegate returns null.
 * disconnect only reads the field, so it never creates the capability and reports success when
 * there is nothing to disconnect.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import com.yandex.quark.jni.JniAliceCapability;
import com.yandex.quark.jni.JniAliceCapabilityNativeMethodsApi;
import com.yandex.quark.jni.NativeAliceCapabilityPtrProvider;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;

public final class LazyAliceCapability implements DirectiveConnection {

    public final NativeAliceCapabilityPtrProvider ptrProvider;

    public final JniAliceCapabilityNativeMethodsApi nativeApi;

    public final CapabilitySink sink;

    public final MetricsReporter metrics;

    public final CapabilityConfig config;

    public final Logger3 timer;

    public final CoroutineScope storage;

    /**
     * Written only inside the synchronized getCapability. Being volatile, it lets disconnect's
     * unlocked read see a capability built on another thread.
     */
    public volatile JniAliceCapability capability;

    public LazyAliceCapability(
            NativeAliceCapabilityPtrProvider ptrProvider,
            JniAliceCapabilityNativeMethodsApi nativeApi,
            CapabilitySink sink,
            MetricsReporter metrics,
            CapabilityConfig config,
            Logger3 timer,
            CoroutineScope storage) {
        this.ptrProvider = ptrProvider;
        this.nativeApi = nativeApi;
        this.sink = sink;
        this.metrics = metrics;
        this.config = config;
        this.timer = timer;
        this.storage = storage;
    }

    /**
     * The lock means concurrent first calls ask the provider and build the wrapper at most once.
     * After a failure the field stays null, so the next call asks the provider again.
     */
    public final synchronized JniAliceCapability getCapability() {
        if (capability == null) {
            CallResult r = ptrProvider.get();
            if (r instanceof Subscription) {
                // On success the Subscription carries the native shared pointer used to build the
                // wrapper.
                NativeSharedPtr nativeSharedPtr = (NativeSharedPtr) ((Subscription) r).value;
                capability = new JniAliceCapability(
                        nativeSharedPtr,
                        nativeApi,
                        sink,
                        metrics,
                        config,
                        timer,
                        storage);
                r = new Subscription(Unit.INSTANCE);
            } else if (r instanceof Failure2) {
                // On Failure2 the field stays null. This call then returns null, and the caller
                // turns that into AliceNotConnectedException.
                InitError sharedInitError = ((InitError) ((Failure2) r).error);
            } else {
                // Any other result kind throws.
                throw new NoWhenBranchMatchedException();
            }
        }
        return capability;
    }

    @Override
    public final CallResult addListener(CapabilityListener listener) {
        // Null here means the provider failed to supply a native pointer.
        DirectiveConnection cancelable = getCapability();
        CallResult r;
        // A null result from the delegate is treated the same as having no capability.
        if (cancelable != null && (r = cancelable.addListener(listener)) != null) {
            return r;
        }
        return new Failure2(new AliceNotConnectedException());
    }

    @Override
    public final CallResult addReadyListener(ReadyListener listener) {
        DirectiveConnection cancelable = getCapability();
        CallResult r;
        if (cancelable != null && (r = cancelable.addReadyListener(listener)) != null) {
            return r;
        }
        return new Failure2(new AliceNotConnectedException());
    }

    @Override
    public final CallResult addRequestListener(RequestListener listener) {
        DirectiveConnection cancelable = getCapability();
        CallResult r;
        if (cancelable != null && (r = cancelable.addRequestListener(listener)) != null) {
            return r;
        }
        return new Failure2(new AliceNotConnectedException());
    }

    @Override
    public final CallResult connect() {
        DirectiveConnection cancelable = getCapability();
        CallResult r;
        if (cancelable != null && (r = cancelable.connect()) != null) {
            return r;
        }
        return new Failure2(new AliceNotConnectedException());
    }

    @Override
    public final CallResult disconnect() {
        // Reads the field directly instead of calling getCapability, so disconnecting never starts
        // native creation.
        DirectiveConnection capability = this.capability;
        CallResult r;
        if (capability != null && (r = capability.disconnect()) != null) {
            return r;
        }
        // With no capability, or a null result, disconnect reports success with Unit.
        return new Subscription(Unit.INSTANCE);
    }

    @Override
    public final CallResult executeBinaryAction(
            BinaryActionPayload actionInfo,
            DialogSessionContext dialogSessionContext,
            TEventSource tEventSource,
            ExecuteActionOptions2 executeActionOptions) {
        // Same lazy creation and failure mapping as the other forwarding methods. The four
        // arguments are passed to the delegate unchanged.
        DirectiveConnection cancelable = getCapability();
        CallResult r;
        if (cancelable != null && (r = cancelable.executeBinaryAction(actionInfo, dialogSessionContext, tEventSource, executeActionOptions)) != null) {
            return r;
        }
        return new Failure2(new AliceNotConnectedException());
    }

    @Override
    public final CallResult executeJsonDirective(
            String directive,
            DialogSessionContext dialogSessionContext,
            TEventSource tEventSource,
            ExecuteActionOptions2 executeActionOptions) {
        DirectiveConnection cancelable = getCapability();
        CallResult r;
        if (cancelable != null && (r = cancelable.executeJsonDirective(directive, dialogSessionContext, tEventSource, executeActionOptions)) != null) {
            return r;
        }
        return new Failure2(new AliceNotConnectedException());
    }

    @Override
    public final CallResult stopConversation() {
        DirectiveConnection cancelable = getCapability();
        CallResult r;
        if (cancelable != null && (r = cancelable.stopConversation()) != null) {
            return r;
        }
        return new Failure2(new AliceNotConnectedException());
    }
}
