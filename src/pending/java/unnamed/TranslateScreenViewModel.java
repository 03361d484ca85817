/*
 * Drives the translate screen. It publishes the current screen, whether the rebranding intro
 * shows, a home state derived from the language pair and the promo state, an extra state taken
 * from extraStateSource, and a stream of one-shot events. onIntent turns each user intent into an
 * event, a translation request, a language-pair reset, an analytics report or a preference write.
 * Most intents, and any move away from HOME, first dismiss the promo held in promoStateHolder.g.
 * Only the first translation request of a view model carries the firstRequest flag.
 */
package unnamed;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.yandex.translate.core.TranslateApp;
import kotlinx.coroutines.flow.Flow;

public final class TranslateScreenViewModel extends ViewModel {
    public final ModelHolder3 langPairHolder;
    public final HistoryEventReporter historyReporter;
    public final LoaderHolder loaderHolder;
    public final PromoAnalytics promoAnalytics;
    public final kg extraStateSource;
    public final k00 stateController;
    public final AppPreferences preferences;
    public final og7 promoStateHolder;
    public final MutableStateFlow mutableScreen;
    public final StateFlow screen;
    public final MutableStateFlow mutableRebrandingIntroVisible;
    public final StateFlow rebrandingIntroVisible;
    public final StateFlow homeState;
    public final StateFlow extraState;
    public final kotlinx.coroutines.flow.MutableSharedFlow mutableEvents;
    public final SharedFlow events;
    /**
     * Starts true and is cleared by the first requestTranslation, so only that request passes true
     * into kb1.
     */
    public boolean firstRequest;
    public boolean marked;

    public TranslateScreenViewModel(ModelHolder3 langPairHolder, HistoryEventReporter historyReporter, LoaderHolder loaderHolder, PromoAnalytics promoAnalytics, kg extraStateSource, k00 stateController, AppPreferences preferences, boolean showRebrandingIntro, MultiRoleHelper multiRoleHelper) {
        this.langPairHolder = langPairHolder;
        this.historyReporter = historyReporter;
        this.loaderHolder = loaderHolder;
        this.promoAnalytics = promoAnalytics;
        this.extraStateSource = extraStateSource;
        this.stateController = stateController;
        this.preferences = preferences;
        iz1 scope = ViewModelKt.getViewModelScope(this);
        // multiRoleHelper supplies three parts here: a helper, a TranslatorState and analytics.
        // All three are copied into the promo holder.
        MultiRoleHelper promoHelper = (MultiRoleHelper) multiRoleHelper.a;
        TranslatorState translatorState = (TranslatorState) multiRoleHelper.b;
        PromoAnalytics promoHelperAnalytics = (PromoAnalytics) multiRoleHelper.c;
        // The promo holder's state starts at bh7.a, and f exposes it read-only for the home state.
        // Its g is read as the active promo that setScreen and onIntent dismiss.
        og7 promo = new og7();
        promo.a = promoHelper;
        promo.b = translatorState;
        promo.c = promoHelperAnalytics;
        promo.d = scope;
        MutableStateFlow promoState = StateFlowKt.MutableStateFlow(bh7.a);
        promo.e = promoState;
        promo.f = FlowKt.asStateFlow(promoState);
        this.promoStateHolder = promo;
        this.firstRequest = true;
        // Starts on HOME until setScreen changes it.
        this.mutableScreen = StateFlowKt.MutableStateFlow(k1f.HOME);
        this.screen = FlowKt.asStateFlow(this.mutableScreen);
        // Shown only if the caller asks for it and the intro has never been dismissed. With
        // showRebrandingIntro true and no stored flag it starts true; once the flag is stored it
        // starts false.
        this.mutableRebrandingIntroVisible = StateFlowKt.MutableStateFlow(showRebrandingIntro && !((AppSettings2) preferences).prefs.getBoolean("rebranding_intro_shown", false));
        this.rebrandingIntroVisible = FlowKt.asStateFlow(this.mutableRebrandingIntroVisible);
        MutableStateFlow langPairs = langPairHolder.f;
        StateFlow promoStates = (StateFlow) this.promoStateHolder.f;
        // Combines the language pair with the promo state into the home screen state
        a5f homeStateFactory = new a5f(3, this, TranslateScreenViewModel.class, "createHomeState", "createHomeState(Lru/yandex/mt/translate/common/models/ILangPair;Lru/yandex/translate/promo/HomePromoState;)Lru/yandex/translate/ui/compose/translatescreen/TranslateHomeState;", 4);
        Flow combined = FlowKt.combine(langPairs, promoStates, homeStateFactory);
        iz1 stateScope = ViewModelKt.getViewModelScope(this);
        // Computed at once from the current pair with NoneOption.a as the promo, so homeState has
        // a value before the combined flow first emits.
        z4f initialState = createHomeState((ActionParams) langPairs.getValue(), NoneOption.a);
        this.homeState = sv2.Q(combined, stateScope, svc.a, initialState);
        this.extraState = extraStateSource.b;
        // No replay and one buffer slot with DROP_OLDEST, so emitting never waits. If collectors
        // fall behind, only the newest pending event is kept, and events sent while nobody
        // collects are not replayed later.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.events = FlowKt.asSharedFlow(this.mutableEvents);
        // Runs in the view model scope, which is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSuspendLambdaRest((byte) 26, null, this));
    }

