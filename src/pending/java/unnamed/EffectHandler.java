/*
 * Turns effects collected from a flow into actions on a RedesignedTranslateFragment, with one
 * instance per kind. Kind 0 takes c4f effects and every other kind takes h6d effects. emit matches
 * each effect against singleton values by equality, or against effect types with instanceof. It
 * then calls the fragment's view models, sends a result object through resultDispatcher, or opens
 * a dialog. An effect that no branch matches is reported and makes emit return null instead of
 * Unit. equals and hashCode go through getFunctionDelegate, so handlers compare by the fragment
 * method each one reports.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;

public final class EffectHandler implements FlowCollector, FunctionAdapter {

    /**
     * kind is fixed at construction and chooses both the emit branch and the method that
     * getFunctionDelegate names. It is not range-checked, so any value other than 0 takes the
     * second branch.
     */
    public final byte kind;
    public final RedesignedTranslateFragment fragment;

    public EffectHandler(RedesignedTranslateFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                c4f effect = (c4f) obj;
                a4f clearTranslationEvent = a4f.a;
                // Every c4f effect except a4f.a first clears the translate view model before its
                // own branch runs. a4f.a keeps the state and instead passes the q7d.a event to
                // handleEvent.
                if (!Intrinsics.areEqual(effect, clearTranslationEvent)) {
                    fragment.getTranslateViewModel().clearAll();
                }
                if (Intrinsics.areEqual(effect, o3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.d();
                } else if (Intrinsics.areEqual(effect, clearTranslationEvent)) {
                    fragment.getTranslateViewModel().handleEvent(q7d.a);
                } else if (Intrinsics.areEqual(effect, z3f.a)) {
                    // Text read by ClipUtils.w is used only if it is non-null and non-empty. An
                    // empty string is turned into null, so both cases skip the submit, the
                    // tracking call and the screen change.
                    String clipText = ClipUtils.w(fragment.o0());
                    if (clipText != null) {
                        if (clipText.length() <= 0) {
                            clipText = null;
                        }
                        if (clipText != null) {
                            TranslatorViewModel translateVm = fragment.getTranslateViewModel();
                            if (clipText.length() > 0) {
                                // The state is read before submitText, so environment.b records
                                // the screen as it was before the paste, along with the pasted
                                // length, for example 12 for a twelve-character clip.
                                ActionParams actionParams = translateVm.getState();
                                translateVm.submitText(clipText);
                                translateVm.environment.b(ine.PASTE_BUTTON, actionParams, clipText.length());
                            }
                            // This runs only after a non-empty paste. The other kind's paste
                            // branch never changes the screen flag.
                            fragment.setTranslationScreen(false);
                        }
                    }
                } else if (Intrinsics.areEqual(effect, q3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(u59.a);
                } else if (Intrinsics.areEqual(effect, s3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(new w59(null));
                } else if (effect instanceof y3f) {
                    y3f languageEffect = (y3f) effect;
                    fragment.showLanguageSelectDialog(languageEffect.a);
                } else if (effect instanceof x3f) {
                    x3f translateEffect = (x3f) effect;
                    fragment.handleTranslateEffect(translateEffect);
                } else if (Intrinsics.areEqual(effect, t3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(new y59());
                } else if (Intrinsics.areEqual(effect, u3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(a69.a);
                } else if (Intrinsics.areEqual(effect, r3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(v59.a);
                } else if (Intrinsics.areEqual(effect, p3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    // p3f.a and w3f.a build the same x59 and differ only in the c2f value, C3PO
                    // versus TRANSLATE.
                    dispatcher.b(new x59(null, c2f.C3PO, 1));
                } else if (Intrinsics.areEqual(effect, w3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(new x59(null, c2f.TRANSLATE, 1));
                } else if (effect instanceof b4f) {
                    b4f requestEffect = (b4f) effect;
                    TranslatorViewModel translateVm = fragment.getTranslateViewModel();
                    // The b4f fields are passed in the order c, a, b.
                    translateVm.applyTranslationRequest(
                            requestEffect.c,
                            requestEffect.a,
                            requestEffect.b
                    );
                } else if (Intrinsics.areEqual(effect, v3f.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(d69.a);
                } else {
                    // Besides the report, returning null rather than Unit.INSTANCE is what shows
                    // the caller that this c4f value was not handled.
                    ErrorReporter.report();
                    result = null;
                }
                return result;
            }
            default: {
                h6d effect = (h6d) obj;
                // These six effects reset the translate view model before the dispatch chain
                // below. The check stands apart from that chain, so x5d, a6d, g6d, w5d.a, b6d.a
                // and z5d are cleared first and then handled by their own branches.
                if (effect instanceof x5d
                        || effect instanceof a6d
                        || effect instanceof g6d
                        || Intrinsics.areEqual(effect, w5d.a)
                        || Intrinsics.areEqual(effect, b6d.a)
                        || effect instanceof z5d) {
                    fragment.getTranslateViewModel().clearAll();
                }
                if (Intrinsics.areEqual(effect, v5d.a)) {
                    fragment.getHomeViewModel().f(k1f.HOME);
                } else if (Intrinsics.areEqual(effect, b6d.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    // b6d.a goes through dispatcher.a rather than b. It carries config.b() from
                    // the value of the translate view model's uiState as read when emit runs.
                    dispatcher.a(new l59(((UiState) fragment.getTranslateViewModel().uiState.a.getValue()).config.b()));
                } else if (Intrinsics.areEqual(effect, d6d.a)) {
                    j1g requester = (j1g) fragment.audioPermissionRequester.getValue();
                    oza permissions = requester.a;
                    // When permissions.c accepts RECORD_AUDIO, the requester's callback b is
                    // invoked at once with true. Otherwise permissions.f is called with request
                    // code 100 and a p29 that wraps the requester.
                    if (permissions.c("android.permission.RECORD_AUDIO")) {
                        requester.b.invoke(Boolean.TRUE);
                    } else {
                        permissions.f(100, "android.permission.RECORD_AUDIO", new p29(requester, (byte) 23));
                    }
                } else if (effect instanceof y5d) {
                    y5d menuEffect = (y5d) effect;
                    ju3 menuDialog = new ju3();
                    // The menu effect's byte is widened to int for the item_type argument. The
                    // dialog is then handed to A0 with fragment.j() and the tag
                    // dictionary_menu_fragment.
                    byte index = menuEffect.a;
                    Pair[] arguments = {
                            new Pair("item_type", (int) index)
                    };
                    menuDialog.s0(yqb.e(arguments));
                    menuDialog.A0(fragment.j(), "dictionary_menu_fragment");
                } else if (effect instanceof x5d) {
                    x5d openEffect = (x5d) effect;
                    ly9 navigatorHolder = fragment.resultDispatcher;
                    navigatorHolder.a(new k59(openEffect.a));
                } else if (effect instanceof e6d) {
                    e6d translationEffect = (e6d) effect;
                    RedesignedTranslateFragment.startTranslation(fragment, translationEffect.a, null, null, null, 14);
                } else if (effect instanceof f6d) {
                    f6d speakEffect = (f6d) effect;
                    ucf translateTarget = speakEffect.a;
                    String translationText = translateTarget.a;
                    // The handler takes this path only when the target's b flag is set and vy7.a
                    // accepts an intent for the TTS settings action. It then calls
                    // ComposableCache.y on the window from fragment.l0() and starts the text with
                    // the tts_data_check_dialog_title string and an ezb callback. It returns early
                    // so the plain start below does not run as well.
                    if (translateTarget.b) {
                        ComponentName[] names = vy7.a;
                        Context context = fragment.o0();
                        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
                        if (vy7.a(context, intent)) {
                            ComposableCache.y(fragment.l0().getWindow());
                            ezb speakCallback = new ezb(fragment, (byte) 2);
                            RedesignedTranslateFragment.startTranslation(
                                    fragment, translationText, null, R.string.tts_data_check_dialog_title, speakCallback, 2);
                            return result;
                        }
                    }
                    // This is reached when the flag is clear or the intent check fails. The text
                    // is started with no title and no callback.
                    RedesignedTranslateFragment.startTranslation(
                            fragment, translationText, null, null, null, 14);
                } else if (effect instanceof u5d) {
                    u5d languageEffect = (u5d) effect;
                    // u5d and t5d each pass their value with 2, to the language view model's f and
                    // e respectively.
                    fragment.getLanguageViewModel().f(languageEffect.a, 2);
                } else if (effect instanceof t5d) {
                    t5d languageEffect = (t5d) effect;
                    fragment.getLanguageViewModel().e(languageEffect.a, 2);
                } else if (effect instanceof a6d) {
                    a6d resultEffect = (a6d) effect;
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(new c69(resultEffect.a));
                } else if (effect instanceof g6d) {
                    g6d resultEffect = (g6d) effect;
                    ComposableCache.y(fragment.l0().getWindow());
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(new h69(resultEffect.a));
                } else if (Intrinsics.areEqual(effect, c6d.a)) {
                    // This handles the clipboard the same way as the kind-0 paste, including
                    // reading the state before submitText, but it does not call
                    // setTranslationScreen afterwards.
                    String clipText = ClipUtils.w(fragment.o0());
                    if (clipText != null) {
                        if (clipText.length() <= 0) {
                            clipText = null;
                        }
                        if (clipText != null) {
                            TranslatorViewModel translateVm = fragment.getTranslateViewModel();
                            if (clipText.length() > 0) {
                                ActionParams actionParams = translateVm.getState();
                                translateVm.submitText(clipText);
                                translateVm.environment.b(ine.PASTE_BUTTON, actionParams, clipText.length());
                            }
                        }
                    }
                } else if (Intrinsics.areEqual(effect, w5d.a)) {
                    ly9 dispatcher = fragment.resultDispatcher;
                    dispatcher.b(new y59());
                } else if (effect instanceof z5d) {
                    z5d languageEffect = (z5d) effect;
                    fragment.showLanguageSelectDialog(languageEffect.a);
                } else {
                    // An h6d value that no branch above matches is reported, and emit returns
                    // null.
                    ErrorReporter.report();
                    result = null;
                }
                return result;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        byte kind = this.kind;
        boolean flag = false;
        switch (kind) {
            case 0:
                // Both kinds use the same test. Another object is equal only if it is both a
                // FlowCollector and a FunctionAdapter whose delegate equals this one's. Because
                // getFunctionDelegate builds a new bd on every call, the result rests on how bd
                // compares.
                if (other instanceof FlowCollector) {
                    if (other instanceof FunctionAdapter) {
                        Function functionDelegate = this.getFunctionDelegate();
                        Function otherDelegate = ((FunctionAdapter) other).getFunctionDelegate();
                        flag = Intrinsics.areEqual(functionDelegate, otherDelegate);
                    }
                }
                return flag;
            default:
                if (other instanceof FlowCollector) {
                    if (other instanceof FunctionAdapter) {
                        Function functionDelegate = this.getFunctionDelegate();
                        Function otherDelegate = ((FunctionAdapter) other).getFunctionDelegate();
                        flag = Intrinsics.areEqual(functionDelegate, otherDelegate);
                    }
                }
                return flag;
        }
    }

    @Override
    public Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                return new bd(2, fragment, RedesignedTranslateFragment.class, "handleTranslateHomeEffect", "handleTranslateHomeEffect(Lru/yandex/translate/ui/fragment/translate/TranslateHomeEffect;)V", 4);
            default:
                return new bd(2, fragment, RedesignedTranslateFragment.class, "handleSourceAndTranslateEffect", "handleSourceAndTranslateEffect(Lru/yandex/translate/ui/fragment/translate/SourceAndTranslateEffect;)V", 4);
        }
    }

    @Override
    public int hashCode() {
        // This hashes the same delegate that equals compares, so handlers with equal delegates
        // hash alike as long as bd's hashCode agrees with its equals.
        switch (kind) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
