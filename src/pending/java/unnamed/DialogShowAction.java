/*
 * Runs one of two actions for a TranslateSheetFragment, chosen by the type byte given at
 * construction. Type 0 launches an event report through the fragment's view model on its I/O
 * dispatcher, then shows a dialog at the bottom of the screen whose body is Compose content. Any
 * other type returns the fragment's feedbackTracker.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

public final class DialogShowAction implements Producer {

    public final byte type;
    public final TranslateSheetFragment fragment;

    public DialogShowAction(TranslateSheetFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        switch (type) {
            case 0:
                final TranslateSheetFragment sheetFragment = fragment;

                FragmentCompanion companion = TranslateSheetFragment.dismissEvents;
                SuggestViewModel suggestViewModel = sheetFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(suggestViewModel), suggestViewModel.ioDispatcher, CoroutineStart.DEFAULT, new AnalyticsEventReporter(suggestViewModel, null, (byte) 5));
                // The Compose content is created before the dialog it needs, so it receives this
                // holder, which is filled once the dialog exists.
                final MutableRef dialog = new MutableRef();

                ComposeView composeView = new ComposeView(sheetFragment.requireContext(), null, 0, 6, null);
                composeView.setContent(new ComposableLambdaImpl(-26755767, true, new DialogContent(sheetFragment, dialog, (byte) 0)));

                BorderBuilder builder = new BorderBuilder(sheetFragment.requireContext());
                ((AlertParams) builder.params).composeView = composeView;
                Dialog createdDialog = builder.create();
                dialog.value = createdDialog;
                Window window = createdDialog.getWindow();
                if (window != null) {
                    // A fully transparent background and bottom gravity (80) place the content at
                    // the screen's bottom edge with no window color behind it.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setGravity(80);
                }

                ((AppCompatDialog) dialog.value).show();

                Window window2 = ((AppCompatDialog) dialog.value).getWindow();
                if (window2 != null) {
                    // Applied after show: full width (-1, MATCH_PARENT) and a height that wraps
                    // the content (-2, WRAP_CONTENT).
                    window2.setLayout(-1, -2);
                }
                return Unit.INSTANCE;
            default:
                SuggestViewModelFactory suggestViewModelFactory = this.fragment.feedbackTracker;
                return suggestViewModelFactory;
        }
    }
}
