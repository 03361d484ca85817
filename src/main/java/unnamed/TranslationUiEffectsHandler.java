/*
 * A coroutine body that applies one emitted UI effect to a TranslationFragment, with the byte mode
 * choosing among seven kinds: examples dialog (0), translation actions (1), model events (2),
 * keyboard state (3), history (4), size ratios (5) and overlay visibility (any other value).
 * create builds a new handler for the same fragment and mode and stores the emitted value in
 * pendingValue. invoke casts the value to the mode's type, calls create and runs invokeSuspend at
 * once. invokeSuspend rethrows a failed result, then reads pendingValue and calls into the
 * fragment, its presenter and its controllers.
 */
package unnamed;
import kotlin.ResultKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.OverlayWithHalfTransparency;
import ru.yandex.translate.ui.widgets.PredictorOnlineSuggestsView;
import ru.yandex.translate.ui.widgets.PredictorSindarinSuggestsView;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import unnamed.translationevents.MenuEvent;
import unnamed.translationevents.SelectionEvent;

public final class TranslationUiEffectsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment that every effect is applied to; each handler made by create gets the same one.
     */
    public final TranslationFragment fragmentHost;
    /**
     * The emitted value, set by create and then cast by invokeSuspend to the type its mode
     * expects.
     */
    public Object pendingValue;
    /**
     * Selects the effect kind: values 0 to 5 each have their own case, and any other value goes to
     * the overlay case.
     */
    public final byte mode;

    public TranslationUiEffectsHandler(TranslationFragment fragment, Continuation completion, byte mode) {
        // Arity 2 matches the (value, continuation) pair that invoke receives.
        super(2, completion);
        this.mode = mode;
        fragmentHost = fragment;
    }

    /**
     * Returns a fresh handler instead of reusing this one, so each emission gets its own
     * pendingValue; the fragment and mode carry over unchanged.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0: {
                TranslationUiEffectsHandler handler = new TranslationUiEffectsHandler(fragmentHost, completion, (byte) 0);
                handler.pendingValue = value;
                return handler;
            }
            case 1: {
                TranslationUiEffectsHandler handler = new TranslationUiEffectsHandler(fragmentHost, completion, (byte) 1);
                handler.pendingValue = value;
                return handler;
            }
            case 2: {
                TranslationUiEffectsHandler handler = new TranslationUiEffectsHandler(fragmentHost, completion, (byte) 2);
                handler.pendingValue = value; return handler;
            }
            case 3: {
                TranslationUiEffectsHandler handler = new TranslationUiEffectsHandler(fragmentHost, completion, (byte) 3);
                handler.pendingValue = value; return handler;
            }
            case 4: {
                TranslationUiEffectsHandler handler = new TranslationUiEffectsHandler(fragmentHost, completion, (byte) 4);
                handler.pendingValue = value;
                return handler;
            }
            case 5: {
                TranslationUiEffectsHandler handler = new TranslationUiEffectsHandler(fragmentHost, completion, (byte) 5);
                handler.pendingValue = value;
                return handler;
            }
            // Any mode outside 0 to 5 becomes 6 in the copy, and invokeSuspend still sends 6 to
            // its default case.
            default: {
                TranslationUiEffectsHandler handler = new TranslationUiEffectsHandler(fragmentHost, completion, (byte) 6);
                handler.pendingValue = value;
                return handler;
            }
        }
    }

    /**
     * Runs the effect synchronously: the value is cast to the mode's type, wrapped by create, and
     * invokeSuspend is called with Unit as the prior result. Its return value, including null for
     * an unrecognised event, is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit defaultResult = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ((TranslationUiEffectsHandler) create((ExamplesContext) value, (Continuation) completion)).invokeSuspend(defaultResult);
                return defaultResult;
            }
            case 1: {
                ((TranslationUiEffectsHandler) create((TranslationEvent) value, (Continuation) completion)).invokeSuspend(defaultResult);
                return defaultResult;
            }
            case 2: {
                ((TranslationUiEffectsHandler) create((ModelEvent) value, (Continuation) completion)).invokeSuspend(defaultResult);
                return defaultResult;
            }
            case 3: {
                ((TranslationUiEffectsHandler) create((CompositeKey) value, (Continuation) completion)).invokeSuspend(defaultResult);
                return defaultResult;
            }
            case 4: {
                ((TranslationUiEffectsHandler) create((HistoryEvent) value, (Continuation) completion)).invokeSuspend(defaultResult);
                return defaultResult;
            }
            case 5: {
                ((TranslationUiEffectsHandler) create((Map) value, (Continuation) completion)).invokeSuspend(defaultResult);
                return defaultResult;
            }
            // Mode 6 and any other value take the overlay path; a value of another type fails the
            // cast to OverlayMode.
            default: {
                ((TranslationUiEffectsHandler) create((OverlayMode) value, (Continuation) completion)).invokeSuspend(defaultResult);
                return defaultResult;
            }
        }
    }

    /**
     * Dispatches on mode. Each case calls throwOnFailure before any UI work, so a failed Result
     * passed in is rethrown first.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                Unit defaultResult = Unit.INSTANCE;
                ExamplesContext event = (ExamplesContext) pendingValue;
                ResultKt.throwOnFailure(result);
                TranslationFragment fragment = fragmentHost;
                // The tag lookup stops a second examples dialog from stacking when the effect
                // arrives while one is already shown; the same tag is used to show it below.
                if (fragment.getChildFragmentManager().findFragmentByTag("EXAMPLES_CONTEXT_FRAGMENT") == null) {
                    BannerState banner = fragment.bannerState;
                    if (banner == null) {
                        banner = null;
                    }
                    banner.getClass();
                    MultiDownloadPresenter.create(event).show(fragment.getChildFragmentManager(), "EXAMPLES_CONTEXT_FRAGMENT");
                }
                return defaultResult;
            }
            // Mode 1 routes a TranslationEvent by subtype to the presenter or the fragment; an
            // unknown subtype is reported through ErrorReporter.unreachable and yields null.
            case 1: {
                TranslationFragment fragment = fragmentHost;
                TranslationEvent event = (TranslationEvent) pendingValue;
                ResultKt.throwOnFailure(result);
                if (event instanceof HistoryEntryItem) {
                    TranslateInputPresenter inputPresenter = fragment.presenter;
                    if (inputPresenter == null) {
                        inputPresenter = null;
                    }
                    HistoryEntryItem entry = (HistoryEntryItem) event;
                    String text = entry.getTitle();
                    // The entry's index is turned into the TtsState through ViewMatrix.fromIndex
                    // before speaking, with 3 passed as a fixed argument.
                    TtsState state = ViewMatrix.fromIndex(entry.getIndex());
                    TranslationMeta data = entry.getPayload();
                    inputPresenter.getClass();
                    // The payload's blockNum and translationNum are passed through unchanged as the
                    // last two arguments.
                    int flags = data.blockNum;
                    inputPresenter.speak(text, state, 3, flags, data.translationNum);
                } else if (event instanceof TranslateRequestEvent) {
                    TranslateRequestEvent request = (TranslateRequestEvent) event;
                    String text = request.getText();
                    TranslationMeta data = request.getData();
                    TranslateInputPresenter inputPresenter = fragment.presenter;
                    if (inputPresenter == null) {
                        inputPresenter = null;
                    }
                    // A direct translate request looks up the word with arguments 1 and 3, while a
                    // selection event below uses 1 and 1.
                    inputPresenter.onWordLookup(text, 1, 3, data);
                } else if (event instanceof SelectionEvent) {
                    SelectionEvent selection = (SelectionEvent) event;
                    String text = selection.getText();
                    TranslationMeta data = selection.getData();
                    TranslateInputPresenter inputPresenter = fragment.presenter;
                    if (inputPresenter == null) {
                        inputPresenter = null;
                    }
                    ScrollableTextView view = inputPresenter.screen.translationTextView;
                    if (view == null) {
                        view = null;
                    }
                    // The lookup runs only when the translation text view has no active selection,
                    // so a selection event is ignored while text is selected.
                    if (!view.textView.hasSelection()) {
                        inputPresenter.onWordLookup(text, 1, 1, data);
                    }
                } else if (event instanceof SuggestionsEvent) {
                    SuggestionsEvent suggestions = (SuggestionsEvent) event;
                    // Kind 3 disables the request and kind 1 marks it online; for example, kind 2
                    // gives enabled true and online false.
                    boolean isEnabled = suggestions.getKind() != 3;
                    boolean isOnline = suggestions.getKind() == 1;
                    TranslateInputPresenter inputPresenter = fragment.presenter;
                    if (inputPresenter == null) {
                        inputPresenter = null;
                    }
                    String text = suggestions.getText();
                    TranslationMeta data = suggestions.getData();
                    OcrTranslatePresenter state = inputPresenter.state;
                    // The request is built from the last translated text, the suggestion text and
                    // the presenter's current translation.
                    EventInfo info = OcrTranslatePresenter.buildRequest(LastTranslation.text, text, state.currentTranslation());
                    // The request and its key are stored before onFavoriteResult runs. The same
                    // info object goes to both.
                    inputPresenter.pendingRequest = new PendingCardRequest(info, data);
                    inputPresenter.pendingKeys.add(text);
                    inputPresenter.onFavoriteResult(isEnabled, isOnline, info, 1);
                } else if (event instanceof MenuEvent) {
                    MenuEvent menu = (MenuEvent) event;
                    String text = menu.getText();
                    // The menu's data and text go to the fragment, which shows the translation
                    // menu.
                    fragment.showTranslationMenu(menu.getData(), text);
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
            }
            // Mode 2 handles model events; an unknown subtype is reported through
            // ErrorReporter.unreachable and yields null.
            case 2: {
                TranslationFragment fragment = fragmentHost;
                ModelEvent event = (ModelEvent) pendingValue;
                ResultKt.throwOnFailure(result);
                if (event instanceof ShowModelSheetEvent) {
                    // The model sheet is shown through the parent fragment manager, not the child
                    // manager used in mode 0.
                    new TranslateFragment().show(fragment.getParentFragmentManager(), "TranslateModelBottomSheetFragment");
                } else if (event instanceof TranslateAgainEvent) {
                    TranslateInputPresenter inputPresenter = fragment.presenter;
                    if (inputPresenter == null) {
                        inputPresenter = null;
                    }
                    inputPresenter.resetAndTranslate();
                } else if (event instanceof LanguagePairEvent) {
                    // The message is a string resource formatted with the pair's source first and
                    // its target second.
                    Object[] formatArgs = new Object[2];
                    LanguagePairEvent pairEvent = (LanguagePairEvent) event;
                    formatArgs[0] = pairEvent.getPair().getSource();
                    formatArgs[1] = pairEvent.getPair().getTarget();
                    String text = fragment.getString(2131952524, formatArgs);
                    TooltipController controller = fragment.tooltipController;
                    // Without a tooltip controller the message is dropped. Otherwise the current
                    // tooltip is dismissed before the new view is built, and the new helper is
                    // stored as controller.tooltip before updateOffset runs.
                    if (controller != null) {
                        controller.dismiss();
                        MessageController view = controller.buildTooltipView();
                        MultiRoleHelper helper = new MultiRoleHelper(view, new MessageAction[0]);
                        helper.showPlainMessage(text);
                        controller.tooltip = helper;
                        controller.updateOffset();
                    }
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
            }
            // Mode 3 reacts to a keyboard key: enabled tells whether the keyboard is shown, and
            // count is measured against the content view's visible height.
            case 3: {
                CompositeKey key = (CompositeKey) pendingValue;
                ResultKt.throwOnFailure(result);
                TranslationFragment fragment = fragmentHost;
                boolean enabled = key.enabled;
                int count = key.count;
                TranslateInputPresenter inputPresenter = fragment.presenter;
                if (inputPresenter == null) {
                    inputPresenter = null;
                }
                if (enabled) {
                    // hadResult is read before lastResult is replaced, so the first-show branch
                    // below can still tell whether a state existed.
                    boolean hadResult = inputPresenter.hasResult();
                    TranslationFragment screen = inputPresenter.screen;
                    FragmentActivity host = screen.requireActivity();
                    Context applicationContext = host.getApplicationContext();
                    Rect rect = new Rect();
                    // The global visible rect of the activity's content view gives the height that
                    // count is divided by.
                    host.findViewById(android.R.id.content).getGlobalVisibleRect(rect);
                    // Float division: count 600 over a rect 2000 high gives 0.3, and a zero-height
                    // rect gives 0 rather than dividing by zero.
                    float ratio = rect.height() > 0 ? (float) count / rect.height() : 0.0F;
                    String inputMethod = null;
                    // A failure reading the default input method is reported and leaves
                    // inputMethod null.
                    try {
                        inputMethod = Settings.Secure.getString(applicationContext.getContentResolver(), "default_input_method");
                    } catch (Exception e) {
                        Metrica.reportError(null, e);
                    }
                    String version = null;
                    try {
                        // A missing or unparsable input-method id, or an unknown package, throws
                        // here and is caught.
                        String packageName = ComponentName.unflattenFromString(inputMethod).getPackageName();
                        PackageInfo info = applicationContext.getPackageManager().getPackageInfo(packageName, 0);
                        version = info.versionName;
                    } catch (Exception e) {
                        // The keyboard version is optional; it stays null.
                    }
                    InputMethodState newState = new InputMethodState(inputMethod, version, ratio);
                    // The update runs on first show, or when the new state is not equal to
                    // lastResult; an identical repeat is skipped.
                    if (!hadResult || !newState.equals(inputPresenter.lastResult)) {
                        inputPresenter.lastResult = newState;
                        // Nothing below runs when cb9.B(screen) is false, though lastResult has
                        // already been updated.
                        if (cb9.B(screen)) {
                            // First show only: either reveal suggestions or change the input type,
                            // then report the keyboard analytics.
                            if (!hadResult) {
                                if (inputPresenter.shouldShowTips()) {
                                    String targetLanguage = inputPresenter.state.languageDetector.getCurrent().source.code;
                                    // The source language code picks the view: "sjn" in any letter
                                    // case uses the Sindarin suggestions view, and anything else
                                    // uses the online one.
                                    if ("sjn".equalsIgnoreCase(targetLanguage)) {
                                        PredictorSindarinSuggestsView sindarinView = screen.sindarinSuggestsView;
                                        if (sindarinView == null) {
                                            sindarinView = null;
                                        }
                                        // The view becomes VISIBLE as soon as one of its first
                                        // suggestCount buttons is VISIBLE; if none is, its
                                        // visibility is left as it was.
                                        for (int i = 0; i < sindarinView.suggestCount; i++) {
                                            View child = sindarinView.buttonContainer.getChildAt(i);
                                            if (child != null && child.getVisibility() == 0) {
                                                sindarinView.setVisibility(0);
                                                break;
                                            }
                                        }
                                    } else {
                                        PredictorOnlineSuggestsView onlineView = screen.onlineSuggestsView;
                                        if (onlineView == null) {
                                            onlineView = null;
                                        }
                                        for (int i = 0; i < onlineView.suggestCount; i++) {
                                            View child = onlineView.buttonContainer.getChildAt(i);
                                            if (child != null && child.getVisibility() == 0) {
                                                onlineView.setVisibility(0);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    TranslationInputController inputController = screen.inputController;
                                    if (inputController != null) {
                                        // When tips are off, the AND with -524289 clears the
                                        // single bit 0x80000 of the input type and keeps every
                                        // other bit.
                                        inputController.inputEdit.setInputType(inputController.inputEdit.getInputType() & -524289);
                                    }
                                }
                                TranslateAnalytics analytics = Metrica.analytics;
                                Metrica metrica = Metrica.INSTANCE;
                                // Orientation 1 is reported as portrait; every other value,
                                // including undefined, is reported as landscape.
                                String orientation = TranslateApp.instance.getResources().getConfiguration().orientation == 1 ? "portrait" : "landscape";
                                int roundedRatio = ConfigurationUtil.roundToInt(ratio);
                                // Analytics receive the raw count, the rounded ratio, the input
                                // method and version (either may be null) and the orientation.
                                analytics.reportKeyboardShow(count, roundedRatio, inputMethod, version, orientation);
                            }
                            KeyboardHelper keyboard = screen.keyboardHelper;
                            if (keyboard != null) {
                                // The keyboard helper is shifted by the negated count.
                                keyboard.shift(-count);
                            }
                            TranslationInputController inputController = screen.inputController;
                            if (inputController != null) {
                                // InputRunnable is posted to run later from the view's message
                                // queue, whereas requestFocus below runs at once.
                                inputController.inputEdit.post(new InputRunnable(inputController, (byte) 20));
                            }
                            TranslationInputController focusInput = screen.inputController;
                            if (focusInput != null) {
                                focusInput.inputEdit.requestFocus();
                            }
                            // Listening is bound only once: started blocks a second binding, and
                            // items is emptied before the new binding is made.
                            SpeechQueue queue = screen.pendingSpeech;
                            if (queue != null) {
                                ArrayList items = (ArrayList) queue.items;
                                if (!queue.started) {
                                    queue.started = true;
                                    items.clear();
                                    // The MethodBinding is built from items and the List.add
                                    // signature, and queue.callback is passed as the Function0.
                                    queue.binding = new ListenerBinding((EditText) queue.editText, new MethodBinding(1, items, List.class, "add", "add(Ljava/lang/Object;)Z", 8), (Function0) queue.callback);
                                }
                            }
                        }
                    }
                } else {
                    // With the keyboard hidden, showSuggestions is called with null.
                    inputPresenter.showSuggestions(null);
                }
                // Everything from here on runs for both shown and hidden keyboards.
                StoriesEntryVisibility tracker = fragment.inputController.getUsageTracker();
                if (tracker == null) {
                    tracker = null;
                }
                // setHidden and updateVisibility run only when the hidden flag changes, so
                // repeated identical keys cause no extra update.
                if (tracker.isHidden() != enabled) {
                    tracker.setHidden(enabled);
                    tracker.updateVisibility();
                }
                TooltipController controller = fragment.tooltipController;
                if (controller != null) {
                    controller.inverted = enabled;
                    // The offset is count while shown and 0 while hidden; for example, shown with
                    // count 600 gives offset 600. updateOffset runs only when a ready tooltip
                    // exists.
                    controller.offset = enabled ? count : 0;
                    MultiRoleHelper helper = controller.tooltip;
                    if (helper != null && helper.isReady()) {
                        controller.updateOffset();
                    }
                }
                KeyboardHelper keyboard = fragment.keyboardHelper;
                if (keyboard != null) {
                    keyboard.setActive(enabled);
                }
                return Unit.INSTANCE;
            }
            // Mode 4 adds or selects a history item, passing 1 and the event's item. It is skipped
            // without a history controller, and an unknown subtype yields null after
            // ErrorReporter.unreachable.
            case 4: {
                HistoryEvent event = (HistoryEvent) pendingValue;
                ResultKt.throwOnFailure(result);
                TranslationFragment fragment = fragmentHost;
                if (event instanceof HistoryAddEvent) {
                    TranslationHistoryController historyController = fragment.onboardingViewModel;
                    if (historyController != null) {
                        historyController.addToHistory(1, ((HistoryAddEvent) event).getItem());
                    }
                } else if (event instanceof HistorySelectEvent) {
                    TranslationHistoryController historyController = fragment.onboardingViewModel;
                    if (historyController != null) {
                        historyController.selectItem(1, ((HistorySelectEvent) event).getItem());
                    }
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
            }
            // Mode 5 applies Ratio values from a map keyed by Integer slot.
            case 5: {
                Map ratios = (Map) pendingValue;
                ResultKt.throwOnFailure(result);
                TranslationFragment fragment = fragmentHost;
                Integer key = 2;
                // getOrDefault falls back to Ratio.ONE only when key 2 is absent; a key 2 mapped
                // to null returns null. Key 1 below uses get plus a null check, so absent and null
                // both give ONE.
                Ratio defaultRatio = (Ratio) ratios.getOrDefault(key, Ratio.ONE);
                InputViews inputViews2 = fragment.suggestDelegate;
                if (inputViews2 == null) {
                    inputViews2 = null;
                }
                // Slot 2 goes to the suggest delegate's views with the fragment's layout flag;
                // slot 1 goes to the panel's speaker view with its tablet flag.
                ListCache.applyRatio(inputViews2.getViews(), defaultRatio, fragment.isNewLayout());
                TtsControlsPresenter controls = fragment.translationPanel;
                if (controls != null) {
                    Ratio ratio1 = (Ratio) ratios.get(1);
                    if (ratio1 == null) {
                        ratio1 = Ratio.ONE;
                    }
                    ListCache.applyRatio(controls.speakerView, ratio1, controls.isTablet);
                }
                return Unit.INSTANCE;
            }
            default: {
                OverlayMode event = (OverlayMode) pendingValue;
                ResultKt.throwOnFailure(result);
                // Any mode other than NONE makes every half-transparent overlay and the top
                // compose view VISIBLE (0); NONE makes them GONE (8).
                if (event != OverlayMode.NONE) {
                    TranslationFragment fragment = fragmentHost;
                    List overlays = fragment.halfTransparentOverlays;
                    Iterator iterator = ((Iterable) (overlays == null ? null : overlays)).iterator();
                    while (iterator.hasNext()) {
                        OverlayWithHalfTransparency it = (OverlayWithHalfTransparency) iterator.next();
                        it.setVisibility(0);
                    }
                    ComposeView banner = fragment.topComposeView;
                    if (banner == null) {
                        banner = null;
                    }
                    banner.setVisibility(0);
                } else {
                    TranslationFragment fragment = fragmentHost;
                    List overlays = fragment.halfTransparentOverlays;
                    Iterator iterator = ((Iterable) (overlays == null ? null : overlays)).iterator();
                    while (iterator.hasNext()) {
                        OverlayWithHalfTransparency it = (OverlayWithHalfTransparency) iterator.next();
                        it.setVisibility(8);
                    }
                    ComposeView banner = fragment.topComposeView;
                    if (banner == null) {
                        banner = null;
                    }
                    banner.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
