/*
 * Callback run for a TranslateSheetFragment in one of two modes. Mode 0 resets the suggest view
 * model: it clears the list state and cache, launches a reporter on the IO dispatcher, cancels and
 * drops the session's jobs, dispatches a session action for the selected suggestion and dismisses
 * the dialog. Any other mode only launches the reporter with byte 1 and dismisses the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class ViewModelResetAction implements Function0 {
    public final byte mode;
    public final TranslateSheetFragment fragment;
    public final Ref.ObjectRef dialogHolder;

    public ViewModelResetAction(TranslateSheetFragment fragment, Ref.ObjectRef dialogHolder, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        Ref.ObjectRef dialogHolder = this.dialogHolder;
        TranslateSheetFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                MutableSharedFlow dismissEvents = TranslateSheetFragment.dismissEvents;
                SuggestViewModel viewModel = fragment.getViewModel();

                viewModel.listState.updateState(null, CollectionsKt.emptyList());
                viewModel.cache.clear();
                // Launching on the view model's scope ties this work to the view model, so it is
                // cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, CoroutineStart.DEFAULT, new AnalyticsEventReporter(viewModel, null, (byte) 0));

                SuggestSession session = viewModel.session;
                Object value = viewModel.selectedState.getValue();
                // A null selection reports an error and returns null instead of Unit. The list and
                // cache are already cleared at that point, but the session is not reset and the
                // dialog stays open.
                if (value == null) {
                    ErrorReporter.report("Required value was null.");
                    return null;
                } else {
                    SuggestSelection selectedSuggestAction = (SuggestSelection) value;

                    // The session state is set to the clear marker before its jobs are cancelled.
                    // The list is then emptied so the next action starts with no leftover jobs.
                    session.state.updateState(null, ClearMarker.instance);
                    ArrayList jobs = session.jobs;
                    int index = 0;
                    int size = jobs.size();
                    while (index < size) {
                        ((Job) jobs.get(index)).cancel(null);
                        index++;
                    }
                    jobs.clear();

                    session.dispatch(new SessionAction(session, selectedSuggestAction, null, (byte) 4));
                    // dialogHolder is a shared mutable reference, so the dialog may have been
                    // assigned after this action was created; null means there is nothing to
                    // dismiss.
                    DismissableDialog dialog = (DialogWrapper) dialogHolder.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                }
            default:
                MutableSharedFlow pendingDismissEvents = TranslateSheetFragment.dismissEvents;
                SuggestViewModel suggestViewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(suggestViewModel), suggestViewModel.ioDispatcher, CoroutineStart.DEFAULT, new AnalyticsEventReporter(suggestViewModel, null, (byte) 1));
                DismissableDialog dialog = (DialogWrapper) dialogHolder.element;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
        }

        return unit;
    }
}
