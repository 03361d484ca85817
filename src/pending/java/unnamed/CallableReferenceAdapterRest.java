/*
 * Implements a two-argument function that switches on a byte kind and runs one of many bound
 * callbacks. Each branch casts the bound receiver, read from the inherited a_2 field, and the
 * first argument to the types that branch expects. The kind is final, so an instance always runs
 * the same branch. Two constructors set kind 1 or a caller-chosen kind for the scroll-stop
 * references. Most branches apply a state or event to views, flows or coroutines on the receiver
 * and return Unit.INSTANCE; only kind 4 reads the second argument. Branches that meet a value they
 * do not list call ErrorReporter.unreachable() and return null, and kind 18 throws.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;
import ru.yandex.translate.ui.widgets.YaToolBar;
import kotlin.Lazy;

/**
 * What CallableReferenceAdapter held besides the references the start makes (kinds 3 and 7; kind 3
 * here is the camera screen binder; kind 18, TtsControlsPresenter.toggleAiChatButton, is built as
 * unnamed.ttspanel.CallableReferenceAdapter): the Alice capability, sheet fragment, NestedScrollHost scroll-stop, passport account
 * deletion and other bound references (an R8 merge). Their callers wait in pending.
 */
public final class CallableReferenceAdapterRest extends bd implements Function2 {
    /**
     * Selects the switch branch in invoke. It is set once per instance, so the cast target of a_2
     * in that branch must match the receiver given to the constructor.
     */
    public final byte kind;

