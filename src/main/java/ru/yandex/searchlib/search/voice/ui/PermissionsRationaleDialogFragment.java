/*
 * Shows a rationale alert for a permission request and passes the user's choice to the hosting
 * activity. The message is built from the string resource ids in the "rationale_messages"
 * argument. The "show_settings" flag picks between a settings variant and a single-button variant.
 * The settings variant has a settings button and a cancel button, and cancelling reaches
 * onRationaleCancelled through onCancel. The other variant asks for the permissions again. Every
 * callback casts getActivity() to Listener, which onActivityCreated checks first.
 */
package ru.yandex.searchlib.search.voice.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.translate.R;

public class PermissionsRationaleDialogFragment extends DialogFragment {

    public static final int defaultValue = 0;

    /**
     * Callbacks that the host activity must provide. Each button press, and a cancel, calls
     * exactly one of them.
     */
    public interface Listener {
        void requestPermissionsAgain();

        void openAppSettings();

        void onRationaleCancelled();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This fails at attach time, so the casts in the click handlers and in onCancel find a
        // Listener when they run.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Activity must implement " + Listener.class.getSimpleName());
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The settings variant's negative button calls dialog.cancel(), which ends here, so the
        // activity hears onRationaleCancelled.
        super.onCancel(dialog);
        ((Listener) getActivity()).onRationaleCancelled();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final int[] rationale = getArguments().getIntArray("rationale_messages");
        // A null or zero-length array is rejected, so the dialog is never shown with an empty
        // message.
        if (ArrayUtils.isEmpty(rationale)) {
            throw new IllegalArgumentException("Parameter must not be null: rationale_messages");
        }
        final boolean openSettings = getArguments().getBoolean("show_settings", false);

        StringBuilder builder = new StringBuilder();
        // Entries are joined with a newline between them but not after the last one, so ids [a, b]
        // give "A\nB". trim() then removes any leading or trailing whitespace carried by the
        // resources themselves.
        for (int index = 0; index < rationale.length; index++) {
            builder.append(getResources().getString(rationale[index]));
            if (index < rationale.length - 1) {
                builder.append('\n');
            }
        }

        final String message = builder.toString().trim();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
            .setMessage(message)
            .setCancelable(false);

        if (openSettings) {
            dialogBuilder
                .setPositiveButton(
                    R.string.searchlib_settings_label,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // dismiss() rather than cancel() keeps onCancel from running, so the
                            // listener gets only openAppSettings and not onRationaleCancelled as
                            // well.
                            dialog.dismiss();
                            ((Listener) getActivity()).openAppSettings();
                        }
                    }
                )
                .setNegativeButton(
                    R.string.voice_search_dialog_cancel_button,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }
                );
        } else {
            dialogBuilder.setPositiveButton(
                R.string.searchlib_permission_rationale_button_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        ((Listener) getActivity()).requestPermissionsAgain();
                    }
                }
            );
        }

        Dialog dialog = dialogBuilder.create();
        // A tap outside the dialog does not close it, so the user has to choose one of the
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