    /**
     * Used both for the initial home state and, through the a5f reference, for every combined
     * emission, so both paths build the same shape. The language fields come from a and b of the
     * pair.
     */
    public static z4f createHomeState(ActionParams langPair, hh7 promoState) {
        return new z4f(langPair.a.a(), langPair.b.a(), ef8.f(langPair.a.a), promoState, 4);
    }

    public final void setScreen(k1f target) {
        // Leaving HOME dismisses the active promo; returning to HOME does not restore it.
        if (target != k1f.HOME) {
            qg7 activePromo = (qg7) this.promoStateHolder.g;
            if (activePromo != null) {
                activePromo.d();
            }
        }
        this.mutableScreen.setValue(target);
    }

    public final void onIntent(y4f intent) {
        qg7 activePromo;
        // Only q4f and p4f, the rebranding popup show and close intents, keep the active promo.
        // Every other intent dismisses it before being handled.
        if (!intent.equals(q4f.a) && !intent.equals(p4f.a) && (activePromo = (qg7) this.promoStateHolder.g) != null) {
            activePromo.d();
        }
        if (intent.equals(e4f.a)) {
            k00 controller = this.stateController;
            // When the controller's state j equals k1g.a, the view gets the o3f event and n is not
            // called.
            if (Intrinsics.areEqual(((StateFlow) controller.j).getValue(), k1g.a)) {
                sendEvent(o3f.a);
                return;
            }
            controller.n();
            return;
        }
        boolean z = intent instanceof k4f;
        // Each k4f either sends one event, requests a translation, or reaches
        // ErrorReporter.unreachable when no case matches.
        if (z) {
            k4f action = (k4f) intent;
            if (action.equals(h4f.a)) {
                sendEvent(q3f.a);
                return;
            }
            if (action.equals(j4f.a)) {
                sendEvent(s3f.a);
                return;
            }
            if (action.equals(s4f.a)) {
                // s4f and u4f send the same y3f event, differing only in the FROM or TO side.
                sendEvent(new y3f(Direction.FROM));
                return;
            }
            if (action.equals(u4f.a)) {
                sendEvent(new y3f(Direction.TO));
                return;
            }
            if (action instanceof d4f) {
                d4f translateAction = (d4f) action;
                ig origin = translateAction.e;
                // TRANSLATION_NEXT first hands the text to a loader picked by the ordinal of
                // loaderHolder.a. Ordinal 0 uses b with 1 and ordinal 1 uses c with 3. Any other
                // ordinal ends in ErrorReporter.unreachable() and sends no translation request.
                if (origin == ig.TRANSLATION_NEXT) {
                    String text = translateAction.d;
                    LoaderHolder loaderHolder = this.loaderHolder;
                    int ordinal = loaderHolder.a.ordinal();
                    if (ordinal == 0) {
                        loaderHolder.b.a.h(1, text);
                    } else if (ordinal != 1) {
                        ErrorReporter.unreachable();
                        return;
                    } else {
                        loaderHolder.c.a.h(3, text);
                    }
                }
                // Other origins skip the loader step and come straight here. The flags and both
                // texts come from the action's a, b and c, with no input or alternative text.
                requestTranslation(null, null, translateAction.a, translateAction.b, translateAction.c, origin);
                return;
            }
            if (action.equals(l4f.a)) {
                sendEvent(t3f.a);
                return;
            }
            if (action.equals(m4f.a)) {
                sendEvent(u3f.a);
                return;
            }
            if (action.equals(i4f.a)) {
                sendEvent(r3f.a);
                return;
            }
            if (action.equals(g4f.a)) {
                sendEvent(p3f.a);
                return;
            }
            if (action.equals(v4f.a)) {
                sendEvent(w3f.a);
                return;
            }
            if (action instanceof w4f) {
                w4f openAction = (w4f) action;
                sendEvent(new b4f(openAction.c, openAction.a, openAction.b));
                return;
            }
            if (action instanceof f4f) {
                // Reports 2 to the history reporter before translating again. The flag pair's
                // second value is true only for an empty b: b "" gives FlagPair(false, true) and b
                // "hello" gives FlagPair(false, false). The origin here is always OTHER.
                this.historyReporter.a(2);
                f4f historyAction = (f4f) action;
                String text = historyAction.a;
                requestTranslation(text, null, new FlagPair(false, historyAction.b.length() == 0), historyAction.b, historyAction.c, ig.OTHER);
                return;
            }
            if (action.equals(r4f.a)) {
                sendEvent(v3f.a);
                return;
            } else {
                ErrorReporter.unreachable();
                return;
            }
        }
        // Intents outside k4f are handled from here, mostly as analytics or single events.
        PromoAnalytics promoAnalytics = this.promoAnalytics;
        if (intent instanceof o4f) {
            promoAnalytics.a(0, PartialNumberAppender.f(((o4f) intent).a));
            return;
        }
        if (intent.equals(t4f.a)) {
            // Resets the language pair with zc8(0) and then calls b0 on the analytics.
            this.langPairHolder.b(new zc8(0));
            promoAnalytics.a.b0();
            return;
        }
        if (intent.equals(n4f.a)) {
            sendEvent(z3f.a);
            return;
        }
        if (intent.equals(x4f.a)) {
            sendEvent(a4f.a);
            return;
        }
        if (intent.equals(p4f.a)) {
            MutableStateFlow introVisible = this.mutableRebrandingIntroVisible;
            // The close event is logged only while the intro is visible, so a repeated close logs
            // nothing. The flag below is cleared and stored either way.
            if ((Boolean) introVisible.getValue()) {
                TranslateAnalytics analytics = promoAnalytics.a;
                ArrayMap params = r30.f(analytics, 0);
                params.put("ucid", analytics.a.b());
                r30.x(params, "sid", TranslateApp.I, "rebranding_popup_close", params);
            }
            introVisible.setValue(Boolean.FALSE);
            // Remember that the rebranding intro has been dismissed
            AppSettings2 appSettings = (AppSettings2) this.preferences;
            // Checking first avoids writing the setting again when it is already true.
            if (!appSettings.prefs.getBoolean("rebranding_intro_shown", false)) {
                appSettings.setBoolean("rebranding_intro_shown", true);
            }
            return;
        }
        if (intent.equals(q4f.a)) {
            // Showing the popup is only logged; no state changes.
            TranslateAnalytics analytics = promoAnalytics.a;
            ArrayMap params = r30.f(analytics, 0);
            params.put("ucid", analytics.a.b());
            r30.x(params, "sid", TranslateApp.I, "rebranding_popup_show", params);
        } else {
            // Intents not matched above fall through to ErrorReporter.unreachable().
            ErrorReporter.unreachable();
        }
    }

    public final void requestTranslation(String inputText, String alternativeText, FlagPair flags, String sourceText, String resultText, ig origin) {
        // Reads the language pair at call time, so the request reflects the pair current when the
        // intent arrives.
        ActionParams langPair = (ActionParams) this.langPairHolder.f.getValue();
        sendEvent(new x3f(new kb1(inputText, alternativeText, this.firstRequest, false, flags, origin), new l1f(langPair.a.a, langPair.e(), sourceText, resultText)));
        // Cleared only after the event is built with the old value, so the first call sends true
        // and later calls send false.
        this.firstRequest = false;
    }

    public final void sendEvent(c4f event) {
        // Every event goes through this one flow; mutableEvents sets how they are buffered.
        this.mutableEvents.e(event);
    }
}
