/*
 * Turns three combined upstream values into one result per call: invoke copies its arguments into
 * a fresh instance and runs invokeSuspend at once, and that body has no suspension point, so it
 * returns the computed value directly. Tag 0 maps an auth state and an account list to a
 * suggestion screen state. Tag 1 recomputes the collection sections on its view model. Tag 3
 * builds a screen configuration from a size provider, a measure request and a context provider.
 * Tag 4 builds a URI with generated query parameters for the default target kind. The three
 * argument fields are scratch slots that invoke fills just before invokeSuspend reads them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import android.net.Uri;

import java.security.MessageDigest;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import unnamed.tsk.AliceSettings;
import unnamed.tsk.AppLocaleHolder;
import unnamed.tsk.AuthSession;
import unnamed.tsk.BasicFeature;
import unnamed.tsk.CommonFeature;
import unnamed.tsk.ContextProvider;
import unnamed.tsk.DeepLinkState;
import unnamed.tsk.DefaultConfig;
import unnamed.tsk.DefaultFeature;
import unnamed.tsk.DefaultLayout;
import unnamed.tsk.DigestHolder;
import unnamed.tsk.DisplayMode;
import unnamed.tsk.DisplayModeLong;
import unnamed.tsk.DisplayModeNone;
import unnamed.tsk.DisplayModeShort;
import unnamed.tsk.EmptyConfig;
import unnamed.tsk.EmptyLayout;
import unnamed.tsk.FeatureKind;
import unnamed.tsk.FixedFeature;
import unnamed.tsk.GeneralFeature;
import unnamed.tsk.LayoutSettings;
import unnamed.tsk.LayoutState;
import unnamed.tsk.LocaleSettings;
import unnamed.tsk.MeasureRequest;
import unnamed.tsk.ModeDefault;
import unnamed.tsk.ModeNone;
import unnamed.tsk.ModeState;
import unnamed.tsk.NetworkDefaults;
import unnamed.tsk.NetworkFeature;
import unnamed.tsk.OverrideFoldable;
import unnamed.tsk.PlainFeature;
import unnamed.tsk.ProfileState;
import unnamed.tsk.ScreenConfig;
import unnamed.tsk.SimpleFeature;
import unnamed.tsk.StandardFeature;
import unnamed.tsk.StaticFeature;
import unnamed.tsk.TargetKind;
import unnamed.tsk.ThemeMode;
import unnamed.tsk.TimeUtils;
import unnamed.tsk.UriResult;
import unnamed.tsk.ValueChecks;

/**
 * One class serves four combine callbacks chosen by tag; state must be the owner that tag expects,
 * which are SuggestViewModel, CollectionListViewModel, NetworkStateSource and DeepLinkState for
 * tags 0, 1, 3 and 4 (tag 2, the language sheet's, is SheetResultListLambda).
 */
