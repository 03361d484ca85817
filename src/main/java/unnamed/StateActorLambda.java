/*
 * Implements many small two-input combining steps as one suspend lambda, with the byte kind
 * choosing the step. invoke(p1, p2, p3) treats p3 as the continuation and builds a fresh instance
 * of the same kind that holds p1 in value and p2 in data; kind 11 differs. It then runs that
 * instance's invokeSuspend, which reads the two fields back and returns the combined result
 * directly from each branch. Results range from booleans and merged states to a migrated
 * preference snapshot and bouncer navigation targets. Kinds 0 and 2 are rejected in both methods,
 * and any kind not listed is run as kind 13.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import unnamed.prefmig.PreferenceKey;
import unnamed.prefmig.PreferenceSnapshot;
import unnamed.prefmig.PreferencesSource;
import unnamed.progressmerge.FinishedProgress;
import unnamed.progressmerge.Progress;
import unnamed.progressmerge.ProgressState;
import unnamed.readiness.ReadyState;
import unnamed.routedstate.ItemModel;
import kotlin.collections.MapsKt;

public final class StateActorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set once at construction and never changed. Both switch statements branch on it, so a new
     * step needs a case in invoke and a matching case in invokeSuspend.
     */
    public final byte kind;
    /**
     * First input of the step; for kind 11 it holds the second invoke argument instead.
     */
    public Object value;
    /**
     * Second input of the step. For kind 11 it is set by the dedicated constructor and copied into
     * each new instance rather than taken from invoke arguments.
     */
    public Object data;

    /**
     * arity is passed to SuspendLambda; every construction in this class uses 3, matching the
     * three invoke arguments.
     */
    public StateActorLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * The only way to build kind 11: arity is fixed at 3 and data keeps the given object for later
     * invoke calls.
     */
    public StateActorLambda(com.yandex.passport.internal.ui.bouncer.model.middleware.u0 data, Continuation continuation) {
        super(3, continuation);
        this.kind = 11;
        this.data = data;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 1: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 1);
                lambda.value = (FontSpec) p1;
                lambda.data = (RenderConfig) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 3);
                lambda.value = (ReadyState) p1;
                lambda.data = (LoadState) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 4);
                lambda.value = (ProgressState) p1;
                lambda.data = (Progress) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 5);
                lambda.value = (ItemModel) p1;
                lambda.data = (ItemModel) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 6);
                lambda.value = (CompositeKey) p1;
                lambda.data = (AliceChatType) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 7);
                lambda.value = (PreferencesSource) p1;
                lambda.data = (PreferenceSnapshot) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 8);
                lambda.value = (TextFieldState) p1;
                lambda.data = (String) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 9);
                lambda.value = (ViewState) p1;
                lambda.data = (String) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 10);
                lambda.value = (Integer) p1;
                lambda.data = (Map) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                // Here p2 goes into value, while data is carried over from this instance through
                // the kind 11 constructor.
                com.yandex.passport.internal.ui.bouncer.model.x action = (com.yandex.passport.internal.ui.bouncer.model.x) p1;
                StateActorLambda lambda = new StateActorLambda((com.yandex.passport.internal.ui.bouncer.model.middleware.u0) this.data, (Continuation) p3);
                lambda.value = (com.yandex.passport.internal.ui.bouncer.model.p1) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 12);
                lambda.value = (com.yandex.passport.internal.ui.bouncer.model.t) p1;
                lambda.data = (com.yandex.passport.internal.ui.bouncer.model.p1) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 0: case 2:
                // Kinds 0 and 2 have no step in this class, so calling them always throws.
                throw new IllegalStateException("StateActorLambda kind " + this.kind + " is built as SuggestReadyCheck / SuggestConfigPair");
            default: {
                // Any other kind, including 13 itself, is rebuilt as kind 13, so invokeSuspend's
                // default branch handles it.
                StateActorLambda lambda = new StateActorLambda(3, (Continuation) p3, (byte) 13);
                lambda.value = (ListItemState) p1;
                lambda.data = (List) p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared result flag for kinds 1 and 3; it starts true and is cleared when the condition
        // fails.
        boolean z = true;
        switch (this.kind) {
            case 1: {
                FontSpec spec = (FontSpec) this.value;
                RenderConfig config = (RenderConfig) this.data;
                ResultKt.throwOnFailure(obj);
                // True only if both are the named singletons, compared with equals. For example,
                // UnknownTime.INSTANCE with any other RenderConfig gives false.
                if (Intrinsics.areEqual(spec, UnknownTime.INSTANCE) && Intrinsics.areEqual(config, DefaultStage.INSTANCE)) {
                    return (Object) Boolean.valueOf(z);
                }
                z = false;
                return (Object) Boolean.valueOf(z);
            }
            case 3: {
                ReadyState ready = (ReadyState) this.value;
                LoadState load = (LoadState) this.data;
                ResultKt.throwOnFailure(obj);
                // True only when both are READY; READY paired with any other LoadState, or with
                // null, gives false.
                if (!(ready == ReadyState.READY && load == LoadState.READY)) {
                    z = false;
                }
                return (Object) Boolean.valueOf(z);
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                ProgressState state = (ProgressState) this.value;
                Progress progress = (Progress) this.data;
                // The finished flag is recomputed from the current progress each time, so a later
                // unfinished progress sets it back to false. Source and target carry over from the
                // previous state.
                boolean result = (progress instanceof FinishedProgress) ? true : false;
                return (Object) new ProgressState(result, state.source, state.target, progress.getDuration());
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                ItemModel item = (ItemModel) this.value;
                ItemModel model = (ItemModel) this.data;
                // The newest non-null model wins: (a, b) gives b, and (a, null) gives a.
                if (model != null) {
                    item = model;
                }
                return item;
            }
            case 6: {
                CompositeKey key = (CompositeKey) this.value;
                AliceChatType type = (AliceChatType) this.data;
                ResultKt.throwOnFailure(obj);
                // For the web chat type the key is dropped and null is returned; every other type,
                // including null, passes the key through.
                if (type == AliceChatType.ALICE_WEB_CHAT) {
                    return null;
                }
                return key;
            }
            case 7: {
                // Copies stored preferences into the snapshot without overwriting it, since only
                // keys missing from the snapshot are added. Example: the snapshot holds a and
                // storage holds a and b, so only b is written and the existing a stays as it is.
                ResultKt.throwOnFailure(obj);
                PreferencesSource source = (PreferencesSource) this.value;
                PreferenceSnapshot snapshot = (PreferenceSnapshot) this.data;
                Set<PreferenceKey> keys = snapshot.entries().keySet();
                // Names of keys already in the snapshot; collectionSizeOrDefault only presizes the
                // list.
                List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (PreferenceKey key2 : keys) {
                    names.add(key2.name);
                }

                Map<String, ?> map = source.preferences.getAll();
                Map<String, Object> stored = new LinkedHashMap<>();
                for (Map.Entry<String, ?> entry2 : map.entrySet()) {
                    // A null source.keys accepts every stored entry; otherwise only the listed
                    // keys are migrated.
                    if (source.keys == null || source.keys.contains(entry2.getKey())) {
                        stored.put(entry2.getKey(), entry2.getValue());
                    }
                }

                Map<String, Object> stored2 = new LinkedHashMap<>(MapsKt.mapCapacity(stored.size()));
                for (Map.Entry<String, Object> entry3 : stored.entrySet()) {
                    Object value = entry3.getValue();
                    if (value instanceof Set) {
                        // Set values are rebuilt with toSet before they are kept.
                        value = CollectionsKt.toSet((Set) value);
                    }
                    stored2.put(entry3.getKey(), value);
                }

                Map<String, Object> difference = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry3 : stored2.entrySet()) {
                    // names is a List, so each lookup is linear in the size of the snapshot.
                    if (!names.contains(entry3.getKey())) {
                        difference.put(entry3.getKey(), entry3.getValue());
                    }
                }
                // Writes go to an editable form of the snapshot, and build() at the end produces
                // the returned snapshot.
                PreferenceSnapshot edit = snapshot.edit();
                for (Map.Entry<String, Object> entry4 : difference.entrySet()) {
                    String key3 = entry4.getKey();
                    Object entry4Data = entry4.getValue();
                    // Each value is written under a PreferenceKey named after its stored key,
                    // keeping its type; values of any other type are not written.
                    if (entry4Data instanceof Boolean) {
                        edit.put(new PreferenceKey(key3), Boolean.valueOf(((Boolean) entry4Data).booleanValue()));
                    } else if (entry4Data instanceof Float) {
                        edit.put(new PreferenceKey(key3), Float.valueOf(((Float) entry4Data).floatValue()));
                    } else if (entry4Data instanceof Integer) {
                        edit.put(new PreferenceKey(key3), Integer.valueOf(((Integer) entry4Data).intValue()));
                    } else if (entry4Data instanceof Long) {
                        edit.put(new PreferenceKey(key3), Long.valueOf(((Long) entry4Data).longValue()));
                    } else if (entry4Data instanceof String) {
                        edit.put(new PreferenceKey(key3), (String) entry4Data);
                    } else if (entry4Data instanceof Set) {
                        // The unchecked cast assumes the stored set holds strings.
                        edit.put(new PreferenceKey(key3), (Set<String>) (Set) entry4Data);
                    }
                }
                return edit.build();
            }
            case 8: {
                TextFieldState state = (TextFieldState) this.value;
                String str = (String) this.data;
                ResultKt.throwOnFailure(obj);
                // The new state is built from the old state and the incoming string through
                // TextFieldState.copy.
                return TextFieldState.copy(state, null, str, false, false, false, false, null, null, null, 509);
            }
            case 9: {
                ViewState state = (ViewState) this.value;
                String str = (String) this.data;
                ResultKt.throwOnFailure(obj);
                // The string is applied to state.options through ViewOptionsUtil.updateOptions,
                // and the result goes into a copy of the state.
                return ViewState.copyWith$default(state, ViewOptionsUtil.updateOptions(state.options, str, false, 253), null, false, false, 125);
            }
            case 10: {
                // Ratio.ONE is the fallback whenever the map has no entry for a key.
                Ratio ratio = Ratio.ONE;
                Integer x = (Integer) this.value;
                Map<Integer, Ratio> map = (Map<Integer, Ratio>) this.data;
                ResultKt.throwOnFailure(obj);
                Ratio secondRatio = map.get(new Integer(2));
                // Builds one RatioValue per key, key 2 first and then key 1, marking a value as
                // selected when x equals its key. Example: x = 1 and map {2: r} give (false, r)
                // and then (true, Ratio.ONE); a null x selects neither.
                RatioValue secondValue = new RatioValue(x != null && x.intValue() == 2, secondRatio == null ? ratio : secondRatio);
                Ratio firstRatio = map.get(new Integer(1));
                return new RatioPair(
                        secondValue,
                        new RatioValue(x != null && x.intValue() == 1, firstRatio != null ? firstRatio : ratio));
            }
            case 11: {
                com.yandex.passport.internal.ui.bouncer.model.p1 snapshot = (com.yandex.passport.internal.ui.bouncer.model.p1) this.value;
                ResultKt.throwOnFailure(obj);
                // Picks the restart target from the current snapshot. Params d with a non-empty
                // account list give an e0 wrapping a Roundabout of those accounts. d with an empty
                // list gives a d0 built from the login properties. Otherwise snapshot.c, when set,
                // gives an r; with neither, an Error is returned.
                com.yandex.passport.internal.ui.bouncer.model.f1 params = snapshot.d;
                if (params != null) {
                    List accounts = params.b;
                    if (accounts != null) {
                        boolean empty = accounts.isEmpty();
                        com.yandex.passport.internal.properties.LoginProperties loginProperties = params.a;
                        if (!empty) {
                            return new com.yandex.passport.internal.ui.bouncer.model.e0(
                                    new com.yandex.passport.internal.ui.bouncer.model.Roundabout(loginProperties, accounts));
                        }
                        ArrayList list = new ArrayList<>();
                        // Only CommonAccount entries contribute, through their modernAccount
                        // field.
                        for (com.yandex.passport.roundabout.model.AccountModel account : (List<com.yandex.passport.roundabout.model.AccountModel>) accounts) {
                            if (account instanceof com.yandex.passport.roundabout.model.CommonAccount) {
                                list.add(((com.yandex.passport.roundabout.model.CommonAccount) account).modernAccount);
                            }
                        }
                        com.yandex.passport.common.core.h accountData = params.e;
                        boolean flag = params.f;
                        // params.e and params.f are passed through unchanged; the other arguments
                        // are fixed.
                        return new com.yandex.passport.internal.ui.bouncer.model.d0(loginProperties, list, null, accountData, flag, false, null, null, 192);
                    }
                }
                com.yandex.passport.internal.properties.LoginProperties properties = snapshot.c;
                if (properties != null) {
                    return new com.yandex.passport.internal.ui.bouncer.model.r(properties);
                }
                return new com.yandex.passport.internal.ui.bouncer.model.Error("RestartActor", "No bouncer parameters in current state", null);
            }
            case 12: {
                com.yandex.passport.internal.ui.bouncer.model.t socialActionResult = (com.yandex.passport.internal.ui.bouncer.model.t) this.value;
                com.yandex.passport.internal.ui.bouncer.model.p1 snapshot = (com.yandex.passport.internal.ui.bouncer.model.p1) this.data;
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    // Missing login properties throw inside the try, so the problem ends as an
                    // Error result instead of escaping.
                    com.yandex.passport.internal.properties.LoginProperties properties = snapshot.c;
                    if (properties == null) {
                        throw new IllegalStateException("No login properties.");
                    }
                    // task_id is appended as a query parameter to the URI in b. For example, b =
                    // /auth?x=1 and a = 42 give /auth?x=1&task_id=42.
                    Uri uri = Uri.parse(socialActionResult.b).buildUpon()
                            .appendQueryParameter("task_id", socialActionResult.a).build();
                    String url = uri.toString();
                    return new com.yandex.passport.internal.ui.bouncer.model.d0(properties, null, null, null, false, false, null, url, 126);
                } catch (kotlinx.coroutines.TimeoutCancellationException e) {
                    result = ResultKt.createFailure(e);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Only the failure paths reach this point, because success returns from inside the
                // try.
                Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                if (error != null) {
                    com.yandex.passport.common.logger.Logger logger = com.yandex.passport.common.logger.LoggerHolder.logger;
                    // Logging happens only when the logger is enabled; the Error result is
                    // returned either way.
                    if (logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.logThrowable(5, null, "Error processing social action result", error);
                    }
                    result = new com.yandex.passport.internal.ui.bouncer.model.Error("SocialActionResultActor", "Error processing social interaction", error);
                }
                return result;
            }
            case 0: case 2:
                throw new IllegalStateException("StateActorLambda kind " + this.kind + " is built as SuggestReadyCheck / SuggestConfigPair");
            default: {
                // Pairs the item state with the option list unchanged.
                ResultKt.throwOnFailure(obj);
                ListItemState state = (ListItemState) this.value;
                List options = (List) this.data;
                return new ListItemsResult(state, options);
            }
        }
    }
}
