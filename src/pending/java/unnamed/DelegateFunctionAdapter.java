/*
 * Adapts one object to a FlowCollector. For each value, emit casts it to the type that kind
 * expects and passes it to a single method of target. getFunctionDelegate builds a reference that
 * names that same method. Kind 0 forwards to SessionManager.synchronizeExistingSession and returns
 * its result. Kinds 1, 2 and every kind above 3 call a void method and return Unit. Kind 3 turns a
 * ping result into a CoreEvent and reports it. equals and hashCode both rest on the delegate, so
 * two adapters are equal when their delegates compare equal.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Flow collector that forwards each value to a method of {@link #target}, the method being chosen by {@link #kind}.
 */
public final class DelegateFunctionAdapter implements FlowCollector, FunctionAdapter {

    /**
     * Values 0 to 3 pick their own case in emit and getFunctionDelegate; any other value falls to
     * the TextFieldCallbacks case.
     */
    public final byte kind;

    /**
     * Must be an instance of the class that kind names; every method casts it, and a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public DelegateFunctionAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (currentKind) {
            case 0:
                AccountUpdate accountUpdate = (AccountUpdate) value;
                // The continuation is passed along, and the call's own return value, which may be
                // COROUTINE_SUSPENDED, is returned directly instead of Unit.
                return ((SessionManager) receiver).synchronizeExistingSession(accountUpdate, continuation);
            case 1:
                bf0 painterState = (bf0) value;
                ((df0) receiver).l(painterState);
                return unit;
            case 2:
                HomePromoSelection homePromoSelection = (HomePromoSelection) value;
                ((PromoSelector) receiver).select(homePromoSelection);
                return unit;
            case 3:
                PingResult result = (PingResult) value;
                PingMetricSender pingMetricSender = (PingMetricSender) receiver;
                PingMetricDefaults defaults = PingMetricSender.DEFAULTS;
                CoreEvent event;
                if (result instanceof PingSuccess) {
                    PingSuccess pingSuccess = (PingSuccess) result;
                    // Latency and timeout go through lpd.C before they are stored as long
                    // attributes; the trailing false is the same for all three event types.
                    long millis = lpd.C(pingSuccess.latency);
                    long millis2 = lpd.C(pingSuccess.timeout);
                    event = new CoreEvent("Core.Network.Ping.Success", l89.F(new Pair[]{new Pair("latency", Long.valueOf(millis)), new Pair("timeout", Long.valueOf(millis2))}), false);
                } else if (result instanceof BackendError2) {
                    BackendError2 backendError2 = (BackendError2) result;
                    long millis3 = lpd.C(backendError2.latency);
                    long millis4 = lpd.C(backendError2.timeout);
                    String str = backendError2.message;
                    long responseCode = backendError2.responseCode;
                    // Backend errors add message and response_code to the success attributes, and
                    // message is paired here without a null check.
                    event = new CoreEvent("Core.Network.Ping.BackendError", l89.F(new Pair[]{new Pair("latency", Long.valueOf(millis3)), new Pair("timeout", Long.valueOf(millis4)), new Pair("message", str), new Pair("response_code", Long.valueOf(responseCode))}), false);
                } else {
                    if (result instanceof NetworkError) {
                        NetworkError networkError = (NetworkError) result;
                        long millis5 = lpd.C(networkError.latency);
                        long millis6 = lpd.C(networkError.timeout);
                        String str2 = networkError.message;
                        // Network errors build attributes through m79 so that message can be left
                        // out when it is null; params.b() supplies the attributes to CoreEvent.
                        m79 params = new m79();
                        params.put("latency", millis5);
                        params.put("timeout", millis6);
                        if (str2 != null) {
                            params.put("message", str2);
                        }
                        event = new CoreEvent("Core.Network.Ping.NetworkError", params.b(), false);
                    } else {
                        // Any other PingResult subtype is reported through ErrorReporter and
                        // returns null without sending an event.
                        ErrorReporter.report();
                        return null;
                    }
                }
                // Only the three known subtypes reach this point, and each of them has assigned
                // event.
                pingMetricSender.eventReporter.report(event);
                return unit;
            default:
                // Kind 4 and every other value above 3 end here, so target must be a
                // TextFieldCallbacks.
                TextFieldValue textFieldValue = (TextFieldValue) value;
                ((TextFieldCallbacks) receiver).onContentChanged(textFieldValue);
                return unit;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Every kind applies the same rule. The other object must implement both FlowCollector and FunctionAdapter, and
        // the two function delegates must match. Kind 1 calls equals directly, and the others go
        // through k18.r.
        byte currentKind = this.kind;
        boolean result = false;
        switch (currentKind) {
            case 0:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return result;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        byte currentKind = this.kind;
        Object receiver = this.target;
        switch (currentKind) {
            case 0:
                return new FunctionReferenceImpl(2, (SessionManager) receiver, SessionManager.class, "synchronizeExistingSession", "synchronizeExistingSession(Lru/yandex/mt/alice/web/chat/impl/session/AliceWebChatSessionManager$AccountUpdate;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 1:
                return new bd(2, (df0) receiver, df0.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
            case 2:
                return new bd(2, (PromoSelector) receiver, PromoSelector.class, "select", "select(Lru/yandex/translate/promo/HomePromoSelection;)V", 4);
            case 3:
                return new bd(2, (PingMetricSender) receiver, PingMetricSender.class, "sendMetric", "sendMetric(Lcom/yandex/quark/network/ping/PingResult;)V", 4);
            default:
                return new bd(2, (TextFieldCallbacks) receiver, TextFieldCallbacks.class, "onContentChanged", "onContentChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V", 4);
        }
    }

    @Override
    public final int hashCode() {
        // Every case returns the delegate's hash, which keeps hashCode consistent with equals for
        // any kind.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
