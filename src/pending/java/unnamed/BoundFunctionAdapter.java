/*
 * Routes one Kotlin function reference to one of many bound receiver methods, picked by the
 * variant byte fixed at construction. invoke casts the bound receiver and the argument to the
 * types its variant expects. Handler variants pass typed inputs to a TypedHandler and turn any
 * other input into a type-mismatch failure. The other variants update state flows, launch store
 * dispatches, forward errors, build components or route search page events, and return Unit.
 * Guarded variants return null when their state check fails.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import com.yandex.passport.common.mvi.MviDispatchBlock;
import com.yandex.passport.common.mvi.MviStore;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

/**
 * Extending FunctionReferenceImpl lets the reference carry its bound receiver, which invoke reads
 * through this.receiver.
 */
public final class BoundFunctionAdapter extends FunctionReferenceImpl implements Function1 {
    // Selects which bound method this reference invokes.
    public final byte variant;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged, and the last picks the branch
     * in invoke.
     */
    public BoundFunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        // These are the failure kind and the success value that the branches below share.
        TypeMismatch mismatch = TypeMismatch.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Variants 0 to 28 have their own case. Every other byte value, negative ones included,
        // falls to default, which expects a Boolean.
        switch (b) {
            // Only a HandlerInput reaches the handler. Any other argument, null included, yields
            // the type-mismatch failure with an empty message rather than an exception.
            case 0: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return obj instanceof HandlerInput ? viewModel.handle(obj) : TextEditor.failure(mismatch, "");
            }
            // Variants 1, 2, 7, 9 and 10 return the type-mismatch failure whatever the argument,
            // and only the receiver cast can throw.
            case 1: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return TextEditor.failure(mismatch, "");
            }
            case 2: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return TextEditor.failure(mismatch, "");
            }
            case 3: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                // Same pattern as variant 0 with HandlerCommand accepted; variants 4 and 5 accept
                // HandlerQuery and HandlerMessage.
                return obj instanceof HandlerCommand ? viewModel.handle(obj) : TextEditor.failure(mismatch, "");
            }
            case 4: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return obj instanceof HandlerQuery ? viewModel.handle(obj) : TextEditor.failure(mismatch, "");
            }
            case 5: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return obj instanceof HandlerMessage ? viewModel.handle(obj) : TextEditor.failure(mismatch, "");
            }
            case 6: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                // Variants 6, 8 and 11 all accept SessionComponents and behave alike here.
                return obj instanceof SessionComponents ? viewModel.handle(obj) : TextEditor.failure(mismatch, "");
            }
            case 7: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return TextEditor.failure(mismatch, "");
            }
            case 8: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return obj instanceof SessionComponents ? viewModel.handle(obj) : TextEditor.failure(mismatch, "");
            }
            case 9: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return TextEditor.failure(mismatch, "");
            }
            case 10: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return TextEditor.failure(mismatch, "");
            }
            case 11: {
                TypedHandler viewModel = (TypedHandler) this.receiver;
                return obj instanceof SessionComponents ? viewModel.handle(obj) : TextEditor.failure(mismatch, "");
            }
            case 12: {
                // Passes the Throwable to the bound context's onError and returns Unit.
                Throwable e = (Throwable) obj;
                ((DivContext) this.receiver).onError(e);
                return unit;
            }
            case 13: {
                StateHolder4 stateHolder = (StateHolder4) this.receiver;
                // Dispatch is skipped while the holder's current state is null, so such events are
                // dropped, not queued.
                if (stateHolder.stateContainer.current != null) {
                    MviStore store = stateHolder.store;
                    // launch returns without waiting, so invoke returns Unit before the block
                    // runs. Variant 13 builds the block with flag 1 and variant 14 with flag 0.
                    BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MviDispatchBlock(store, obj, null, (byte) 1));
                }
                return unit;
            }
            case 14: {
                StateHolder4 stateHolder = (StateHolder4) this.receiver;
                if (stateHolder.stateContainer.current != null) {
                    MviStore store = stateHolder.store;
                    BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MviDispatchBlock(store, obj, null, (byte) 0));
                }
                return unit;
            }
            case 15: {
                ToggleItem toggleItem = (ToggleItem) obj;
                MutableStateFlow mutableStateFlow = ((ToggleViewModel) this.receiver).selectedItems;
                // Compare-and-set loop: it reads the list, builds the toggled list and retries
                // from a fresh read if another writer replaced the value in between, so concurrent
                // toggles are not lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    BaseList baseList = (BaseList) value;
                    // Toggles membership. With [a, b], toggling b removes index 1, and toggling c
                    // gives the list with c added.
                    if (baseList.contains(toggleItem)) {
                        int indexOf = baseList.indexOf(toggleItem);
                        // A -1 index leaves the list unchanged instead of being passed to
                        // withRemovedAt.
                        if (indexOf != -1) {
                            baseList = baseList.withRemovedAt(indexOf);
                        }
                    } else {
                        baseList = baseList.withAdded(toggleItem);
                    }
                    if (mutableStateFlow.compareAndSet(value, baseList)) {
                        break;
                    }
                }
                return unit;
            }
            case 16: {
                String text = (String) obj;
                MutableStateFlow mutableStateFlow2 = ((ToggleViewModel) this.receiver).queryText;
                // getClass, here and in the similar cases, is only a null check on the flow field
                // before its value is replaced.
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(text);
                return unit;
            }
            case 17: {
                Context ctx = (Context) obj;
                ComponentHolder componentHolder = (ComponentHolder) this.receiver;
                componentHolder.getClass();
                // Each call builds a new component for the given Context, using the holder's
                // settings.
                return new ContextComponent(ctx, componentHolder.settings);
            }
            case 18: {
                String str = (String) obj;
                ((StringLookup) this.receiver).getClass();
                return null;
            }
            case 19: {
                String str2 = (String) obj;
                ((StringLookup) this.receiver).getClass();
                return null;
            }
            case 20: {
                CollectedItem item = (CollectedItem) obj;
                ((ItemCollector) this.receiver).items.add(item);
                return unit;
            }
            case 21: {
                TextValue2 textValue2 = (TextValue2) obj;
                MutableStateFlow mutableStateFlow3 = ((DialogViewModel) this.receiver).textState;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(textValue2);
                return unit;
            }
            case 22: {
                boolean z = ((Boolean) obj).booleanValue();
                OcrStateController ocrStateController = (OcrStateController) this.receiver;
                // Variants 22 to 25 read the state from stateFlowAlias and write the changed copy
                // to stateFlow. Each fills a different argument of OcrOptionsState.copy and passes
                // a different trailing int.
                OcrState state = (OcrState) ocrStateController.stateFlowAlias.getValue();
                if (state instanceof OcrOptionsState) {
                    ocrStateController.stateFlow.setValue(OcrOptionsState.copy((OcrOptionsState) state, z, false, false, null, 29));
                    return unit;
                }
                // Any non-options state fails the check: it is reported, the state is left as is,
                // and null is returned instead of Unit.
                ErrorReporter.report("Check failed.");
                return null;
            }
            case 23: {
                boolean z2 = ((Boolean) obj).booleanValue();
                OcrStateController ocrStateController2 = (OcrStateController) this.receiver;
                OcrState state = (OcrState) ocrStateController2.stateFlowAlias.getValue();
                if (state instanceof OcrOptionsState) {
                    ocrStateController2.stateFlow.setValue(OcrOptionsState.copy((OcrOptionsState) state, false, z2, false, null, 27));
                    return unit;
                }
                ErrorReporter.report("Check failed.");
                return null;
            }
            case 24: {
                boolean z3 = ((Boolean) obj).booleanValue();
                OcrStateController ocrStateController3 = (OcrStateController) this.receiver;
                OcrState state = (OcrState) ocrStateController3.stateFlowAlias.getValue();
                if (state instanceof OcrOptionsState) {
                    ocrStateController3.stateFlow.setValue(OcrOptionsState.copy((OcrOptionsState) state, false, false, z3, null, 23));
                    return unit;
                }
                ErrorReporter.report("Check failed.");
                return null;
            }
            case 25: {
                String input = (String) obj;
                OcrStateController ocrStateController4 = (OcrStateController) this.receiver;
                OcrState state = (OcrState) ocrStateController4.stateFlowAlias.getValue();
                if (state instanceof OcrOptionsState) {
                    // Blank text is stored as null, so "" or "  " becomes null while "abc" is
                    // kept.
                    ocrStateController4.stateFlow.setValue(OcrOptionsState.copy((OcrOptionsState) state, false, false, false, StringsKt.isBlank(input) ? null : input, 15));
                    return unit;
                }
                ErrorReporter.report("Check failed.");
                return null;
            }
            case 26: {
                boolean z4 = ((Boolean) obj).booleanValue();
                SheetViewModel sheetViewModel = (SheetViewModel) this.receiver;
                sheetViewModel.setLangDetect(z4);
                return unit;
            }
            case 27: {
                String property = (String) obj;
                MutableStateFlow mutableStateFlow4 = ((SheetViewModel) this.receiver).sourceText;
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(property);
                return unit;
            }
            case 28: {
                Key2 event = (Key2) obj;
                PageSearchViewModel this_handle = (PageSearchViewModel) this.receiver;
                MutableSharedFlow deferred2 = this_handle.eventChannel;
                ModelHolder3 modelHolder = this_handle.parent;
                PromoAnalytics promoAnalytics = this_handle.repository;
                // Singleton events are matched by equals and indexed events by instanceof. Any
                // other event reaches unreachable and yields null.
                if (event.equals(DismissEvent.INSTANCE)) {
                    this_handle.dismiss();
                } else if (event instanceof PasteEvent) {
                    // Params are read at event time, so the report uses the latest source and
                    // target codes.
                    ActionParams actionParams = (ActionParams) modelHolder.params.getValue();
                    ActionParams pasteParams = new ActionParams(actionParams.source.code, actionParams.getTargetCode());
                    int index = ((PasteEvent) event).index;
                    promoAnalytics.reportTapEvent(TapSource.PASTE, pasteParams, index);
                } else if (event instanceof CopySourceEvent) {
                    ActionParams actionParams2 = (ActionParams) modelHolder.params.getValue();
                    String sourceText = actionParams2.source.code;
                    String targetText = actionParams2.getTargetCode();
                    LangCode sourceLang = new LangCode(sourceText, null);
                    LangCode targetLang = new LangCode(targetText, null);
                    int index2 = ((CopySourceEvent) event).index;
                    // The codes are joined with a hyphen, so source en and target de report en-de,
                    // with the event index and a fixed screen label.
                    promoAnalytics.host.reportSourceCopy(index2, sourceLang.code + "-" + targetLang.code, "translation_src_edit");
                } else if (event.equals(SubmitEvent.INSTANCE) || event.equals(TranslateClickEvent.INSTANCE)) {
                    // Submit and translate click both dismiss and emit the typed query. Only
                    // translate click first sends the translate_button_click analytics event with
                    // ucid, session id and source.
                    if (event.equals(TranslateClickEvent.INSTANCE)) {
                        AnalyticsHost host = promoAnalytics.host;
                        ArrayMap params = Analytics.newParams(host, 0);
                        params.put("ucid", host.ucidProvider.getUcid());
                        Analytics.putPairs(params, "sid", TranslateApp.sessionId, "source", "translation_src_edit");
                        AppMetrica.reportEvent("translate_button_click", params);
                    }
                    this_handle.dismiss();
                    // Emits a QueryResult holding a text snapshot of the current input, taken
                    // after dismiss.
                    deferred2.tryEmit(new QueryResult(((SearchUiState) this_handle.stateFlowView.state.getValue()).input.snapshot().text.toString()));
                } else if (event.equals(CloseEvent.INSTANCE)) {
                    this_handle.dismiss();
                    // Close emits CloseResult instead of a query.
                    deferred2.tryEmit(CloseResult.INSTANCE);
                } else if (event.equals(ModeEvent.INSTANCE)) {
                    // Mode switch updates the stored preferences with 3 before submitting with
                    // true.
                    promoAnalytics.prefs.storage.update(3);
                    this_handle.submit(true);
                } else {
                    ErrorReporter.unreachable();
                    return null;
                }
                return unit;
            }
            default: {
                // Fallback for every other variant: true submits with false, and false changes
                // nothing.
                boolean z5 = ((Boolean) obj).booleanValue();
                PageSearchViewModel viewModel2 = (PageSearchViewModel) this.receiver;
                if (z5) {
                    viewModel2.submit(false);
                } else {
                    viewModel2.getClass();
                }
                return unit;
            }
        }
    }
}
