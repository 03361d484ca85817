/*
 * A single suspend lambda class that packs several separate two-input transition functions, chosen
 * by classId. The caller gets a template instance holding classId and the captured helper, then
 * calls invoke with two inputs and a continuation. invoke builds a fresh copy with the same
 * helper, stores the inputs in first and second, and runs invokeSuspend on that copy straight away
 * with Unit. invokeSuspend switches on classId: it maps suggestion items (using a per-id resource
 * cache), steps two network state machines, filters offline packages, updates translator view
 * state, or turns an action plus a current state into the next result object. No branch passes the
 * continuation on, so each result is computed within that same call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import android.util.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;

/**
 * Function3 here means two data arguments plus the continuation that invoke receives as its third
 * argument. The two data arguments are typed Object and are cast per branch.
 */
public final class SuspendActorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend. It has to agree with the runtime types
     * of captured, first and second, because every branch casts them without checking and a
     * mismatch throws ClassCastException.
     */
    public final byte classId;
    /**
     * Holds the first argument of one invoke call. It is written only on the per-call copy, so the
     * template instance keeps null here and is never changed by a call.
     */
    public Object first;
    /**
     * Holds the second argument of one invoke call and, like first, is written only on the
     * per-call copy.
     */
    public Object second;
    /**
     * The helper object passed at construction. The branch cast decides its type, for example a
     * SuggestViewModel for id 0 or a NetworkRouter for id 6.
     */
    public final Object captured;

    public SuspendActorLambda(byte b, Continuation continuation, Object obj) {
       // The arity 3 given to SuspendLambda matches the three parameters of invoke.
       super(3, continuation);
        this.classId = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.classId;
        // The third argument is the continuation. The new copy is built with it, so the copy
        // resumes into the caller's coroutine.
        Continuation continuation = (Continuation) obj3;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.captured;
        switch (b) {
            case 0:
                // Each case follows the same pattern: cast the helper, make a copy with the same
                // id, cast and store the two inputs, then run the body with Unit as the resume
                // value.
                SuspendActorLambda suspendActorLambda = new SuspendActorLambda(b, continuation, (SuggestViewModel) obj4);
                suspendActorLambda.first = (ImmutableList) obj;
                suspendActorLambda.second = (SuggestKey) obj2;
                return suspendActorLambda.invokeSuspend(unit);
            case 1:
                SuspendActorLambda suspendActorLambda2 = new SuspendActorLambda(b, continuation, (NetworkInfoMapper) obj4);
                suspendActorLambda2.first = (NetworkStep) obj;
                suspendActorLambda2.second = (NetworkEvent) obj2;
                return suspendActorLambda2.invokeSuspend(unit);
            case 4:
                SuspendActorLambda suspendActorLambda5 = new SuspendActorLambda(b, continuation, (OfflineSettingsViewModel) obj4);
                suspendActorLambda5.first = (List) obj;
                suspendActorLambda5.second = (String) obj2;
                return suspendActorLambda5.invokeSuspend(unit);
            case 5:
                SuspendActorLambda suspendActorLambda6 = new SuspendActorLambda(b, continuation, (TranslatorViewModel) obj4);
                suspendActorLambda6.first = (ViewState) obj;
                suspendActorLambda6.second = (UiEvent) obj2;
                return suspendActorLambda6.invokeSuspend(unit);
            case 6:
                SuspendActorLambda suspendActorLambda7 = new SuspendActorLambda(b, continuation, (NetworkRouter) obj4);
                suspendActorLambda7.first = (TargetState) obj;
                suspendActorLambda7.second = (TargetEvent) obj2;
                return suspendActorLambda7.invokeSuspend(unit);
            case 7:
                SuspendActorLambda suspendActorLambda8 = new SuspendActorLambda(b, continuation, (com.yandex.passport.internal.ui.bouncer.model.middleware.s0) obj4);
                suspendActorLambda8.first = (com.yandex.passport.internal.ui.bouncer.model.w) obj;
                suspendActorLambda8.second = (com.yandex.passport.internal.ui.bouncer.model.p1) obj2;
                return suspendActorLambda8.invokeSuspend(unit);
            case 8:
                SuspendActorLambda suspendActorLambda9 = new SuspendActorLambda(b, continuation, (com.yandex.passport.internal.ui.bouncer.model.middleware.w0) obj4);
                suspendActorLambda9.first = (com.yandex.passport.internal.ui.bouncer.model.y) obj;
                suspendActorLambda9.second = (com.yandex.passport.internal.ui.bouncer.model.p1) obj2;
                return suspendActorLambda9.invokeSuspend(unit);
            case 9:
                SuspendActorLambda suspendActorLambda10 = new SuspendActorLambda(b, continuation, (com.yandex.passport.internal.ui.bouncer.model.middleware.y0) obj4);
                suspendActorLambda10.first = (com.yandex.passport.internal.ui.bouncer.model.z) obj;
                suspendActorLambda10.second = (com.yandex.passport.internal.ui.bouncer.model.p1) obj2;
                return suspendActorLambda10.invokeSuspend(unit);
            default:
                // Any id not listed above, including 2 and 3, lands here, and the copy is built
                // with id 10. Since invokeSuspend has no case for 10, the copy runs the default
                // branch at its end.
                SuspendActorLambda suspendActorLambda11 = new SuspendActorLambda((byte) 10, continuation, (com.yandex.passport.internal.ui.bouncer.model.middleware.k1) obj4);
                suspendActorLambda11.first = (com.yandex.passport.internal.ui.bouncer.model.h0) obj;
                suspendActorLambda11.second = (com.yandex.passport.internal.ui.bouncer.model.p1) obj2;
                return suspendActorLambda11.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The singletons read here are shared by branches 1 and 6, which both match events against
        // NoNetwork and NetworkIdle.
        byte b = this.classId;
        NoNetwork noNetwork = NoNetwork.INSTANCE;
        NetworkIdle networkIdle = NetworkIdle.INSTANCE;
        Object obj2 = this.captured;
        // Stays null on any path that only calls ErrorReporter.unreachable. If that call returns,
        // the method returns null.
        Object result = null;
        switch (b) {
            case 0: {
                Iterable accountList = (ImmutableList) this.first;
                SuggestKey suggestKey = (SuggestKey) this.second;
                // throwOnFailure rethrows when the resume value is a failed Result. invoke always
                // passes Unit, so this passes on that path.
                ResultKt.throwOnFailure(obj);
                SuggestViewModel suggestViewModel = (SuggestViewModel) obj2;
                // The Lazy is resolved through getValue only when a ContentState item needs a
                // loader, so a list with no such items never resolves it.
                Lazy lazy = suggestViewModel.suggestFlow;
                ArrayList arrayList = new ArrayList();
                // Items are mapped by type: TextSuggest becomes TextItem, TrackInfo becomes
                // TrackItem and ContentState becomes IdentifiedItem. Any other type yields null
                // and is dropped at the add check, so the output can be shorter than the input but
                // keeps its order.
                for (SuggestItem suggestItem : (Iterable<SuggestItem>) accountList) {
                    Object item;
                    if (suggestItem instanceof TextSuggest) {
                        TextSuggest textSuggest = (TextSuggest) suggestItem;
                        item = new TextItem(textSuggest.id, textSuggest.text);
                    } else if (suggestItem instanceof TrackInfo) {
                        TrackInfo trackInfo = (TrackInfo) suggestItem;
                        String str = trackInfo.id;
                        // The last flag is true when a key built from the track's name, detail,
                        // variant and value differs from the suggestKey argument. A track whose
                        // fields rebuild exactly that key gets false, and every other track gets
                        // true.
                        item = new TrackItem(str, trackInfo.name, trackInfo.value, !new SuggestKey(trackInfo.name, trackInfo.detail, trackInfo.variant, trackInfo.value).equals(suggestKey));
                    } else if (suggestItem instanceof ContentState) {
                        ContentState contentState = (ContentState) suggestItem;
                        String str2 = contentState.source;
                        String str3 = contentState.id;
                        ContentKey contentKey = contentState.key;
                        LoadedResource loadedResource;
                        // A key other than CACHED loads a new resource on every call. Only CACHED
                        // items go through the shared map, keyed by the item id.
                        if (!contentKey.equals(CameraEventKeys.CACHED)) {
                            loadedResource = ((ResourceLoader) lazy.getValue()).load(str2);
                        } else {
                            // One shared resource per id, created at most once
                            ConcurrentHashMap cache = suggestViewModel.cache;
                            // A quick get avoids calling load when the id is already stored.
                            Object cached = cache.get(str3);
                            if (cached == null) {
                                LoadedResource created = ((ResourceLoader) lazy.getValue()).load(str2);
                                // Two callers can both miss the get and both load. putIfAbsent
                                // keeps the first value stored and returns it to the later caller,
                                // whose own loaded resource is discarded, so all callers end up
                                // holding the same stored instance.
                                cached = cache.putIfAbsent(str3, created);
                                if (cached == null) {
                                    // A null from putIfAbsent means this call stored its own
                                    // resource, so that resource is the one used.
                                    cached = created;
                                }
                            }
                            loadedResource = (LoadedResource) cached;
                        }
                        item = new IdentifiedItem(str3, contentKey, contentState.attributes, loadedResource);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
                // The collected list is handed to Closer.freeze and its result is returned.
                return Closer.freeze(arrayList);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                NetworkStep networkStep = (NetworkStep) this.first;
                NetworkEvent networkEvent = (NetworkEvent) this.second;
                NetworkInfoMapper networkInfoMapper = (NetworkInfoMapper) obj2;
                // The status is either the EmptyNetworkState singleton or a NetworkSnapshot. Any
                // other value reaches ErrorReporter.unreachable at the end of this branch.
                NetworkStatus networkStatus = networkStep.status;
                EmptyNetworkState emptyNetworkState = EmptyNetworkState.INSTANCE;
                // Defaults to 2 and is changed only in the blocked-status case below, where an
                // unblocked network turns it into 1.
                int i = 2;
                // Starting from the empty state, only NetworkChanged produces a non-empty effect.
                // NoNetwork keeps the state empty with NoEffect, and events tied to one specific
                // network leave it empty with a null effect.
                if (Intrinsics.areEqual(networkStatus, emptyNetworkState)) {
                    boolean z = networkEvent instanceof NetworkChanged;
                    NetworkEffect noEffect = NoEffect.INSTANCE;
                    if (z) {
                        NetworkChanged networkChanged = (NetworkChanged) networkEvent;
                        LinkProperties linkProperties = networkChanged.linkProperties;
                        // With no LinkProperties the snapshot carries NoDnsSettings in place of
                        // converted settings.
                        DnsSettings dnsSettings = linkProperties != null ? NetworkInfoMapper.toDnsSettings(linkProperties) : NoDnsSettings.INSTANCE;
                        NetworkSnapshot networkSnapshot = new NetworkSnapshot(networkChanged.network, networkChanged.capabilities, dnsSettings, 8);
                        NetworkEffect networkEffect = networkInfoMapper.effectFor(networkSnapshot);
                        // A null from effectFor is replaced with NoEffect, so this path never
                        // yields a null effect.
                        result = new NetworkStep(networkSnapshot, networkEffect != null ? networkEffect : noEffect);
                    } else if (Intrinsics.areEqual(networkEvent, noNetwork)) {
                        result = new NetworkStep(emptyNetworkState, noEffect);
                    } else if (networkEvent instanceof NetworkAvailable) {
                        // NetworkAvailable carries only a network, so the snapshot is built from
                        // that network alone and the next step is left to nextStep.
                        result = networkInfoMapper.nextStep(new NetworkSnapshot(((NetworkAvailable) networkEvent).network, (NetworkCapabilities) null, (DnsSettings) null, 14));
                    } else if (Intrinsics.areEqual(networkEvent, networkIdle)) {
                        result = networkInfoMapper.nextStep(new NetworkSnapshot((Network) null, (NetworkCapabilities) null, (DnsSettings) null, 15));
                    } else if ((networkEvent instanceof NetworkLost) || (networkEvent instanceof CapabilitiesChanged) || (networkEvent instanceof LinkPropertiesChanged) || (networkEvent instanceof BlockedStatusChanged)) {
                        // Loss, capability, link and blocked events name a network, but the empty
                        // state tracks none to compare with, so the state stays empty.
                        result = new NetworkStep(emptyNetworkState, null);
                    } else {
                        ErrorReporter.unreachable();
                    }
                } else if (networkStatus instanceof NetworkSnapshot) {
                    NetworkSnapshot networkSnapshot2 = (NetworkSnapshot) networkStatus;
                    Network network = networkSnapshot2.network;
                    boolean z2 = networkEvent instanceof NetworkChanged;
                    // Once a snapshot exists, NetworkChanged and NoNetwork leave it unchanged with
                    // a null effect. Only NetworkIdle resets to a network-less snapshot.
                    if (z2 || Intrinsics.areEqual(networkEvent, noNetwork)) {
                        result = new NetworkStep(networkSnapshot2, null);
                    } else if (Intrinsics.areEqual(networkEvent, networkIdle)) {
                        result = networkInfoMapper.nextStep(new NetworkSnapshot((Network) null, (NetworkCapabilities) null, (DnsSettings) null, 15));
                    } else if (networkEvent instanceof NetworkAvailable) {
                        Network network2 = ((NetworkAvailable) networkEvent).network;
                        // If the network is the one already tracked, the state is kept. For
                        // example, a snapshot on network A that receives Available(A) stays as it
                        // is, while Available(B) starts a fresh snapshot for B through nextStep.
                        result = Intrinsics.areEqual(network, network2) ? new NetworkStep(networkSnapshot2, null) : networkInfoMapper.nextStep(new NetworkSnapshot(network2, (NetworkCapabilities) null, (DnsSettings) null, 14));
                    } else if (networkEvent instanceof NetworkLost) {
                        // Only loss of the tracked network clears it. A snapshot on A that
                        // receives Lost(B) is kept unchanged.
                        result = ((NetworkLost) networkEvent).network.equals(network) ? networkInfoMapper.nextStep(new NetworkSnapshot((Network) null, (NetworkCapabilities) null, (DnsSettings) null, 15)) : new NetworkStep(networkSnapshot2, null);
                    } else if (networkEvent instanceof CapabilitiesChanged) {
                        CapabilitiesChanged capabilitiesChanged = (CapabilitiesChanged) networkEvent;
                        // For the tracked network, only the capabilities are replaced in a copy of
                        // the snapshot. Events about other networks are ignored.
                        result = capabilitiesChanged.network.equals(network) ? networkInfoMapper.nextStep(NetworkSnapshot.copy(networkSnapshot2, capabilitiesChanged.capabilities, null, 0, 13)) : new NetworkStep(networkSnapshot2, null);
                    } else if (networkEvent instanceof LinkPropertiesChanged) {
                        LinkPropertiesChanged linkPropertiesChanged = (LinkPropertiesChanged) networkEvent;
                        // For the tracked network, only the DNS settings, converted from the new
                        // LinkProperties, are replaced in the copy.
                        result = linkPropertiesChanged.network.equals(network) ? networkInfoMapper.nextStep(NetworkSnapshot.copy(networkSnapshot2, null, NetworkInfoMapper.toDnsSettings(linkPropertiesChanged.linkProperties), 0, 11)) : new NetworkStep(networkSnapshot2, null);
                    } else if (networkEvent instanceof BlockedStatusChanged) {
                        BlockedStatusChanged blockedStatusChanged = (BlockedStatusChanged) networkEvent;
                        // Blocked-status events are ignored for other networks and on API levels
                        // below 29. Only a matching network on 29 or newer updates the snapshot.
                        if (!blockedStatusChanged.network.equals(network) || Build.VERSION.SDK_INT < 29) {
                            result = new NetworkStep(networkSnapshot2, null);
                        } else {
                            // A blocked event passes the default 2, and an unblocked one passes 1,
                            // into the copy.
                            if (!blockedStatusChanged.blocked) {
                                i = 1;
                            }
                            result = networkInfoMapper.nextStep(NetworkSnapshot.copy(networkSnapshot2, null, null, i, 7));
                        }
                    } else {
                        ErrorReporter.unreachable();
                    }
                } else {
                    ErrorReporter.unreachable();
                }
                return result;
            }
            case 4: {
                List list3 = (List) this.first;
                String str6 = (String) this.second;
                ResultKt.throwOnFailure(obj);
                // The package list is filtered by the query here. The caller gets the filter
                // result wrapped in a ResultBox.
                return new ResultBox(((OfflineSettingsViewModel) obj2).getTranslationFilter().filter(new FilterInput(str6, list3)));
            }
            case 5: {
                ViewState viewState = (ViewState) this.first;
                UiEvent uiEvent = (UiEvent) this.second;
                ResultKt.throwOnFailure(obj);
                // z5 is true only when the event counts as translatable, the input text is not
                // blank and the state is not busy. Any one failing check leaves the current
                // request untouched.
                boolean z5 = TranslatorViewModel.isTranslatable(uiEvent) && !StringsKt.isBlank(viewState.input.text()) && !viewState.busy;
                ViewOptions viewOptions;
                if (z5) {
                    // Starting a request resets the options, carrying over only the enabled flag
                    // from the old ones.
                    viewOptions = new ViewOptions(null, viewState.options.enabled, 0, false, false, false, null, 155);
                } else {
                    ViewOptions options = viewState.options;
                    // Without a new request, the sticky flag stays set only if it was already set,
                    // the event is DefaultEvent and the view has not been shown. For example,
                    // sticky with DefaultEvent and shown false keeps true, and any other event
                    // clears it.
                    viewOptions = ViewOptions.copy(options, null, options.sticky && Intrinsics.areEqual(uiEvent, DefaultEvent.INSTANCE) && !viewState.shown, 191);
                }
                // A new request gets a fresh StateHolder while other events keep the old one. The
                // value viewState.shown || z5 means shown, once true, stays true through this
                // function.
                return ViewState.copyWith(viewState, viewOptions, z5 ? new StateHolder() : viewState.holder, viewState.shown || z5, z5, 25);
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                TargetState targetState = (TargetState) this.first;
                TargetEvent targetEvent = (TargetEvent) this.second;
                NetworkRouter networkRouter = (NetworkRouter) obj2;
                IdleTarget idleTarget = IdleTarget.INSTANCE;
                // Network events arrive wrapped. The only other event this branch accepts is
                // ResetEvent.
                if (targetEvent instanceof NetworkEventWrap) {
                    NetworkEvent networkEvent2 = ((NetworkEventWrap) targetEvent).event;
                    // From idle, Available leads to a target on that network, while NoNetwork and
                    // NetworkIdle lead to a target with no network. Events tied to one network
                    // keep the state idle.
                    if (Intrinsics.areEqual(targetState, idleTarget)) {
                        if (!(networkEvent2 instanceof NetworkChanged)) {
                            if (!Intrinsics.areEqual(networkEvent2, noNetwork) && !Intrinsics.areEqual(networkEvent2, networkIdle)) {
                                if (networkEvent2 instanceof NetworkAvailable) {
                                    return new TargetActive(new NetworkTarget(((NetworkAvailable) networkEvent2).network, 2));
                                }
                                if (!(networkEvent2 instanceof NetworkLost) && !(networkEvent2 instanceof CapabilitiesChanged) && !(networkEvent2 instanceof LinkPropertiesChanged) && !(networkEvent2 instanceof BlockedStatusChanged)) {
                                    ErrorReporter.unreachable();
                                    return result;
                                }
                                return idleTarget;
                            }
                            return new TargetActive(new NetworkTarget(null, 3));
                        }
                        NetworkChanged networkChanged2 = (NetworkChanged) networkEvent2;
                        Network network3 = networkChanged2.network;
                        NetworkTarget networkTarget;
                        // A NetworkChanged with no network gives the same network-less target as
                        // NoNetwork.
                        if (network3 == null) {
                            networkTarget = new NetworkTarget(null, 3);
                        } else {
                            NetworkCapabilities capabilities = networkChanged2.capabilities;
                            // Options come from the router only when capabilities are present,
                            // otherwise NoOptions is used.
                            TargetOptions targetOptions = capabilities != null ? networkRouter.optionsFor(capabilities) : NoOptions.INSTANCE;
                            networkTarget = new NetworkTarget(network3, targetOptions);
                        }
                        // This path updates targetState rather than returning, and the shared
                        // return at the end hands it back.
                        targetState = new TargetActive(networkTarget);
                    } else {
                        if (!(targetState instanceof TargetActive)) {
                            ErrorReporter.unreachable();
                            return result;
                        }
                        // In the active state, events are compared with the network of the current
                        // target.
                        Network network4 = ((TargetActive) targetState).target.network;
                        if (!(networkEvent2 instanceof NetworkChanged)) {
                            if (Intrinsics.areEqual(networkEvent2, noNetwork) || Intrinsics.areEqual(networkEvent2, networkIdle)) {
                                // NoNetwork and NetworkIdle drop the current network even while
                                // active.
                                return new TargetActive(new NetworkTarget(null, 3));
                            }
                            if (networkEvent2 instanceof NetworkAvailable) {
                                Network network6 = ((NetworkAvailable) networkEvent2).network;
                                // Available for the network already targeted falls through and
                                // returns the state unchanged. Available for a different network
                                // switches the target to it.
                                if (!network6.equals(network4)) {
                                    return new TargetActive(new NetworkTarget(network6, 2));
                                }
                            } else if (networkEvent2 instanceof NetworkLost) {
                                // Only loss of the targeted network clears it. Loss of another
                                // network returns the state unchanged.
                                if (((NetworkLost) networkEvent2).network.equals(network4)) {
                                    return new TargetActive(new NetworkTarget(null, 3));
                                }
                            } else if (networkEvent2 instanceof CapabilitiesChanged) {
                                CapabilitiesChanged capabilitiesChanged2 = (CapabilitiesChanged) networkEvent2;
                                Network network7 = capabilitiesChanged2.network;
                                // Capability changes of the targeted network recompute its options
                                // through the router.
                                if (network7.equals(network4)) {
                                    return new TargetActive(new NetworkTarget(network7, networkRouter.optionsFor(capabilitiesChanged2.capabilities)));
                                }
                            } else if (!(networkEvent2 instanceof LinkPropertiesChanged) && !(networkEvent2 instanceof BlockedStatusChanged)) {
                                ErrorReporter.unreachable();
                                return result;
                            }
                        }
                    }
                } else {
                    // ResetEvent in the active state is replaced with the router's default target.
                    // In the idle state it falls through and stays idle.
                    if (!Intrinsics.areEqual(targetEvent, ResetEvent.INSTANCE)) {
                        ErrorReporter.unreachable();
                        return result;
                    }
                    if (!Intrinsics.areEqual(targetState, idleTarget)) {
                        if (targetState instanceof TargetActive) {
                            return new TargetActive(networkRouter.defaultTarget());
                        }
                        ErrorReporter.unreachable();
                        return result;
                    }
                }
                return targetState;
            }
            case 7: {
                com.yandex.passport.internal.ui.bouncer.model.w relogin = (com.yandex.passport.internal.ui.bouncer.model.w) this.first;
                com.yandex.passport.internal.ui.bouncer.model.p1 bouncerState = (com.yandex.passport.internal.ui.bouncer.model.p1) this.second;
                ResultKt.throwOnFailure(obj);
                com.yandex.passport.internal.ui.bouncer.model.middleware.s0 reloginMiddleware = (com.yandex.passport.internal.ui.bouncer.model.middleware.s0) obj2;
                com.yandex.passport.common.core.l uid = relogin.a;
                // The account is looked up by the uid carried in the first argument and may be
                // null. A null account gives a null account type, which skips the branch below.
                com.yandex.passport.common.core.h account = reloginMiddleware.a.a().e(uid);
                com.yandex.passport.common.core.a accountType = account != null ? account.r : null;
                // For these three account types, the result needs the login properties of the
                // current state, and an error object is returned when they are absent.
                if (accountType == com.yandex.passport.common.core.a.PHONISH || accountType == com.yandex.passport.common.core.a.SOCIAL || accountType == com.yandex.passport.common.core.a.MAILISH) {
                    com.yandex.passport.internal.properties.l loginProperties = bouncerState.c;
                    return loginProperties != null ? new com.yandex.passport.internal.ui.bouncer.model.p(new com.yandex.passport.internal.ui.bouncer.model.v1(loginProperties, true, null, account, true, null, 100)) : new com.yandex.passport.internal.ui.bouncer.model.o("ReloginActor", "No loginProperties in current state", null);
                }
                com.yandex.passport.internal.ui.bouncer.model.f1 bouncerParameters = bouncerState.d;
                if (bouncerParameters == null) {
                    // Other account types need bouncer parameters in the state. Without them an
                    // error object is returned.
                    return new com.yandex.passport.internal.ui.bouncer.model.o("ReloginActor", "No bouncer parameters in current state", null);
                }
                com.yandex.passport.internal.properties.l parametersProperties = bouncerParameters.a;
                String login;
                // The login falls back in this order: the account's x, then its y, then the
                // parameters' k. For example, an account with x null and y set uses y, and a
                // missing account uses k.
                if (account == null || (login = account.x) == null) {
                    login = account != null ? account.y : null;
                    if (login == null) {
                        login = parametersProperties.k;
                    }
                }
                com.yandex.passport.sloth.data.i0 slothParams = new com.yandex.passport.sloth.data.i0(login, relogin.a, parametersProperties.p.p, com.yandex.passport.internal.properties.o.m(parametersProperties));
                com.yandex.passport.common.core.d environment = com.yandex.passport.common.util.d.v(parametersProperties.d.a);
                // The flag value read from the helper's b is passed along with the u field of the
                // properties.
                com.yandex.passport.common.properties.a slothProperties = com.yandex.passport.internal.properties.o.F(parametersProperties.u, (Boolean) reloginMiddleware.b.b(com.yandex.passport.internal.flags.o.z));
                return new com.yandex.passport.internal.ui.bouncer.model.j0(new com.yandex.passport.sloth.data.k(slothParams, environment, slothProperties, 4), null);
            }
            case 8: {
                com.yandex.passport.internal.ui.bouncer.model.y route = (com.yandex.passport.internal.ui.bouncer.model.y) this.first;
                com.yandex.passport.internal.ui.bouncer.model.p1 bouncerState2 = (com.yandex.passport.internal.ui.bouncer.model.p1) this.second;
                ResultKt.throwOnFailure(obj);
                com.yandex.passport.internal.account.a accountProvider = ((com.yandex.passport.internal.ui.bouncer.model.middleware.w0) obj2).a;
                com.yandex.passport.internal.ui.bouncer.model.f1 bouncerParameters2 = route.a;
                com.yandex.passport.internal.properties.l loginProperties2 = bouncerParameters2.a;
                com.yandex.passport.api.PassportUid requestedUid = loginProperties2.m;
                // An empty account list skips the direct-route checks and the list route, and goes
                // straight to the final result with an empty list.
                List accounts = bouncerParameters2.b;
                // Ordinals 2 and 4 skip the direct account route
                directRoute:
                {
                    if (!accounts.isEmpty()) {
                        // The state's enum ordinal decides eligibility: 0, 1 and 3 go on to the
                        // uid checks, while any value beyond 4 reaches unreachable.
                        int ordinal = bouncerState2.e.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal == 2) {
                                break directRoute;
                            }
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    break directRoute;
                                }
                                ErrorReporter.unreachable();
                                return result;
                            }
                        }
                        // This parses as (a current account exists and l is false) or a uid was
                        // requested. If neither holds, control falls through to the list route.
                        if (accountProvider.a() != null && !loginProperties2.l || requestedUid != null) {
                            if (requestedUid != null) {
                                // A requested uid wins over the current account.
                                return new com.yandex.passport.internal.ui.bouncer.model.f(route.a, com.yandex.passport.common.util.d.H(requestedUid), bouncerParameters2.a.e_2, false);
                            }
                            // a() is called a second time here. If it now returns null, the error
                            // object below is returned.
                            com.yandex.passport.common.core.h currentAccount = accountProvider.a();
                            com.yandex.passport.common.core.l currentUid = currentAccount != null ? currentAccount.c : null;
                            if (currentUid != null) {
                                return new com.yandex.passport.internal.ui.bouncer.model.f(bouncerParameters2, currentUid, bouncerParameters2.a.e_2, false);
                            }
                            return new com.yandex.passport.internal.ui.bouncer.model.o("RouteActor", "Current account is missing", null);
                        }
                    }
                }
                // The list route is taken only when all six checks below are false: extra data in
                // d or g, the h and i flags, host settings with b, o.a, and j.
                if (!accounts.isEmpty()) {
                    com.yandex.passport.internal.properties.l properties = bouncerParameters2.a;
                    boolean z6 = bouncerParameters2.d != null || properties.g != null;
                    boolean z7 = properties.h;
                    boolean z8 = properties.i;
                    com.yandex.passport.internal.properties.h hostSettings = properties.q;
                    boolean z9 = (hostSettings != null ? hostSettings.b : null) != null;
                    boolean z10 = properties.o.a != null;
                    boolean z11 = properties.j != null;
                    if (!z6 && !z7 && !z8 && !z9 && !z10 && !z11) {
                        return new com.yandex.passport.internal.ui.bouncer.model.e0(new com.yandex.passport.internal.ui.bouncer.model.x1(loginProperties2, accounts));
                    }
                }
                ArrayList arrayList8 = new ArrayList();
                // Only elements of the subtype a contribute, through their a field. Other elements
                // are skipped, so the list passed on can be shorter than accounts.
                for (com.yandex.passport.roundabout.model.c accountModel : (List<com.yandex.passport.roundabout.model.c>) accounts) {
                    if (accountModel instanceof com.yandex.passport.roundabout.model.a) {
                        arrayList8.add(((com.yandex.passport.roundabout.model.a) accountModel).a);
                    }
                }
                return new com.yandex.passport.internal.ui.bouncer.model.d0(loginProperties2, arrayList8, bouncerParameters2.d, bouncerParameters2.e, bouncerParameters2.f, false, null, null, 192);
            }
            case 9: {
                com.yandex.passport.internal.ui.bouncer.model.z selectAccountByUid = (com.yandex.passport.internal.ui.bouncer.model.z) this.first;
                com.yandex.passport.internal.ui.bouncer.model.p1 bouncerState3 = (com.yandex.passport.internal.ui.bouncer.model.p1) this.second;
                ResultKt.throwOnFailure(obj);
                com.yandex.passport.internal.ui.bouncer.model.middleware.y0 selectMiddleware = (com.yandex.passport.internal.ui.bouncer.model.middleware.y0) obj2;
                Object selection;
                try {
                    // Everything that can fail is inside the try, so each failure becomes a Result
                    // failure and then the single error object below.
                    com.yandex.passport.internal.d accountsSnapshot = selectMiddleware.a.a();
                    com.yandex.passport.common.core.l uid3 = selectAccountByUid.a;
                    com.yandex.passport.common.core.h account3 = accountsSnapshot.e(uid3);
                    // An account present in the snapshot is selected directly. Otherwise the uid
                    // is looked up in the map the helper's b builds from the same snapshot.
                    if (account3 != null) {
                        selection = new com.yandex.passport.internal.ui.bouncer.model.h(account3, 8);
                    } else {
                        com.yandex.passport.internal.entities.m uidPair = (com.yandex.passport.internal.entities.m) selectMiddleware.b.a(accountsSnapshot).get(uid3);
                        if (uidPair != null) {
                            selection = new com.yandex.passport.internal.ui.bouncer.model.i(uidPair.a, uidPair.b, 8);
                        } else {
                            com.yandex.passport.internal.properties.l loginProperties3 = bouncerState3.c;
                            if (loginProperties3 == null) {
                                // This exception is caught by the Throwable handler below, so a
                                // missing login-properties case also ends in the error object.
                                throw new IllegalStateException("No login properties specified.");
                            }
                            // As a last resort, new properties are derived from the state's login
                            // properties with the uid applied.
                            selection = new com.yandex.passport.internal.ui.bouncer.model.d0(com.yandex.passport.internal.properties.l.a(loginProperties3, com.yandex.passport.common.util.d.G(uid3), null, null, 2147483583), null, null, null, false, false, null, null, 254);
                        }
                    }
                } catch (PassportException e3) {
                    selection = new Failure(e3);
                } catch (CancellationException e4) {
                    // Cancellation is rethrown so it propagates, rather than being turned into an
                    // error object like every other failure.
                    throw e4;
                } catch (Throwable th) {
                    selection = new Failure(th);
                }
                // Any failure, whatever its cause, is replaced by one error object. Its message is
                // built by passing the fixed prefix, the uid and a period.
                if (ResultBox.exceptionOrNull(selection) != null) {
                    selection = new com.yandex.passport.internal.ui.bouncer.model.o("SelectAccountByUidActor", com.yandex.passport.common.core.g.i(new StringBuilder("Can not select account with uid "), selectAccountByUid.a, '.'), null);
                }
                return selection;
            }
            default: {
                com.yandex.passport.internal.ui.bouncer.model.middleware.k1 socialMiddleware = (com.yandex.passport.internal.ui.bouncer.model.middleware.k1) obj2;
                com.yandex.passport.internal.ui.bouncer.model.h0 socialRequest = (com.yandex.passport.internal.ui.bouncer.model.h0) this.first;
                com.yandex.passport.internal.ui.bouncer.model.p1 bouncerState4 = (com.yandex.passport.internal.ui.bouncer.model.p1) this.second;
                ResultKt.throwOnFailure(obj);
                String str7 = socialRequest.a;
                String returnUrl = socialRequest.c;
                String requestUrl = socialRequest.b;
                com.yandex.passport.internal.ui.bouncer.model.g0 socialRoute;
                // One provider name, matched literally, gets its own route. Every other value goes
                // through the URL rewrite below.
                if (Intrinsics.areEqual(str7, "esia")) {
                    // The login properties come from the state when present, otherwise from the
                    // state's bouncer parameters.
                    com.yandex.passport.internal.properties.l loginProperties4 = bouncerState4.c;
                    if (loginProperties4 == null) {
                        com.yandex.passport.internal.ui.bouncer.model.f1 bouncerParameters4 = bouncerState4.d;
                        if (bouncerParameters4 != null) {
                            loginProperties4 = bouncerParameters4.a;
                        }
                    }
                    com.yandex.passport.internal.entities.j accountsFilter;
                    com.yandex.passport.api.impl.a apiEnvironment;
                    com.yandex.passport.common.core.d environment2;
                    // With no properties, no filter or no environment in that chain, PRODUCTION is
                    // used.
                    if (loginProperties4 != null && (accountsFilter = loginProperties4.d) != null && (apiEnvironment = accountsFilter.a) != null) {
                        environment2 = com.yandex.passport.common.util.d.v(apiEnvironment);
                    } else {
                        environment2 = com.yandex.passport.common.core.d.PRODUCTION;
                    }
                    com.yandex.passport.internal.properties.l loginProperties5 = bouncerState4.c;
                    com.yandex.passport.api.t1 theme;
                    com.yandex.passport.common.ui.a uiTheme;
                    // The theme is read only from the state's own login properties, not from the
                    // parameters fallback, and FOLLOW_SYSTEM is used when it is absent.
                    if (loginProperties5 != null && (theme = loginProperties5.e_2) != null) {
                        uiTheme = com.yandex.passport.internal.ui.b.K(theme);
                    } else {
                        uiTheme = com.yandex.passport.common.ui.a.FOLLOW_SYSTEM;
                    }
                    socialRoute = new com.yandex.passport.internal.ui.bouncer.model.g0(new com.yandex.passport.internal.ui.bouncer.model.t2(new com.yandex.passport.internal.social.esia.w0(requestUrl, environment2, uiTheme), Uri.parse(returnUrl)));
                } else {
                    Uri uri = Uri.parse(requestUrl);
                    String retpath = socialMiddleware.a.getPackageName() + ".passport://social";
                    // Keep every query parameter except retpath, which is replaced by the app's own
                    Uri.Builder builder = uri.buildUpon().clearQuery();
                    for (String parameterName : uri.getQueryParameterNames()) {
                        if (!Intrinsics.areEqual(parameterName, "retpath")) {
                            builder.appendQueryParameter(parameterName, uri.getQueryParameter(parameterName));
                        }
                    }
                    // retpath is appended last, after all the kept parameters, so it is always
                    // present exactly once.
                    builder.appendQueryParameter("retpath", retpath);
                    socialRoute = new com.yandex.passport.internal.ui.bouncer.model.g0(new com.yandex.passport.internal.ui.bouncer.model.s2(builder.build(), Uri.parse(returnUrl)));
                }
                // Both routes pass the parsed return URL along with the request.
                return socialRoute;
            }
        }
    }
}