    /**
     * Binds a sheet fragment to its message-context handler as kind 1, whose branch casts a_2 back
     * to TranslateSheetFragment.
     */
    public CallableReferenceAdapterRest(TranslateSheetFragment receiver) {
        super(2, receiver, TranslateSheetFragment.class, "handleMessageContext", "handleMessageContext(Lru/yandex/mt/c3po/data/C3poMessageContext;)V", 4);
        this.kind = 1;
    }
    /**
     * Binds a scroll host. b both names the reference and becomes the kind: b == 15 gives
     * onTrackpadScrollStopped and kind 15, which posts ScrollStopTask tag 1. Any other b gives the
     * onWheelScrollStopped name and keeps b as the kind, so only b == 14 reaches the branch that
     * posts tag 2.
     */
    public CallableReferenceAdapterRest(NestedScrollHost receiver, byte b) {
        super(2, receiver, NestedScrollHost.class, b == 15 ? "onTrackpadScrollStopped" : "onWheelScrollStopped", b == 15 ? "onTrackpadScrollStopped-TH1AsA0(J)V" : "onWheelScrollStopped-TH1AsA0(J)V", 4);
        this.kind = b;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared locals: z starts false and is the result flag in kinds 8 and 11; i is the
        // constant 1 used in ordinal checks; navigator and obj3 start null, and obj3 is what every
        // unreachable path returns instead of Unit.INSTANCE.
        boolean z = false;
        byte b = this.kind;
        int i = 1;
        Navigator navigator = null;
        Object obj3 = null;
        switch (b) {
            case 0:
                CapabilityState capabilityState = (CapabilityState) obj;
                AliceCapabilityBinder aliceCapabilityBinder = (AliceCapabilityBinder) this.a_2;
                CapabilityEventBus eventBus = aliceCapabilityBinder.b;
                // An available capability becomes a new ActiveCapability that is stored in e and
                // announced with an AddEvent. A later unavailable state removes the stored one.
                boolean z2 = capabilityState instanceof CapabilityAvailable;
                Logger3 logger3 = aliceCapabilityBinder.c;
                if (z2) {
                    ActiveCapability activeCapability = new ActiveCapability(((CapabilityAvailable) capabilityState).a, logger3);
                    aliceCapabilityBinder.e = activeCapability;
                    eventBus.n(new AddEvent(activeCapability));
                } else if (Intrinsics.areEqual(capabilityState, CapabilityUnavailable.a)) {
                    ActiveCapability activeCapability2 = aliceCapabilityBinder.e;
                    // The null check and the reset of e mean repeated unavailable states send at
                    // most one RemoveEvent per added capability.
                    if (activeCapability2 != null) {
                        aliceCapabilityBinder.e = null;
                        eventBus.n(new RemoveEvent(activeCapability2));
                    }
                } else {
                    // Any state other than available or the CapabilityUnavailable singleton lands
                    // here.
                    ErrorReporter.unreachable();
                    return obj3;
                }
                return Unit.INSTANCE;
            case 1:
                TranslationContext translationContext = (TranslationContext) obj;
                TranslateSheetFragment translateSheetFragment = (TranslateSheetFragment) this.a_2;
                Object obj4 = TranslateSheetFragment.d1;
                // getClass() serves only as a null check: a null receiver throws
                // NullPointerException here.
                translateSheetFragment.getClass();
                // Packs the four translation fields into named pairs. CharacterUtils.e turns them
                // into one value that Point2.e0 hands over under the key C3poMessageContextResult.
                Pair2[] pair2Arr = new Pair2[4];
                pair2Arr[0] = new Pair2("sourceText", translationContext.sourceText);
                pair2Arr[1] = new Pair2("sourceLang", translationContext.sourceLang);
                pair2Arr[2] = new Pair2("targetLang", translationContext.targetLang);
                pair2Arr[3] = new Pair2("translation", translationContext.translation);
                Point2.e0(translateSheetFragment, "C3poMessageContextResult", CharacterUtils.e(pair2Arr));
                return Unit.INSTANCE;
            case 2:
                CameraUiEvent cameraUiEvent = (CameraUiEvent) obj;
                CameraScreenViewModel cameraScreenViewModel = (CameraScreenViewModel) this.a_2;
                cameraScreenViewModel.getClass();
                // One event forwards CameraEventKeys.f to m. A toggle acts only when its flag a is
                // true. The events listed in the last branch are accepted with no action.
                if (Intrinsics.areEqual(cameraUiEvent, CameraUiEvents.d)) {
                    cameraScreenViewModel.m(CameraEventKeys.f);
                } else if (cameraUiEvent instanceof CameraToggleEvent) {
                    if (((CameraToggleEvent) cameraUiEvent).a) {
                        // The account state is read before accountRepository.f() runs, so the
                        // launched SuspendBlock gets the value from before that call.
                        AccountState accountState = (AccountState) cameraScreenViewModel.b.o.getValue();
                        AccountRepository accountRepository = cameraScreenViewModel.b;
                        accountRepository.f();
                        ComposableLambdas.I(ViewModelKt.getViewModelScope(cameraScreenViewModel), cameraScreenViewModel.e, 0, new SuspendBlock(cameraScreenViewModel, accountState, null, (byte) 5), 2);
                    }
                } else if (!Intrinsics.areEqual(cameraUiEvent, CameraUiEvents.c) && !Intrinsics.areEqual(cameraUiEvent, CameraUiEvents.a) && !Intrinsics.areEqual(cameraUiEvent, CameraIdleEvent.a) && !Intrinsics.areEqual(cameraUiEvent, CameraUiEvents.b) && !Intrinsics.areEqual(cameraUiEvent, CameraStartEvent.a) && !(cameraUiEvent instanceof CameraInfoEvent) && !Intrinsics.areEqual(cameraUiEvent, CameraStopEvent.a)) {
                    ErrorReporter.unreachable();
                    return obj3;
                }
                return Unit.INSTANCE;
            case 3:
                ScanState scanState = (ScanState) obj;
                CameraScreenBinder cameraScreenBinder = (CameraScreenBinder) this.a_2;
                ProgressOverlayView overlayView = cameraScreenBinder.e;
                ViewGroup viewGroup = cameraScreenBinder.b;
                CameraPreviewView previewView = cameraScreenBinder.d;
                // ScanReady attaches the preview and passes both views to ExecutorWrapper with a
                // 500L argument, in the opposite roles to the ScanProgress branch.
                if (scanState instanceof ScanReady) {
                    CameraScreenBinder.b(previewView);
                    // The parent check keeps addView from being called on a view that is already
                    // attached, since Android throws IllegalStateException when a child already
                    // has a parent.
                    if (previewView.getParent() == null) {
                        viewGroup.addView(previewView);
                    }
                    ExecutorWrapper.t(previewView, 500L);
                    ExecutorWrapper.v(overlayView, 500L, null);
                } else if (scanState instanceof ScanStopped) {
                    // z3 is the stopped state's flag b and picks one of the two overlay set-ups
                    // further down.
                    boolean z3 = ((ScanStopped) scanState).b;
                    // The camera session is torn down only when the preview's ready handler
                    // reports a. It stops capture first and then unregisters the listener and the
                    // session.
                    if (previewView.getReadyHandler().a) {
                        CameraSession cameraSession = previewView.B();
                        CameraView cameraView = cameraSession.b;
                        cameraView.F();
                        cameraView.setCapturingEnabled(false);
                        cameraView.L();
                        CameraListener cameraListener = cameraSession.c;
                        ((ListenerRegistry) cameraListener.h).K(cameraListener);
                        cameraSession.a.d(cameraSession);
                        cameraSession.d.J();
                    }
                    if (overlayView.getParent() == null) {
                        viewGroup.addView(overlayView);
                    }
                    // With z3 true the overlay stays attached but goes INVISIBLE with progress
                    // off. Otherwise the preview and overlay calls match the ScanProgress branch
                    // and progress is on.
                    if (z3) {
                        overlayView.setVisibility(4);
                        overlayView.setProgressEnabled(false);
                    } else {
                        ExecutorWrapper.v(previewView, 500L, null);
                        ExecutorWrapper.t(overlayView, 500L);
                        overlayView.setProgressEnabled(true);
                    }
                    // Runs on both stopped paths, after the overlay has been attached.
                    overlayView.a.a(new TaggedRunnable(overlayView, (byte) 4));
                } else {
                    // Only ScanReady, ScanStopped and ScanProgress are handled; any other scan
                    // state returns null.
                    if (!(scanState instanceof ScanProgress)) {
                        ErrorReporter.unreachable();
                        return obj3;
                    }
                    ExecutorWrapper.v(previewView, 500L, null);
                    if (overlayView.getParent() == null) {
                        viewGroup.addView(overlayView);
                    }
                    ExecutorWrapper.t(overlayView, 500L);
                    overlayView.setProgressEnabled(true);
                }
                return Unit.INSTANCE;
            case 4:
                ((Uri.Builder) this.a_2).appendQueryParameter((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 5:
                NetworkState networkState = (NetworkState) obj;
                InternetConnectionStateSynchronizer internetConnectionStateSynchronizer = (InternetConnectionStateSynchronizer) this.a_2;
                // Converting the network state with c and applying it with a both happen while
                // holding the synchronizer's monitor, so two concurrent callbacks cannot
                // interleave their updates.
                synchronized (internetConnectionStateSynchronizer) {
                    internetConnectionStateSynchronizer.a(InternetConnectionStateSynchronizer.c(networkState));
                }
                return Unit.INSTANCE;
            case 6:
                // The action argument is ignored. The starter's own tag a decides the session
                // type: 0 casts b to CameraSession, and any other value casts it to
                // OverlaySession.
                ActionParams action = (ActionParams) obj;
                SessionStarter sessionStarter = (SessionStarter) this.a_2;
                switch (sessionStarter.a) {
                    case 0:
                        ((CameraSession) sessionStarter.b).a();
                        break;
                    default:
                        ((OverlaySession) sessionStarter.b).a();
                        break;
                }
                return Unit.INSTANCE;
            // Kind 7 has no case of its own, so like any unlisted kind it reaches the default
            // branch.
            case 8:
                ScreenMode screenMode = (ScreenMode) obj;
                MainScreenController mainScreenController = (MainScreenController) this.a_2;
                MainActivity mainActivity = mainScreenController.a;
                // z ends true when no fragment is a TranslateSheetFragment for which F() is true
                // and m_2 is false. An empty collection takes the shortcut with the same result.
                Iterable iterableI = (Iterable) mainActivity.getSupportFragmentManager().c.i();
                if ((iterableI instanceof Collection) && ((Collection) iterableI).isEmpty()) {
                    z = true;
                } else {
                    Iterator it = iterableI.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            z = true;
                            break;
                        }
                        Fragment fragment = (Fragment) it.next();
                        if ((fragment instanceof TranslateSheetFragment) && fragment.F() && !fragment.m_2) {
                            z = false;
                            break;
                        }
                    }
                }
                // Orientation changes only when no such sheet is open. Ordinal 1 or 4 requests 1
                // and every other ordinal requests -1; for example ordinal 4 gives 1 and ordinal 8
                // gives -1.
                if (z) {
                    int iOrdinal = screenMode.ordinal();
                    mainActivity.setRequestedOrientation((iOrdinal == i || iOrdinal == 4) ? 1 : -1);
                }
                int iOrdinal2 = screenMode.ordinal();
                // The soft-input mode does not depend on the sheet check. Ordinal 4 or 8 gives 18,
                // and any other ordinal restores the controller's stored g.
                int softInputMode = (iOrdinal2 != 4 && iOrdinal2 != 8) ? mainScreenController.g : 18;
                mainActivity.getWindow().setSoftInputMode(softInputMode);
                if (screenMode == ScreenMode.TRANSLATOR) {
                    // Only the TRANSLATOR mode calls f() on the e() object, after the window
                    // settings above have been applied.
                    mainScreenController.e().f();
                }
                return Unit.INSTANCE;
            case 9:
                TextPair textPair = (TextPair) obj;
                TranslationCardBinder cardBinder = (TranslationCardBinder) this.a_2;
                ImageView imageView = cardBinder.d;
                TextView textView = cardBinder.f;
                TextView textView2 = cardBinder.e;
                YaToolBar yaToolBar = cardBinder.l;
                View view = cardBinder.j;
                Group group = cardBinder.h;
                Group group2 = cardBinder.i;
                // A null pair resets the card: the visibility of the two groups swaps, the divider
                // view hides, texts and images are cleared and the scroll returns to the origin.
                if (textPair == null) {
                    group2.setVisibility(0);
                    group.setVisibility(8);
                    view.setVisibility(8);
                    ExecutorWrapper.Z(yaToolBar.backButton, true);
                    textView2.setText("");
                    textView.setText("");
                    cardBinder.c.setBackground(null);
                    imageView.setImageDrawable(null);
                    NestedScrollView nestedScrollView = cardBinder.m;
                    // Scrolls by the negative of the current offsets, so a view at (0, 120) moves
                    // by (0, -120) and ends at (0, 0).
                    nestedScrollView.v(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY(), false);
                } else {
                    // The same two-element array supplies both text views and the format arguments
                    // of the image's content description, so the description always names the
                    // texts that are shown.
                    Object[] objArr = {textPair.a, textPair.b};
                    group2.setVisibility(8);
                    group.setVisibility(0);
                    view.setVisibility(0);
                    ExecutorWrapper.Z(yaToolBar.backButton, false);
                    textView2.setText((CharSequence) objArr[0]);
                    textView.setText((CharSequence) objArr[1]);
                    imageView.setContentDescription(imageView.getContext().getString(2131951954, objArr));
                }
                return Unit.INSTANCE;
            case 10:
                CardAction cardAction = (CardAction) obj;
                TranslationCardBinder cardBinder2 = (TranslationCardBinder) this.a_2;
                AccountActions accountActions = cardBinder2.a;
                // Ordinal 0 does nothing, 1 calls i() and 2 starts account deletion. Any other
                // ordinal returns null before the flow reset below, so it is not consumed.
                int iOrdinal3 = cardAction.ordinal();
                if (iOrdinal3 != 0) {
                    if (iOrdinal3 != i) {
                        if (iOrdinal3 != 2) {
                            ErrorReporter.unreachable();
                            return obj3;
                        }
                        AccountRepository accountRepository2 = (AccountRepository) ((CredentialCallback) accountActions.b).b;
                        AccountState accountState2 = (AccountState) accountRepository2.o.getValue();
                        com.yandex.passport.api.PassportUid accountUid;
                        // A uid exists only for a signed-in state. It pairs the stored uid value
                        // with the environment that the passport config maps to; a signed-out
                        // state leaves accountUid null and nothing is launched.
                        if (accountState2 instanceof SignedInState) {
                            com.yandex.passport.api.i passportConfig = accountRepository2.h;
                            long uidValue = ((SignedInState) accountState2).a;
                            com.yandex.passport.api.impl.a defaultEnvironment = com.yandex.passport.api.impl.a.c;
                            com.yandex.passport.api.impl.a environment = com.yandex.passport.api.impl.a.a(passportConfig.a_2.a);
                            accountUid = new com.yandex.passport.api.PassportUid(environment, uidValue);
                        } else {
                            accountUid = null;
                        }
                        if (accountUid != null) {
                            ActivityResultLauncher resultLauncher = ((com.yandex.passport.internal.impl.d0) accountActions.a).s;
                            com.yandex.passport.internal.properties.u styleProperties = new com.yandex.passport.internal.properties.u(new com.yandex.passport.api.c2(), com.yandex.passport.api.j2.a, com.yandex.passport.api.g2.a, true);
                            resultLauncher.launch(new com.yandex.passport.internal.properties.s(com.yandex.passport.internal.ui.b.M(accountUid), com.yandex.passport.api.t1.FOLLOW_SYSTEM, null, true, styleProperties, ReadOnlyList.a));
                        }
                    } else {
                        accountActions.i();
                    }
                }
                // Every handled action, ordinal 0 included, sets the flow back to NONE, so one
                // emitted action is acted on only once. This is skipped when the view model n has
                // not been set.
                StateFlowViewModel stateFlowViewModel = cardBinder2.n;
                if (stateFlowViewModel != null) {
                    MutableStateFlow actionFlow = stateFlowViewModel.b;
                    CardAction noneAction = CardAction.NONE;
                    actionFlow.getClass();
                    actionFlow.setValue(noneAction);
                }
                return Unit.INSTANCE;
            case 11:
                TranslateEvent translateEvent = (TranslateEvent) obj;
                RedesignedTranslateFragment redesignedTranslateFragment = (RedesignedTranslateFragment) this.a_2;
                if (translateEvent instanceof TextRouteEvent) {
                    Navigator navigator2 = redesignedTranslateFragment.q1;
                    if (navigator2 != null) {
                        navigator = navigator2;
                    }
                    TextRouteEvent textRouteEvent = (TextRouteEvent) translateEvent;
                    String str = textRouteEvent.a;
                    ActionParams languagePair = textRouteEvent.b;
                    // The route gets the text, the language pair and the inverse of the view
                    // model's l flag.
                    boolean z4 = !redesignedTranslateFragment.v0().l;
                    navigator.a(new TextRoute(str, languagePair, z4));
                } else if (translateEvent instanceof ExternalOpenEvent) {
                    Activity activityL0 = redesignedTranslateFragment.l0();
                    // If the multi-window query throws, the error is logged and z stays false, so
                    // the external open goes ahead.
                    try {
                        z = activityL0.isInMultiWindowMode();
                    } catch (Exception e) {
                        ErrorLogger.a(null, e);
                    }
                    // In multi-window mode a message is shown instead of opening the target.
                    if (z) {
                        RedesignedTranslateFragment.B0(redesignedTranslateFragment, 2131952222, null, null, null, 14);
                    } else {
                        ExternalOpenEvent externalOpenEvent = (ExternalOpenEvent) translateEvent;
                        ViewUtils4.a0(redesignedTranslateFragment, externalOpenEvent.a, externalOpenEvent.b, externalOpenEvent.c);
                    }
                } else {
                    redesignedTranslateFragment.getClass();
                    if (translateEvent instanceof RequestEvent) {
                        ViewUtils4.U(redesignedTranslateFragment, ((RequestEvent) translateEvent).a);
                    } else if (Intrinsics.areEqual(translateEvent, NoticeEvent.a)) {
                        RedesignedTranslateFragment.B0(redesignedTranslateFragment, 2131952839, 2131231260, null, null, 12);
                    } else if (translateEvent instanceof LanguageRouteEvent) {
                        Navigator navigator3 = redesignedTranslateFragment.q1;
                        if (navigator3 != null) {
                            navigator = navigator3;
                        }
                        navigator.a(new LanguageRoute(((LanguageRouteEvent) translateEvent).a));
                    } else if (translateEvent instanceof MessageEvent) {
                        RedesignedTranslateFragment.B0(redesignedTranslateFragment, ((MessageEvent) translateEvent).a, null, null, null, 14);
                    } else if (translateEvent instanceof PrimaryEvent) {
                        // Primary and secondary events both pass 1 as the second argument. Only
                        // the secondary event also launches a SuspendTask in the lifecycle scope
                        // taken from z().
                        redesignedTranslateFragment.u0().f(((PrimaryEvent) translateEvent).a, 1);
                    } else {
                        // Any event type missing from this chain returns null.
                        if (!(translateEvent instanceof SecondaryEvent)) {
                            ErrorReporter.unreachable();
                            return obj3;
                        }
                        redesignedTranslateFragment.u0().e(((SecondaryEvent) translateEvent).a, 1);
                        ComposableLambdas.I(AppInfoProvider.l(redesignedTranslateFragment.z()), null, 0, new SuspendTask(redesignedTranslateFragment, translateEvent, null, (byte) 14), 3);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ((FilterState) this.a_2).f((FilterItem) obj);
                return Unit.INSTANCE;
            case 13:
                ((FilterState) this.a_2).e((String) obj);
                return Unit.INSTANCE;
            case 14:
                // Reads the packed offset value a. Kinds 14 and 15 both launch in the scope from
                // L.c() and differ only in the ScrollStopTask tag, 2 or 1.
                long j = ((Offset2) obj).a;
                NestedScrollHost nestedScrollHost = (NestedScrollHost) this.a_2;
                ComposableLambdas.I(nestedScrollHost.L.c(), null, 0, new ScrollStopTask(nestedScrollHost, j, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 15:
                long j2 = ((Offset2) obj).a;
                NestedScrollHost nestedScrollHost2 = (NestedScrollHost) this.a_2;
                ComposableLambdas.I(nestedScrollHost2.L.c(), null, 0, new ScrollStopTask(nestedScrollHost2, j2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 16:
                TranslatorInput translatorInput = (TranslatorInput) obj;
                TranslatorViewModel translatorViewModel = (TranslatorViewModel) this.a_2;
                // The input is stored in p before the coroutine starts, so the launched task and
                // any later reads of p see this input.
                translatorViewModel.p = translatorInput;
                ComposableLambdas.I(ViewModelKt.getViewModelScope(translatorViewModel), null, 0, new SuspendTask(translatorViewModel, translatorInput, null, (byte) 27), 3);
                return Unit.INSTANCE;
            case 17:
                AccountState accountState3 = (AccountState) obj;
                AccountAwareScreen accountAwareScreen = (AccountAwareScreen) this.a_2;
                // Signed-in and signed-out states set r to true or false. Any other account state
                // is only null-checked and leaves r unchanged; it is not sent to unreachable.
                if (accountState3 instanceof SignedInState) {
                    accountAwareScreen.G0().r(true);
                } else if (accountState3 instanceof SignedOutState) {
                    accountAwareScreen.G0().r(false);
                } else {
                    accountAwareScreen.getClass();
                }
                return Unit.INSTANCE;
            case 18:
                // Kind 18 always throws, so an adapter of this class made with that kind fails on
                // its first call.
                throw new IllegalStateException("CallableReferenceAdapter kind 18 is built as unnamed.ttspanel.CallableReferenceAdapter");
            case 19:
                ((com.yandex.passport.internal.ui.challenge.d) this.a_2).T((com.yandex.passport.internal.ui.challenge.z) obj);
                return Unit.INSTANCE;
            default:
                com.yandex.passport.internal.ui.challenge.delete.d1 deleteState = (com.yandex.passport.internal.ui.challenge.delete.d1) obj;
                DeleteForeverActivity deleteForeverActivity = (DeleteForeverActivity) this.a_2;
                int i3 = DeleteForeverActivity.r;
                deleteForeverActivity.getClass();
                // A z0 state is ignored. A b1 state also takes no action and returns Unit.INSTANCE.
                if (deleteState instanceof com.yandex.passport.internal.ui.challenge.delete.z0) {
                    return Unit.INSTANCE;
                }
                // y0 swaps the content to a placeholder and then shows a confirmation dialog. The
                // confirm and refusal listeners are the same l0 type with tags 0 and 1, and field
                // d gets a separate listener with tag 2.
                if (deleteState instanceof com.yandex.passport.internal.ui.challenge.delete.y0) {
                    ViewSwitcher viewSwitcher = ((com.yandex.passport.internal.ui.challenge.v) deleteForeverActivity.j.getValue()).a;
                    Context context = viewSwitcher.a.getContext();
                    viewSwitcher.b(new ViewContent(new PlaceholderView(context, (byte) 0)));
                    com.yandex.passport.internal.ui.m dialogBuilder = new com.yandex.passport.internal.ui.m(deleteForeverActivity);
                    dialogBuilder.b(R.string.passport_phonish_permanent_deletion_alert_text);
                    dialogBuilder.c(R.string.passport_native_to_browser_prompt_confirmation_title, new com.yandex.passport.internal.ui.challenge.delete.l0(deleteForeverActivity, (byte) 0));
                    int refusalTitle = R.string.passport_native_to_browser_prompt_refusal_title;
                    com.yandex.passport.internal.ui.challenge.delete.l0 refusalListener = new com.yandex.passport.internal.ui.challenge.delete.l0(deleteForeverActivity, (byte) 1);
                    dialogBuilder.i = deleteForeverActivity.getText(refusalTitle);
                    dialogBuilder.j = refusalListener;
                    dialogBuilder.d = new com.yandex.passport.internal.ui.d(deleteForeverActivity, (byte) 2);
                    dialogBuilder.a();
                } else if (deleteState instanceof com.yandex.passport.internal.ui.challenge.delete.a1) {
                    ActivityResultLauncher resultLauncher2 = deleteForeverActivity.p;
                    com.yandex.passport.internal.ui.challenge.delete.a1 requestState = (com.yandex.passport.internal.ui.challenge.delete.a1) deleteState;
                    com.yandex.passport.common.core.l uid = requestState.a;
                    boolean z6 = requestState.b;
                    com.yandex.passport.internal.properties.k propertiesBuilder = new com.yandex.passport.internal.properties.k();
                    com.yandex.passport.internal.entities.i entityBuilder = new com.yandex.passport.internal.entities.i();
                    entityBuilder.a_2 = com.yandex.passport.common.util.d.C(uid.a);
                    if (z6) {
                        entityBuilder.b(com.yandex.passport.api.o.PHONISH);
                    }
                    propertiesBuilder.b_2 = entityBuilder.a();
                    com.yandex.passport.internal.properties.u baseProperties = ((com.yandex.passport.internal.ui.challenge.delete.q0) deleteForeverActivity.k).getProperties().b;
                    com.yandex.passport.internal.properties.a screenProperties = new com.yandex.passport.internal.properties.a(com.yandex.passport.api.e.FULLSCREEN, com.yandex.passport.api.c.a, true, false);
                    com.yandex.passport.internal.properties.u mappedProperties = com.yandex.passport.internal.properties.o.J(baseProperties);
                    // Builds the visual properties from a fullscreen screen setting and a copy
                    // mapped from the current properties' b. The request then goes to the launcher
                    // p.
                    propertiesBuilder.o_2 = new com.yandex.passport.internal.properties.i0(false, false, false, com.yandex.passport.api.q0.LOGIN_OR_PHONE, true, null, null, null, null, false, false, null, screenProperties, mappedProperties, false, true);
                    propertiesBuilder.h = com.yandex.passport.common.util.d.G(uid);
                    resultLauncher2.launch(com.yandex.passport.common.util.d.i(com.yandex.passport.common.util.d.i(propertiesBuilder)));
                } else if (!(deleteState instanceof com.yandex.passport.internal.ui.challenge.delete.b1)) {
                    if (!Intrinsics.areEqual(deleteState, com.yandex.passport.internal.ui.challenge.delete.c1.a)) {
                        ErrorReporter.unreachable();
                        return obj3;
                    }
                    // The n flag makes the content view and insets listener be installed once per
                    // activity. The coroutine launch below runs on every c1 state.
                    if (!deleteForeverActivity.n) {
                        deleteForeverActivity.setContentView(((com.yandex.passport.internal.ui.challenge.delete.q0) deleteForeverActivity.k).getDeleteForeverSlothUi().getRoot());
                        deleteForeverActivity.n = true;
                        View insetsView = ((com.yandex.passport.sloth.ui.z) ((com.yandex.passport.internal.ui.challenge.delete.q0) deleteForeverActivity.k).getDeleteForeverSlothUi().c.e.getValue()).f();
                        com.yandex.passport.internal.ui.challenge.delete.m0 insetsListener = new com.yandex.passport.internal.ui.challenge.delete.m0(deleteForeverActivity, (byte) 0);
                        ViewCompat.setOnApplyWindowInsetsListener(insetsView, insetsListener);
                    }
                    ComposableLambdas.I(AppInfoProvider.l(deleteForeverActivity), null, 0, new com.yandex.passport.internal.ui.bouncer.o((byte) 5, null, deleteForeverActivity), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
