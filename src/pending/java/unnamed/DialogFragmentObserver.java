/*
 * Reacts to a lifecycle owner value: when one arrives and the fragment shows as a dialog, the
 * fragment's view becomes the dialog's content. A view that already has a parent is reported as an
 * error instead.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class DialogFragmentObserver implements ValueObserver {
    public final DialogFragment fragment;

    public DialogFragmentObserver(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        View dialogView;
        // A null owner is ignored, so nothing happens until an owner is present.
        if (((ViewLifecycleOwner) arg) != null) {
            DialogFragment fragment = this.fragment;
            // Fragments that are not shown as dialogs keep their view where it is.
            if (fragment.mShowsDialog) {
                // requireView throws if the fragment has no view yet.
                dialogView = fragment.requireView();
                // An Android view can have only one parent, so a view already attached to a
                // container cannot also become the dialog's content.
                if (dialogView.getParent() == null) {
                    // When the dialog does not exist yet, the view is left unattached.
                    if (fragment.mDialog != null) {
                        if (FragmentLogging.isLoggingEnabled(3)) {
                            Objects.toString(fragment.mDialog);
                        }
                        fragment.mDialog.setContentView(dialogView);
                    }
                } else {
                    ErrorReporter.report("DialogFragment can not be attached to a container view");
                    return;
                }
            } else {
                return;
            }
        }
    }
}
