/*
 * One suspend lambda class serving three handlers on a translate fragment, chosen by kind. Kind 0
 * turns an incoming CompositeKey into a key published to the translate view model. Kind 1 moves
 * the home mode to translation when voice input has text, and kind 2 hands action params to the
 * fragment's speech input. create copies the lambda with the same fragment and kind and stores the
 * emitted value, invoke builds that copy and runs it, and invokeSuspend does the work for the
 * kind.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.graphics.Rect;

import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;

public final class TranslateFragmentSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final RedesignedTranslateFragment fragment;
    /**
     * Set only on the copies that create returns; the instance a caller first builds has none.
     */
    public Object receivedValue;

    public TranslateFragmentSuspendLambda(RedesignedTranslateFragment redesignedTranslateFragment, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.fragment = redesignedTranslateFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each create call makes a fresh instance, so separate emissions never share
                // receivedValue.
                TranslateFragmentSuspendLambda translateFragmentSuspendLambda = new TranslateFragmentSuspendLambda(this.fragment, continuation, (byte) 0);
                translateFragmentSuspendLambda.receivedValue = obj;
                return translateFragmentSuspendLambda;
            case 1:
                TranslateFragmentSuspendLambda translateFragmentSuspendLambda2 = new TranslateFragmentSuspendLambda(this.fragment, continuation, (byte) 1);
                translateFragmentSuspendLambda2.receivedValue = obj;
                return translateFragmentSuspendLambda2;
            default:
                TranslateFragmentSuspendLambda translateFragmentSuspendLambda3 = new TranslateFragmentSuspendLambda(this.fragment, continuation, (byte) 2);
                translateFragmentSuspendLambda3.receivedValue = obj;
                return translateFragmentSuspendLambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // invoke resumes with Unit, so throwOnFailure in invokeSuspend does nothing on
                // this path and only rethrows when a failed Result is passed.
                return ((TranslateFragmentSuspendLambda) create((CompositeKey) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((TranslateFragmentSuspendLambda) create((d9d) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((TranslateFragmentSuspendLambda) create((ActionParams) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        RedesignedTranslateFragment redesignedTranslateFragment = this.fragment;
        Object obj2 = this.receivedValue;
        switch (this.kind) {
            case 0:
                CompositeKey compositeKey = (CompositeKey) obj2;
                ResultKt.throwOnFailure(obj);
                ValueKey valueKey = DefaultKeys.NONE;
                // A null key publishes DefaultKeys.NONE at once, even on a detached fragment; a
                // non-null key is published only while cb9.isAttached returns true.
                if (compositeKey == null) {
                    redesignedTranslateFragment.getTranslateViewModel().publish(valueKey);
                } else if (cb9.isAttached(redesignedTranslateFragment)) {
                    // An enabled key becomes an IntPair3 of its count and the visible height of
                    // the content view, so count 3 with 1800 visible pixels publishes (3, 1800); a
                    // disabled key still publishes NONE.
                    if (compositeKey.enabled) {
                        Rect rect = new Rect();
                        redesignedTranslateFragment.getRootView().findViewById(android.R.id.content).getGlobalVisibleRect(rect);
                        valueKey = new IntPair3(compositeKey.count, rect.height());
                    }
                    redesignedTranslateFragment.getTranslateViewModel().publish(valueKey);
                }
                return unit;
            case 1:
                d9d inputState = (d9d) obj2;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow modeFlow = redesignedTranslateFragment.getHomeViewModel().mode;
                // All three must hold: mode is HOME, input is VOICE, and the text is not blank;
                // voice text made only of whitespace leaves the mode unchanged.
                if (modeFlow.getValue() == TranslateMode.HOME && inputState.keyboardType == InputKind.VOICE && !StringsKt.isBlank(inputState.getText())) {
                    modeFlow.setValue(TranslateMode.TRANSLATION);
                }
                return unit;
            default:
                ActionParams actionParams = (ActionParams) obj2;
                ResultKt.throwOnFailure(obj);
                // speechInput is read from the fragment when this branch runs, not when the lambda
                // is created.
                TranslationCoroutineScope translationCoroutineScope = redesignedTranslateFragment.speechInput;
                if (translationCoroutineScope == null) {
                    translationCoroutineScope = null;
                }
                translationCoroutineScope.flushResults(actionParams);
                return unit;
        }
    }
}