public final class TaggedSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Picks both the argument casts in invoke and the branch in invokeSuspend; invoke gives each
     * instance it creates tag 0, 1, 3 or 4.
     */
    public final byte tag;
    /**
     * Owner object that each branch casts to the type its tag expects; the instance invoke runs on
     * and every instance it creates share it by reference.
     */
    public final Object state;
    /**
     * Scratch slots written by invoke and read once by invokeSuspend. The slot a value lands in
     * differs per tag: for tag 0 the auth state goes to secondArg and the account list to
     * firstArg.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public TaggedSuspendLambda(byte tag, Continuation continuation, Object state) {
        super(4, continuation);
        this.tag = tag;
        this.state = state;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object continuation) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        // Each call builds a new instance instead of writing into this one, so separate emissions
        // never share argument slots; the continuation passed in becomes the new instance's
        // completion.
        switch (tag) {
            case 0:
                AuthState authState = (AuthState) p1;
                ImmutableList accountList = (ImmutableList) p2;
                String str = (String) p3;
                Continuation continuation2 = (Continuation) continuation;
                TaggedSuspendLambda taggedSuspendLambda = new TaggedSuspendLambda((byte) 0, continuation2, (SuggestViewModel) state);
                taggedSuspendLambda.secondArg = authState;
                taggedSuspendLambda.firstArg = accountList;
                taggedSuspendLambda.thirdArg = str;
                return taggedSuspendLambda.invokeSuspend(unit);
            case 1:
                ImmutableList accountList2 = (ImmutableList) p1;
                ImmutableList accountList3 = (ImmutableList) p2;
                ImmutableList accountList4 = (ImmutableList) p3;
                Continuation continuation3 = (Continuation) continuation;
                TaggedSuspendLambda taggedSuspendLambda2 = new TaggedSuspendLambda((byte) 1, continuation3, (CollectionListViewModel) state);
                taggedSuspendLambda2.firstArg = accountList2;
                taggedSuspendLambda2.secondArg = accountList3;
                taggedSuspendLambda2.thirdArg = accountList4;
                // The result of the tag-1 body is discarded and Unit returned, so callers get Unit
                // even when that body returns null early.
                taggedSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 3:
                SizeProvider sizeProvider = (SizeProvider) p1;
                MeasureRequest measureRequest = (MeasureRequest) p2;
                ContextProvider contextProvider = (ContextProvider) p3;
                Continuation continuation5 = (Continuation) continuation;
                TaggedSuspendLambda taggedSuspendLambda4 = new TaggedSuspendLambda((byte) 3, continuation5, (NetworkStateSource) state);
                taggedSuspendLambda4.secondArg = sizeProvider;
                taggedSuspendLambda4.firstArg = measureRequest;
                taggedSuspendLambda4.thirdArg = contextProvider;
                return taggedSuspendLambda4.invokeSuspend(unit);
            // Every tag other than 0, 1 and 3 lands here and runs as tag 4.
            default:
                List list = (List) p1;
                TargetKind targetKind = (TargetKind) p2;
                ThemeMode themeMode = (ThemeMode) p3;
                Continuation continuation6 = (Continuation) continuation;
                TaggedSuspendLambda taggedSuspendLambda5 = new TaggedSuspendLambda((byte) 4, continuation6, (DeepLinkState) state);
                taggedSuspendLambda5.secondArg = (List) list;
                taggedSuspendLambda5.firstArg = targetKind;
                taggedSuspendLambda5.thirdArg = themeMode;
                return taggedSuspendLambda5.invokeSuspend(unit);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Object state = this.state;
        Object result2 = null;
        switch (this.tag) {
            case 0:
                // Rethrows if the resumption result holds a failure; otherwise the body runs to
                // completion in this single call.
                ResultKt.throwOnFailure(result);
                AuthState authState = (AuthState) this.secondArg;
                ImmutableList accountList = (ImmutableList) this.firstArg;
                String str = (String) this.thirdArg;
                // A retryable auth state yields an action bound to the view model's
                // onRetryHistory, whatever the account list holds.
                if (authState instanceof RetryableState) {
                    result2 = new RetryHistoryAction(new ActionDispatcher4Rest(0, (SuggestViewModel) state, SuggestViewModel.class, "onRetryHistory", "onRetryHistory()V", 0, (byte) 15));
                } else if (!Intrinsics.areEqual(authState, CreatedState.INSTANCE) && !Intrinsics.areEqual(authState, SubscriptionsState.INSTANCE) && !Intrinsics.areEqual(authState, PopularState.INSTANCE)) {
                    // The four listed suggest statuses and any UnknownState map to IdleState; any
                    // other state reports unreachable and leaves the result null.
                    if (!Intrinsics.areEqual(authState, SuggestStatus.INITIAL) && !Intrinsics.areEqual(authState, SuggestStatus.LOADING) && !Intrinsics.areEqual(authState, SuggestStatus.CANCELLED) && !Intrinsics.areEqual(authState, SuggestStatus.DISABLED)
                            && !(authState instanceof UnknownState)) {
                        ErrorReporter.unreachable();
                    } else {
                        result2 = IdleState.INSTANCE;
                    }
                } else if (accountList.isEmpty()) {
                    result2 = EmptyState.INSTANCE;
                } else {
                    // result2 holds the sole element only when the list has exactly one. With two
                    // or more it stays null, fails the instanceof test and falls to CacheKey4.
                    // Example: a single element that is not an IdentifiedItem2 also gives
                    // CacheKey4(list, str).
                    if (accountList.size() == 1) {
                        result2 = accountList.get(0);
                    }
                    if (result2 instanceof IdentifiedItem2) {
                        IdentifiedItem2 identifiedItem2 = (IdentifiedItem2) CollectionsKt.single(accountList);
                        result2 = new SingleItemState(identifiedItem2);
                    } else {
                        result2 = new CacheKey4(accountList, str);
                    }
                }
                return result2;
            case 1:
                ResultKt.throwOnFailure(result);
                CollectionListViewModel collectionListViewModel = (CollectionListViewModel) state;
                ImmutableList accountList2 = (ImmutableList) this.firstArg;
                ImmutableList accountList3 = (ImmutableList) this.secondArg;
                Collection createdList = (ImmutableList) this.thirdArg;
                MutableStateFlow emptyStateFlow = collectionListViewModel.emptyStateFlow;
                // Without authorization two built-in collections are always present
                int i = collectionListViewModel.isAuthorized ? 1 : 2;
                // The empty flag is true when the first list does not exceed the built-in count
                // and the second list is empty. Example: unauthorized, 2 entries in the first list
                // and none in the second gives 2 - 2 = 0, so the flag is true; with 3 entries it
                // is false.
                Analytics.updateState(accountList2.size() - i <= 0 && accountList3.isEmpty(), emptyStateFlow, null);
                MutableStateFlow mutableStateFlow2 = collectionListViewModel.sectionFlow;
                // The array always holds the three sections in the order first, second, third
                // list, keyed CREATED, SUBSCRIPTIONS and POPULAR, and each is enabled exactly when
                // its list is non-empty.
                SectionEntry[] sectionEntryArr = new SectionEntry[3];
                boolean z5 = !accountList2.isEmpty();
                sectionEntryArr[0] = new SectionEntry("CREATED", z5);
                boolean z6 = !accountList3.isEmpty();
                sectionEntryArr[1] = new SectionEntry("SUBSCRIPTIONS", z6);
                boolean z7 = !createdList.isEmpty();
                sectionEntryArr[2] = new SectionEntry("POPULAR", z7);
                List list2 = zv.F(sectionEntryArr);
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(list2);
                // The stored selection is kept only if its key matches an enabled section.
                // Otherwise the first section in the flow is made active and selected, whatever
                // its own enabled flag.
                String value = (String) collectionListViewModel.sectionStore.selectedKey.getValue();
                if (!((Collection) mutableStateFlow2.getValue()).isEmpty()) {
                    Iterator it2 = ((Iterable) mutableStateFlow2.getValue()).iterator();
                    Object next2;
                    while (true) {
                        if (!it2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it2.next();
                        if (Intrinsics.areEqual(((SectionEntry) next2).key, value)) {
                            break;
                        }
                    }
                    SectionEntry sectionEntry = (SectionEntry) next2;
                    if (sectionEntry == null || !sectionEntry.isEnabled) {
                        SectionEntry sectionEntry2 = (SectionEntry) CollectionsKt.first((List) mutableStateFlow2.getValue());
                        MutableStateFlow activeSectionFlow = collectionListViewModel.activeSectionFlow;
                        String str3 = sectionEntry2.key;
                        // A null key is passed to checkState as a message, and this branch returns
                        // null instead of Unit.
                        if (str3 == null) {
                            PreconditionsKt.checkState("Required value was null.");
                            return result2;
                        }
                        activeSectionFlow.getClass();
                        activeSectionFlow.setValue(str3);
                        collectionListViewModel.selectSection(sectionEntry2.key);
                    }
                }
                result2 = Unit.INSTANCE;
                return result2;
            case 3:
                ResultKt.throwOnFailure(result);
                SizeProvider sizeProvider = (SizeProvider) this.secondArg;
                MeasureRequest bundle = (MeasureRequest) this.firstArg;
                ContextProvider contextProvider = (ContextProvider) this.thirdArg;
                NetworkStateSource networkStateSource = (NetworkStateSource) state;
                boolean z8 = sizeProvider instanceof ProfileState;
                // Stays the default network unless the size provider is a ProfileState whose
                // profile id equals the request's and the request's connection is a ConnectedWifi;
                // then that connection's bssid is used.
                NetworkId networkOverride = NetworkDefaults.INSTANCE;
                if (z8 && Intrinsics.areEqual(((ProfileState) sizeProvider).profileId, bundle.profileId)) {
                    RawNetworkState connectionInfo = bundle.connection;
                    ConnectedWifi connectedWifi2 = connectionInfo instanceof ConnectedWifi ? (ConnectedWifi) connectionInfo : null;
                    if (connectedWifi2 != null) {
                        networkOverride = connectedWifi2.bssid;
                    }
                }
                LayoutState layoutState;
                // The two config singletons map to their layout singletons and a ProfileState is
                // expanded into LayoutSettings; any other provider reports unreachable and returns
                // null.
                if (Intrinsics.areEqual(sizeProvider, EmptyConfig.INSTANCE)) {
                    layoutState = EmptyLayout.INSTANCE;
                } else if (Intrinsics.areEqual(sizeProvider, DefaultConfig.INSTANCE)) {
                    layoutState = DefaultLayout.INSTANCE;
                } else {
                    if (!z8) {
                        ErrorReporter.unreachable();
                        return result2;
                    }
                    ProfileState profileState = (ProfileState) sizeProvider;
                    boolean isActive = profileState.isActive;
                    boolean isEnabled = profileState.isEnabled;
                    boolean isSelected = profileState.isSelected;
                    int count = profileState.count;
                    Iterable featureKinds = (Iterable) profileState.featureKinds;
                    // The LinkedHashSet drops repeated features and keeps first-seen order. Only
                    // ordinal 1 carries data, the network override found above; an ordinal past 9
                    // reports unreachable and returns null.
                    LinkedHashSet features = new LinkedHashSet();
                    Iterator it = featureKinds.iterator();
                    while (it.hasNext()) {
                        Object feature;
                        switch (((FeatureKind) it.next()).ordinal()) {
                            case 0:
                                feature = DefaultFeature.INSTANCE;
                                break;
                            case 1:
                                feature = new NetworkFeature(networkOverride);
                                break;
                            case 2:
                                feature = StaticFeature.INSTANCE;
                                break;
                            case 3:
                                feature = FixedFeature.INSTANCE;
                                break;
                            case 4:
                                feature = BasicFeature.INSTANCE;
                                break;
                            case 5:
                                feature = SimpleFeature.INSTANCE;
                                break;
                            case 6:
                                feature = PlainFeature.INSTANCE;
                                break;
                            case 7:
                                feature = StandardFeature.INSTANCE;
                                break;
                            case 8:
                                feature = CommonFeature.INSTANCE;
                                break;
                            case 9:
                                feature = GeneralFeature.INSTANCE;
                                break;
                            default:
                                ErrorReporter.unreachable();
                                return result2;
                        }
                        features.add(feature);
                    }
                    layoutState = new LayoutSettings(isActive, isEnabled, isSelected, count, features, profileState.details);
                }
                boolean z9 = false;
                // The screen is marked active only for a LayoutSettings whose isActive is set;
                // both singleton layouts give false.
                if (layoutState instanceof LayoutSettings && ((LayoutSettings) layoutState).isActive) {
                    z9 = true;
                }
                // The mode follows the ordinal of the provider's size: 0 gives ModeNone, 1 an
                // OverrideFoldable holding the context provider, 2 ModeDefault, and any other
                // value returns null.
                int D = Analytics.ordinal(sizeProvider.size());
                ModeState modeState;
                if (D != 0) {
                    if (D != 1) {
                        if (D != 2) {
                            ErrorReporter.unreachable();
                            return result2;
                        }
                        modeState = ModeDefault.INSTANCE;
                    } else {
                        modeState = new OverrideFoldable(contextProvider);
                    }
                } else {
                    modeState = ModeNone.INSTANCE;
                }
                // The timestamp is read from the source's clock, in milliseconds, each time a
                // combination is computed.
                TimePoint timestamp = TimeUtils.fromMillis(((Number) networkStateSource.timeSource.invoke()).longValue());
                result2 = new ScreenConfig(z9, layoutState, modeState, timestamp);
                return result2;
            default:
                ResultKt.throwOnFailure(result);
                List list5 = (List) this.secondArg;
                TargetKind targetKind = (TargetKind) this.firstArg;
                ThemeMode themeMode = (ThemeMode) this.thirdArg;
                DeepLinkState deepLinkState = (DeepLinkState) state;
                AliceSettings settings = (AliceSettings) deepLinkState.settings;
                settings.getClass();
                MessageDigest digest = DigestHolder.digest;
                Uri uri = Uri.parse((String) deepLinkState.baseUrl);
                // Only the DEFAULT target kind builds a URI; every other kind reports unreachable
                // and returns null.
                if (targetKind.equals(TargetKind.DEFAULT)) {
                    LocaleSettings localeSettings = ((AppLocaleHolder) deepLinkState.localeHolder).localeSettings;
                    AuthSession authSession = (AuthSession) deepLinkState.authSession;
                    String appId = authSession.environment().identity.appId;
                    settings.getClass();
                    esc list6 = new esc();
                    // Capabilities follow the session mode ordinal: 0 adds none, 1 adds the basic
                    // capability, and 2 adds both the basic and the pro one. The extra
                    // capabilities from settings follow in their own order.
                    int D2 = Analytics.ordinal(settings.sessionMode);
                    if (D2 != 0) {
                        if (D2 != 1 && D2 != 2) {
                            ErrorReporter.unreachable();
                            return result2;
                        }
                        list6.add("AliceCapability");
                    }
                    settings.capabilityConfig.getClass();
                    int D3 = Analytics.ordinal(settings.sessionMode);
                    if (D3 != 0 && D3 != 1) {
                        if (D3 != 2) {
                            ErrorReporter.unreachable();
                            return result2;
                        }
                        list6.add("AliceProCapability");
                    }
                    list6.addAll((Collection) settings.extraCapabilities);
                    esc baseListC = sr8.c(list6);
                    int i3 = settings.sessionMode;
                    settings.getClass();
                    m79 eventParams = new m79();
                    // The query parameters already on the base URL seed the map before any
                    // generated key is put.
                    for (String str6 : uri.getQueryParameterNames()) {
                        String queryParameter = uri.getQueryParameter(str6);
                        Object objPut = eventParams.put(str6, queryParameter);
                    }
                    Object objPut2 = eventParams.put("platform", authSession.environment().platform);
                    Object objPut3 = eventParams.put("locale", localeSettings.locale.toLanguageTag());
                    Object objPut4 = eventParams.put("listen", String.valueOf(false));
                    // Theme ordinals 0, 1 and 2 map to light, dark and system; any other ordinal
                    // returns null.
                    int iOrdinal = themeMode.ordinal();
                    String str5;
                    if (iOrdinal == 0) {
                        str5 = "light";
                    } else if (iOrdinal == 1) {
                        str5 = "dark";
                    } else if (iOrdinal != 2) {
                        ErrorReporter.unreachable();
                        return result2;
                    } else {
                        str5 = "system";
                    }
                    Object objPut5 = eventParams.put("theme", str5);
                    String str7 = "1";
                    String str8 = "0";
                    // The display mode code is 0 for none, 1 for short and 2 for long; any other
                    // mode returns null.
                    DisplayMode displayMode = localeSettings.displayMode;
                    if (displayMode.equals(DisplayModeNone.INSTANCE)) {
                        str7 = str8;
                    } else if (!displayMode.equals(DisplayModeShort.INSTANCE)) {
                        if (displayMode.equals(DisplayModeLong.INSTANCE)) {
                            str7 = "2";
                        } else {
                            ErrorReporter.unreachable();
                            return result2;
                        }
                    }
                    Object objPut6 = eventParams.put("display_mode", str7);
                    Object objPut7 = eventParams.put("app_id", appId);
                    String uuid = authSession.environment().identity.uuid;
                    ValueChecks.check(uuid);
                    Object objPut8 = eventParams.put("uuid", uuid);
                    Object objPut9 = eventParams.put("device_id", authSession.environment().deviceIdProvider.forPlatform(authSession.environment().platform).value);
                    // capability_promise is added only when the capability list is non-empty, as
                    // one comma-joined string with no length limit.
                    esc baseList4 = !baseListC.a.isEmpty() ? baseListC : null;
                    if (baseList4 != null) {
                        Object objPut10 = eventParams.put("capability_promise", CollectionsKt.joinToString(baseListC, ",", "", "", -1, "...", null));
                    }
                    int D4 = Analytics.ordinal(i3);
                    // Session mode ordinals 0, 1 and 2 give web, split and native; anything else
                    // returns null.
                    String str9 = D4 != 0 ? D4 != 1 ? D4 != 2 ? null : "native" : "split" : "web";
                    if (str9 == null) {
                        ErrorReporter.unreachable();
                        return result2;
                    }
                    Object objPut11 = eventParams.put("dialog_session_mode", str9);
                    // The data format is json or proto, depending on the ordinal Analytics.ordinal
                    // returns for 1.
                    int C = Analytics.ordinal(1);
                    String str10 = C != 0 ? C != 1 ? null : "proto" : "json";
                    if (str10 == null) {
                        ErrorReporter.unreachable();
                        return result2;
                    }
                    Object objPut12 = eventParams.put("data_format", str10);
                    Object objPut13 = eventParams.put("show_request_partial", String.valueOf(true));
                    m79 eventParamsB = eventParams.b();
                    // The query is cleared and rebuilt, so base URL parameters reach the result
                    // only through the generated map.
                    Uri.Builder builderClearQuery = uri.buildUpon().clearQuery();
                    Iterable iterable = (Iterable) list5;
                    // Names from the explicit parameter list, collected so the generated entries
                    // can be filtered against them.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        linkedHashSet.add(((Param) it3.next()).name);
                    }
                    // Explicit parameters replace the generated ones with the same name
                    Iterator it4 = eventParamsB.entrySet().iterator();
                    while (it4.hasNext()) {
                        Map.Entry entry = (Map.Entry) it4.next();
                        String str11 = (String) entry.getKey();
                        String str12 = (String) entry.getValue();
                        if (!linkedHashSet.contains(str11)) {
                            builderClearQuery.appendQueryParameter(str11, str12);
                        }
                    }
                    // Explicit parameters go after all generated ones, in list order, with
                    // duplicates kept. Example: a generated theme=dark and an explicit theme=light
                    // leave only theme=light, at the end of the query.
                    Iterator it5 = iterable.iterator();
                    while (it5.hasNext()) {
                        Param param = (Param) it5.next();
                        builderClearQuery.appendQueryParameter(param.name, param.value);
                    }
                    Uri uriBuild = builderClearQuery.build();
                    result2 = new UriResult(uriBuild);
                } else {
                    ErrorReporter.unreachable();
                }
                return result2;
        }
    }
}
