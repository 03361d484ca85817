/*
 * Coroutine body for three fragment actions chosen by caseIndex, each working on the fragment's
 * TranslatorViewModel or starting a translation. create and invoke build a fresh instance with the
 * same fragment and case and run invokeSuspend with Unit. No branch suspends, so each runs to
 * completion in one call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;

public final class TranslateFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte caseIndex;
    public final RedesignedTranslateFragment fragment;

    public TranslateFragmentCoroutine(RedesignedTranslateFragment fragment, Continuation pv, byte b) {
        super(2, pv);

        this.caseIndex = b;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object o, Continuation pv) {
        // The incoming value is not stored, and only the fragment and caseIndex carry over. Any
        // index other than 0 or 1 becomes 2.
        RedesignedTranslateFragment fragment = this.fragment;

        switch (this.caseIndex) {
            case 0:
                return new TranslateFragmentCoroutine(fragment, pv, (byte) 0);
            case 1:
                return new TranslateFragmentCoroutine(fragment, pv, (byte) 1);
            default:
                return new TranslateFragmentCoroutine(fragment, pv, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;

        // invoke casts its first argument to ActionParams for case 0 and to Unit otherwise, so an
        // argument of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((TranslateFragmentCoroutine) this.create((ActionParams) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((TranslateFragmentCoroutine) this.create((Unit) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            default:
                ((TranslateFragmentCoroutine) this.create((Unit) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Unit unit = Unit.INSTANCE;

        RedesignedTranslateFragment fragment = this.fragment;

        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(o);

                TranslatorViewModel translateViewModel = fragment.getTranslateViewModel();

                // Case 0 acts only when the session filter's target differs from the view model's
                // current state, and when they match nothing happens.
                if (!Intrinsics.areEqual(((FilterSpec) translateViewModel.session.state.flow.getValue()).target, translateViewModel.getState())) {
                    translateViewModel.pendingSelection = true;

                    String title = ((FilterSpec) translateViewModel.session.state.flow.getValue()).title;

                    TranslationRecord lastTranslation = translateViewModel.lastTranslation;
                    ActionParams archivedState = lastTranslation != null ? lastTranslation.params : null;

                    // The title is re-entered and logged only if it is non-empty and the last
                    // translation's target equals the current state. A null last translation skips
                    // this step.
                    if (!(title == null || title.length() == 0) && Intrinsics.areEqual(archivedState != null ? archivedState.getTarget() : null, translateViewModel.getState())) {
                        translateViewModel.resetInput(title);
                        translateViewModel.logTranslation(title);
                    }

                    TranslatorViewModel.refresh(translateViewModel, 2);
                    translateViewModel.restartTranslation();
                }

                return unit;
            case 1:
                ResultKt.throwOnFailure(o);
                TranslatorViewModel viewModel = fragment.getTranslateViewModel();
                // Refreshes with argument 3 only when the controller has no request in flight.
                if (!((TranslateController) viewModel.session.session.controller).hasPendingRequest()) {
                    TranslatorViewModel.refresh(viewModel, 3);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(o);
                // Any caseIndex other than 0 or 1 lands here and starts a translation through the
                // fragment with fixed arguments.
                RedesignedTranslateFragment.startTranslation$default(this.fragment, 2131952600, null, null, null, 14);
                return unit;
        }
    }
}
