/*
 * Packs many unrelated two-argument suspend lambdas into one SuspendLambda class, with the byte
 * variant choosing which body runs. create builds a fresh instance of the same variant and copies
 * captured; most variants also store the incoming value as argument. invoke calls create and then
 * runs invokeSuspend once with Unit as the prior result. invokeSuspend switches on variant and
 * runs that body against argument and captured. Variants 12, 13, 14 and 16 have no case of their
 * own, and any unlisted variant falls through to the last branch, which sets up advertising from
 * manifest metadata.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

import androidx.collection.ArrayMap;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.Lifecycle.State;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.yandex.passport.R;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.IReporterYandex;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.yandex.mt.llm.presentation.button.TranslateModelButton;
import ru.yandex.translate.core.TranslateApp;

// Body shared by several suspend lambdas; the variant selects which one runs.
public final class MultiTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in create, invoke and invokeSuspend; it is final and create passes it on,
     * so each copy runs the same body as its source.
     */
    public final byte variant;
    /**
     * The lambda's first parameter. The four-argument constructor sets it; for the other
     * constructors create assigns it after construction, which is why it is not final.
     */
    public Object argument;
    /**
     * The value the lambda closes over, such as a view model, binder, list or function. Each
     * branch casts it to the type it expects, so a mismatched type fails with ClassCastException
     * when that branch runs.
     */
    public final Object captured;

    /**
     * Used when both values are known up front. The arity of 2 matches Function2. create uses this
     * form for variants 0, 4, 18 and the fallback, and it does no check on the variant.
     */
    public MultiTaskContinuation(Object argument, Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.argument = argument;
        this.captured = captured;
    }

    /**
     * Always yields variant 2; argument stays null until create assigns the store scope.
     */
    public MultiTaskContinuation(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.captured = function1;
    }

    /**
     * Leaves argument null for create to fill in. Kinds 14 and 16 are rejected with
     * IllegalStateException, so those variants cannot be built through this constructor.
     */
    public MultiTaskContinuation(byte type, Continuation continuation, Object arg0) {
        super(2, continuation);
        if (type == 14 || type == 16) {
            throw new IllegalStateException("MultiTaskContinuation kind " + type + " is StatusBarColorLambda (14) or ModeSwitchHandler (16)");
        }
        this.variant = type;
        this.captured = arg0;
    }

    /**
     * Returns a new instance for each start, so one run's state is never reused by the next.
     * Variants 0, 4, 18 and the fallback copy this instance's argument and ignore obj; every other
     * listed variant stores obj as the new argument.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new MultiTaskContinuation((com.yandex.strannik.api.PassportAccount) this.argument, (AuthViewModel) this.captured, continuation, (byte) 0);
            case 1: {
                MultiTaskContinuation coroutine1 = new MultiTaskContinuation((byte) 1, continuation, (TranslateHeaderBinder) this.captured);
                coroutine1.argument = obj;
                return coroutine1;
            }
            case 2: {
                MultiTaskContinuation coroutine = new MultiTaskContinuation((Function1) this.captured, continuation);
                coroutine.argument = obj;
                return coroutine;
            }
            case 3: {
                MultiTaskContinuation coroutine3 = new MultiTaskContinuation((byte) 3, continuation, (IndexedBase) this.captured);
                coroutine3.argument = obj;
                return coroutine3;
            }
            case 4:
                return new MultiTaskContinuation((ListAction) this.argument, (List) this.captured, continuation, (byte) 4);
            case 5: {
                MultiTaskContinuation coroutine5 = new MultiTaskContinuation((byte) 5, continuation, (ArrayList) this.captured);
                coroutine5.argument = obj;
                return coroutine5;
            }
            case 6: {
                MultiTaskContinuation coroutine6 = new MultiTaskContinuation((byte) 6, continuation, (GroupStateHolder) this.captured);
                coroutine6.argument = obj;
                return coroutine6;
            }
            case 7: {
                MultiTaskContinuation coroutine7 = new MultiTaskContinuation((byte) 7, continuation, (TextSizeConfig) this.captured);
                coroutine7.argument = obj;
                return coroutine7;
            }
            case 8: {
                MultiTaskContinuation coroutine8 = new MultiTaskContinuation((byte) 8, continuation, (ModelHolder5) this.captured);
                coroutine8.argument = obj;
                return coroutine8;
            }
            case 9: {
                MultiTaskContinuation coroutine9 = new MultiTaskContinuation((byte) 9, continuation, (LanguageBarBinder) this.captured);
                coroutine9.argument = obj;
                return coroutine9;
            }
            case 10: {
                MultiTaskContinuation coroutine10 = new MultiTaskContinuation((byte) 10, continuation, (DialogPresenter) this.captured);
                coroutine10.argument = obj;
                return coroutine10;
            }
            case 11: {
                MultiTaskContinuation coroutine11 = new MultiTaskContinuation((byte) 11, continuation, (PendingObserver) this.captured);
                coroutine11.argument = obj;
                return coroutine11;
            }
            case 15: {
                MultiTaskContinuation coroutine15 = new MultiTaskContinuation((byte) 15, continuation, (Function2) this.captured);
                coroutine15.argument = obj;
                return coroutine15;
            }
            case 17: {
                MultiTaskContinuation coroutine17 = new MultiTaskContinuation((byte) 17, continuation, (MigrationModule) this.captured);
                coroutine17.argument = obj;
                return coroutine17;
            }
            case 18:
                return new MultiTaskContinuation((Context) this.argument, (IReporterYandex) this.captured, continuation, (byte) 18);
            // Any variant without its own case, such as 12, 13 or 19, is rebuilt as variant 19
            // from the current argument and captured.
            default:
                return new MultiTaskContinuation((Context) this.argument, (AdsConfig) this.captured, continuation, (byte) 19);
        }
    }

    /**
     * Runs the lambda straight away: create makes a fresh instance, then invokeSuspend receives
     * Unit as a successful prior result, so the throwOnFailure call in each branch passes. The
     * casts on obj only check its type; a wrong type throws ClassCastException before the body
     * starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((MultiTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((MultiTaskContinuation) create((TranslationScreen) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 3, 4, 5 and 15 return the body's value: a store result, a Boolean, a
                // list action result, Preferences, or an awaited value. The other variants discard
                // it and return Unit.
                return ((MultiTaskContinuation) create((StoreScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MultiTaskContinuation) create((IndexedBase) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MultiTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MultiTaskContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((MultiTaskContinuation) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((MultiTaskContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((MultiTaskContinuation) create((ActionParams) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((MultiTaskContinuation) create((ActionParams) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((MultiTaskContinuation) create((NavigationItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((MultiTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                return ((MultiTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                ((MultiTaskContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((MultiTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The fallback skips create and builds variant 19 directly from this instance's
                // fields, so obj is ignored.
                new MultiTaskContinuation((Context) this.argument, (AdsConfig) this.captured, (Continuation) obj2, (byte) 19).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each branch calls throwOnFailure first, so a failed prior result is rethrown instead of
     * being processed. Apart from that check, obj is not used.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                com.yandex.strannik.api.PassportAccount passportAccount = (com.yandex.strannik.api.PassportAccount) this.argument;
                AuthViewModel authViewModel = (AuthViewModel) this.captured;
                // A null account clears the session: any running challenge job is cancelled and
                // the state flow is reset to the empty state. A non-null account goes to the view
                // model instead.
                if (passportAccount == null) {
                    Job challengeSource = authViewModel.challenge;
                    // The challenge job may not exist yet, so cancel is called only when it is
                    // set.
                    if (challengeSource != null) {
                        challengeSource.cancel(null);
                    }
                    MutableStateFlow stateFlow = authViewModel.state;
                    stateFlow.setValue(EmptyAuthState.INSTANCE);
                } else {
                    authViewModel.handleAccount(passportAccount);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TranslationScreen mode = (TranslationScreen) this.argument;
                ResultKt.throwOnFailure(obj);
                TranslateHeaderBinder binder = (TranslateHeaderBinder) this.captured;
                TranslateHeaderBinding header = binder.header;
                int res;
                // AI_TRANSLATE gets one string resource and every other mode gets the other.
                // Accent styling is on for every mode except FAST_TRANSLATE.
                if (mode == TranslationScreen.AI_TRANSLATE) {
                    res = 2131952509;
                } else {
                    res = 2131952520;
                }
                boolean isAccent = mode != TranslationScreen.FAST_TRANSLATE;
                // Both model buttons get the same label and accent, so they always agree.
                TranslateModelButton translateModelButton = header.primaryModelButton();
                translateModelButton.setText(res);
                translateModelButton.applyAccentStyle(isAccent);
                TranslateModelButton translateModelButton2 = header.secondaryModelButton();
                translateModelButton2.setText(res);
                translateModelButton2.applyAccentStyle(isAccent);
                // The update event is sent only after both buttons have changed, so listeners see
                // the final state.
                binder.events.send(HeaderUpdate.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                // Unwraps the scope to its store and passes the store to the captured function,
                // returning that function's result. The cast fails for any StoreScope that is not
                // a StoreScopeImpl.
                KeyValueStore store = ((StoreScopeImpl) ((StoreScope) this.argument)).store();
                return ((Function1) this.captured).invoke(store);
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                IndexedBase entry = (IndexedBase) this.argument;
                // True only for an IndexedEntry whose index is at most the captured one's. For
                // example, with a captured index of 5, an IndexedEntry at 5 or 3 gives true, one
                // at 6 gives false, and any other IndexedBase subtype gives false.
                return !(entry instanceof IndexedEntry) || entry.index > ((IndexedBase) this.captured).index ? false : true;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                // Applies the action to the captured list and returns whatever the action yields.
                return ((ListAction) this.argument).run((List) this.captured);
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                // Edits a mutable copy of the preferences. It first writes the set of loader class
                // names, then writes one entry per loader that maps the loader's canonical class
                // name to its provider's canonical class name.
                MutablePreferences mutablePreferences = ((Preferences) this.argument).toMutablePreferences();
                ArrayList list = (ArrayList) this.captured;
                PreferenceKey typedKey1 = ReceiverKeys.receiverNamesKey;
                // Presizes the list to the input's size; the default of 10 applies only when the
                // input is not a Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                ArrayList names = new ArrayList<String>(capacity);
                Iterator namesIterator = list.iterator();
                while (namesIterator.hasNext()) {
                    Object o = namesIterator.next();
                    names.add(((FrameLoader) o).getClass().getName());
                }
                mutablePreferences.set(typedKey1, gb2.e1(names));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    FrameLoader ins = (FrameLoader) iterator.next();
                    KeyFactory key = ReceiverKeys.keyFactory;
                    kotlin.reflect.KProperty[] properties = KeyFactory.properties;
                    String receiverClass = ins.getClass().getCanonicalName();
                    // Anonymous and local classes have no canonical name. In that case the error
                    // is reported and null is returned, so the partly edited copy is never handed
                    // back.
                    if (receiverClass == null) {
                        ErrorReporter.report("no receiver name");
                        return null;
                    }
                    PreferenceKey typedKey2 = KeyFactory.keyFor(receiverClass);
                    String providerClass = ins.provider().getClass().getCanonicalName();
                    if (providerClass == null) {
                        ErrorReporter.report("no provider name");
                        return null;
                    }
                    mutablePreferences.set(typedKey2, providerClass);
                }
                // Returns an immutable snapshot of the edited copy; the input Preferences is left
                // unchanged.
                return mutablePreferences.toPreferences();
            }
            case 6: {
                // Applies a status map, keyed by item key, to every item of every group held in
                // the state flow.
                Map limits = (Map) this.argument;
                ResultKt.throwOnFailure(obj);
                GroupStateHolder holder = (GroupStateHolder) this.captured;
                MutableStateFlow accountsFlow = holder.groups;
                Object accounts;
                ArrayList updatedGroups;
                // This is a compare-and-set loop. It rebuilds the groups from the value it read
                // and retries if another writer replaced the flow value in the meantime, so
                // concurrent updates are not lost. Because the rebuild can run more than once, it
                // must stay free of side effects.
                do {
                    accounts = accountsFlow.getValue();
                    Iterable groups = (ImmutableList) accounts;
                    updatedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    for (ItemGroup group : (Iterable<ItemGroup>) groups) {
                        Iterable items = group.items();
                        ArrayList updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (GroupItem item : (Iterable<GroupItem>) items) {
                            ItemStatus status = (ItemStatus) limits.get(item.key());
                            // Keys missing from the map, or mapped to null, get DEFAULT. An item
                            // without an entry therefore reverts to the default status instead of
                            // keeping its old one.
                            if (status == null) {
                                status = ItemStatus.DEFAULT;
                            }
                            updatedItems.add(GroupItem.copy(item, false, 0, 0, status, 15));
                        }
                        updatedGroups.add(ItemGroup.copy(group, zv.P(updatedItems), false, 239));
                    }
                } while (!accountsFlow.compareAndSet(accounts, zv.P(updatedGroups)));
                return Unit.INSTANCE;
            }
            case 7: {
                // Chooses a text size by comparing the string length against three ascending
                // limits, then applies that size to both the title and the subtitle.
                String oldValue = (String) this.argument;
                ResultKt.throwOnFailure(obj);
                TextSizeConfig param = (TextSizeConfig) this.captured;
                // Null is treated as empty, so its length is 0 and it lands in the first band
                // whenever firstLimit is positive.
                if (oldValue == null) {
                    oldValue = "";
                }
                TitleViews holder = (TitleViews) param.views;
                int minGigant = param.firstLimit;
                Resources res = (Resources) param.resources;
                int length = oldValue.length();
                float textSize;
                // With limits 10, 20 and 30, a length of 5 takes the first dimension, 15 the
                // second, 25 the third, and 30 or more the last. A length equal to a limit moves
                // into the next band.
                if (length >= 0 && length < minGigant) {
                    textSize = res.getDimension(2131166306);
                } else {
                    int minLarge = param.secondLimit;
                    if (length < minLarge && minGigant <= length) {
                        textSize = res.getDimension(2131166305);
                    } else if (length < param.thirdLimit && minLarge <= length) {
                        textSize = res.getDimension(2131166303);
                    } else {
                        textSize = res.getDimension(2131166304);
                    }
                }
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that
                // returns pixels.
                holder.titleView().setTextSize(0, textSize);
                holder.subtitleBinding().textView.setTextSize(0, textSize);
                return Unit.INSTANCE;
            }
            case 8: {
                ActionParams languages = (ActionParams) this.argument;
                ResultKt.throwOnFailure(obj);
                ModelHolder5 holder2 = (ModelHolder5) this.captured;
                // An auto-detected target is never stored, so it cannot overwrite a target the
                // user chose.
                if (!languages.target.autoDetected) {
                    holder2.targetLanguage = languages.target;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ActionParams languages2 = (ActionParams) this.argument;
                ResultKt.throwOnFailure(obj);
                LanguageBarBinder holder3 = (LanguageBarBinder) this.captured;
                LanguageCode source = languages2.source;
                LanguageBarViews views = holder3.views;
                TextView sourceView = views.sourceView();
                String sourceText = LanguageNames.format(source.displayName());
                // Each label gets its own 300 ms fade-in. The text is set right after the
                // animation starts, so the new label appears from transparent.
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(300L);
                sourceView.startAnimation(animation);
                sourceView.setText(sourceText);
                LanguageCode target = languages2.target;
                TextView targetView = views.targetView();
                String targetText = LanguageNames.format(target.displayName());
                Animation animation1 = new AlphaAnimation(0.0F, 1.0F);
                animation1.setDuration(300L);
                targetView.startAnimation(animation1);
                targetView.setText(targetText);
                return Unit.INSTANCE;
            }
            case 10: {
                NavigationItem item = (NavigationItem) this.argument;
                ResultKt.throwOnFailure(obj);
                SectionType result;
                DialogPresenter presenter = (DialogPresenter) this.captured;

                // Switching on ordinal ties this table to the declaration order of NavigationItem,
                // so reordering or inserting constants changes the mapping. Ordinals 0 and 3 both
                // map to TEXT, and 1, 10 and 11 map to NONE.
                switch (item.ordinal()) {
                    case 0:
                    case 3: {
                        result = SectionType.TEXT;
                        break;
                    }
                    case 1:
                    case 10:
                    case 11: {
                        result = SectionType.NONE;
                        break;
                    }
                    case 2: {
                        result = SectionType.CAMERA;
                        break;
                    }
                    case 4: {
                        result = SectionType.DIALOG;
                        break;
                    }
                    case 5: {
                        result = SectionType.COLLECTIONS;
                        break;
                    }
                    case 6: {
                        result = SectionType.HISTORY;
                        break;
                    }
                    case 7: {
                        result = SectionType.FAVORITES;
                        break;
                    }
                    case 8: {
                        result = SectionType.SITES;
                        break;
                    }
                    case 9: {
                        result = SectionType.TUTOR;
                        break;
                    }
                    // Any ordinal above 11 is reported, and the branch returns null without
                    // selecting a section.
                    default: {
                        ErrorReporter.unreachable();
                        return null;
                    }
                }

                presenter.select(result);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.argument;
                PendingObserver observer = (PendingObserver) this.captured;
                Lifecycle lifecycle = observer.lifecycle;
                // Every Lifecycle.State except DESTROYED compares at or above INITIALIZED. The
                // else branch therefore runs only for a destroyed lifecycle, and it passes the
                // scope's context to sv2.i.
                if (lifecycle.getCurrentState().compareTo(State.INITIALIZED) >= 0) {
                    lifecycle.a(observer);
                } else {
                    sv2.i(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(obj);
                // Looks up the dispatcher element in the scope's context using ByteHolder.key;
                // CoroutineContext.get yields null when no such element is present.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((CoroutineScope) this.argument).getCoroutineContext().get(ByteHolder.key);
                CompletableDeferred future = BorderModifierFactory.create();
                CoroutineTask3 corJob1 = new CoroutineTask3(future, (Function2) this.captured, null, (byte) 8);
                // UNDISPATCHED starts the task at once on the calling thread and runs it until its
                // first suspension. The task completes the deferred with the captured block's
                // outcome.
                BuildersKt.launch(MainCoroutineScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, corJob1);

                // If the block finished during that undispatched start, the loop is skipped and
                // the completed value is returned directly. Otherwise waiting is handed to
                // UiHelpers.awaitOn, and an InterruptedException makes the loop check completion
                // and try again.
                while (!future.isCompleted()) {
                    try {
                        ChainedSuspendTask corJob2 = new ChainedSuspendTask(future, null, (byte) 0);
                        return UiHelpers.awaitOn(dispatcher, corJob2);
                    } catch (InterruptedException ignored) {
                        continue;
                    }
                }

                return future.getCompleted();
            }
            case 17: {
                MutablePreferences preferences = (MutablePreferences) this.argument;
                ResultKt.throwOnFailure(obj);
                // Writes true under the module's key within the preferences edit.
                preferences.set(((MigrationModule) this.captured).key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                // Checks the app signature and account type; schedules a crash on mismatch.
                ResultKt.throwOnFailure(obj);
                List knownPackages = com.yandex.passport.internal.q.a_2;
                Context applicationContext = ((Context) this.argument).getApplicationContext();
                IReporterYandex reporter = (IReporterYandex) this.captured;
                com.yandex.passport.internal.entities.r currentSignature;
                // Reading the signature can fail when the package is not found or the hash
                // algorithm is unavailable. In either case the branch logs at priority 5 when
                // logging is enabled, reports through the reporter, and falls back to r.f so the
                // checks below still run.
                try {
                    currentSignature = com.yandex.passport.internal.util.q.d(applicationContext.getPackageManager(), applicationContext.getPackageName());
                } catch (PackageManager.NameNotFoundException nameNotFound) {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.logThrowable(5, null, "releaseRuntimeChecks", nameNotFound);
                    }
                    com.yandex.passport.internal.analytics.m environment = com.yandex.passport.internal.analytics.m.c;
                    com.yandex.passport.internal.q.b(reporter, com.yandex.passport.internal.analytics.t.a(), nameNotFound);
                    currentSignature = com.yandex.passport.internal.entities.r.f;
                } catch (NoSuchAlgorithmException noAlgorithm) {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.logThrowable(5, null, "releaseRuntimeChecks", noAlgorithm);
                    }
                    com.yandex.passport.internal.analytics.m environment = com.yandex.passport.internal.analytics.m.c;
                    com.yandex.passport.internal.q.b(reporter, com.yandex.passport.internal.analytics.t.a(), noAlgorithm);
                    currentSignature = com.yandex.passport.internal.entities.r.f;
                }

                // Compares the account type resource with the base prefix. When they differ, the
                // base prefix plus the rest of the resource after the prefix's length is handed to
                // d.s. substring throws StringIndexOutOfBoundsException when the resource is
                // shorter than the prefix.
                String accountType = applicationContext.getString(R.string.passport_account_type);
                if (!accountType.equals("com.yandex.passport")) {
                    com.yandex.passport.common.util.d.s("com.yandex.passport" + accountType.substring("com.yandex.passport".length()));
                }

                // noCrashWarranties decides the outcome: true lets the branch finish quietly,
                // false leads to the failure path below. The conditions are tested in order and
                // the first that matches wins.
                boolean noCrashWarranties;
                // This branch and the expired-certificate and valid-alien branches defer the final
                // answer to q.a. The development-signature, debuggable, package-match and
                // known-package branches pass outright.
                if (currentSignature.c() && Intrinsics.areEqual(com.yandex.passport.common.util.d.j(), "com.yandex.passport")) {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "releaseRuntimeChecks: production signature with production account type: passed");
                    }
                    noCrashWarranties = com.yandex.passport.internal.q.a(applicationContext, reporter);
                } else if (currentSignature.b()) {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "releaseRuntimeChecks: development signature: passed");
                    }
                    noCrashWarranties = true;
                } else if (!StringsKt.endsWith(com.yandex.passport.common.util.d.j(), ".sso", false)
                        && !com.yandex.passport.internal.properties.o.y(applicationContext, reporter)) {
                    if (com.yandex.passport.internal.properties.o.x(applicationContext, reporter)) {
                        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                            com.yandex.passport.common.logger.LoggerHolder.log(null, 4, 8, "releaseRuntimeChecks: expired alien certificate, don't crash: passed");
                        }
                        noCrashWarranties = com.yandex.passport.internal.q.a(applicationContext, reporter);
                    } else if (com.yandex.passport.internal.util.q.l(applicationContext)) {
                        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                            com.yandex.passport.common.logger.LoggerHolder.log(null, 4, 8, "releaseRuntimeChecks: application is debuggable: passed");
                        }
                        noCrashWarranties = true;
                    } else if (StringsKt.contains(applicationContext.getPackageName(), "uber.az", false)
                            && !Intrinsics.areEqual(com.yandex.passport.common.util.d.j(), "com.yandex.passport")) {
                        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                            com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "releaseRuntimeChecks: uber.az");
                        }
                        noCrashWarranties = true;
                    } else if (com.yandex.passport.internal.q.a_2.contains(applicationContext.getPackageName())
                            && !Intrinsics.areEqual(com.yandex.passport.common.util.d.j(), "com.yandex.passport")) {
                        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                            com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "releaseRuntimeChecks: known packageName: " + applicationContext.getPackageName());
                        }
                        noCrashWarranties = true;
                    } else {
                        // The last resort passes only when d.j() begins with the base prefix
                        // followed by .wl.
                        noCrashWarranties = StringsKt.startsWith(com.yandex.passport.common.util.d.j(), "com.yandex.passport.wl", false);
                    }
                } else {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "releaseRuntimeChecks: valid alien signature: passed");
                    }
                    noCrashWarranties = com.yandex.passport.internal.q.a(applicationContext, reporter);
                }

                // On failure, which log line is written depends only on currentSignature.c(). The
                // event is reported with an IllegalStateException, and a task is posted to the
                // main looper instead of being thrown here, so this coroutine still returns Unit
                // normally.
                if (!noCrashWarranties) {
                    if (currentSignature.c()) {
                        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                            com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "releaseRuntimeChecks: production signature with unknown account type: crash");
                        }
                    } else {
                        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                            com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "releaseRuntimeChecks: unknown signature and application is not debuggable: crash");
                        }
                    }

                    com.yandex.passport.internal.analytics.m environment = com.yandex.passport.internal.analytics.m.c;
                    com.yandex.passport.internal.analytics.m event = com.yandex.passport.internal.analytics.t.b();
                    IllegalStateException exception = new IllegalStateException("Internal error, application signature mismatch");
                    com.yandex.passport.internal.q.b(reporter, event, exception);
                    Objects.toString(exception);
                    new Handler(Looper.getMainLooper()).post(new androidx.core.app.a(applicationContext, (byte) 1));
                }

                return Unit.INSTANCE;
            }
            default: {
                // Initialisation runs in a fixed order: the settings check, native ad setup, the
                // helper start, the metadata flags, the optional integration check, activity
                // tracking, and last the automatic initialisation.
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.argument;
                AdsConfig yandexAds = (AdsConfig) this.captured;
                Equality.verify(context, yandexAds.settings());
                NativeAds.init(context, yandexAds.settings());
                AtomicBoolean initialized = AdvertisingHelper.initialized;
                AdvertisingHelper.start(context, yandexAds.settings());

                // The manifest metadata flags are optional; a null read leaves the current setting
                // unchanged.
                Boolean age = (Boolean) MultiPurposeHandler.readMetaData(context, "com.yandex.mobile.ads.AGE_RESTRICTED_USER");
                if (age != null) {
                    AdsSettings.setAgeRestricted(age);
                }

                Boolean loggingModeEnabled = (Boolean) MultiPurposeHandler.readMetaData(context, "com.yandex.mobile.ads.ENABLE_LOGGING");
                if (loggingModeEnabled != null) {
                    AdsSettings.setLoggingEnabled(loggingModeEnabled);
                }

                // Integration diagnostics run only when enabled. A failure or a success is logged,
                // and the module check is reported in either case.
                if (ComposerUpdater.isIntegrationCheckEnabled(context)) {
                    ValidationResult feature = IntegrationValidator.validate(context);
                    if (feature instanceof ValidationFailure) {
                        AdsLog.error(FailureMessages.describe((ValidationFailure) feature));
                    } else if (feature instanceof ValidationSuccess) {
                        AdsLog.info("Yandex Mobile Ads 7.18.1 integrated successfully");
                    }

                    IdentifierProvider fingerprintIdentifierProvider = new IdentifierProvider();
                    List trackingListenerModules = BarStyler.modules();
                    ArrayList modules = new ModuleFilter().filter(trackingListenerModules);
                    IntegrationLogger.report(new CreativeUtils(fingerprintIdentifierProvider).check(modules));
                }

                ActivityTracker.start(context);

                Boolean configuredAutoInit = (Boolean) MultiPurposeHandler.readMetaData(context, "com.yandex.mobile.ads.AUTOMATIC_SDK_INITIALIZATION");
                // Automatic initialisation is on by default, and only an explicit false in
                // metadata skips it. Both InitTask instances share one ErrorReporter and differ
                // only in their byte kind.
                if (configuredAutoInit == null || configuredAutoInit) {
                    ErrorReporter loadProviderCreator = new ErrorReporter();
                    new NativeAdHelper(new MainThreadHandler((byte) 1), (byte) 21)
                            .postTimed(new InitTask(context, yandexAds, loadProviderCreator, (byte) 0), new InitTask(context, yandexAds, loadProviderCreator, (byte) 1));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
