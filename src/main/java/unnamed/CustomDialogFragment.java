/*
 * Hosts a supplied Dialog inside a DialogFragment. newInstance rejects a null dialog, strips the
 * dialog's own cancel and dismiss listeners, and stores the dialog together with a separate cancel
 * listener that onCancel forwards to. onCreateDialog returns the stored dialog. When none is set,
 * it turns off showsDialog and builds one empty AlertDialog on first use, which later calls reuse.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

// Shows a prebuilt dialog, or an empty AlertDialog when none was given.
public class CustomDialogFragment extends DialogFragment {
	public AlertDialog alertDialog;
	public Dialog dialog;
	public DialogInterface.OnCancelListener cancelListener;

	public static CustomDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
		final CustomDialogFragment customDialogFragment = new CustomDialogFragment();
		com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
		// Listeners already on the dialog are removed, so only this fragment's cancel handling
		// responds once the dialog is hosted here.
		dialog.setOnCancelListener(null);
		dialog.setOnDismissListener(null);
		customDialogFragment.dialog = dialog;
		customDialogFragment.cancelListener = onCancelListener;
		return customDialogFragment;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		if (cancelListener != null) {
			cancelListener.onCancel(dialog);
		}
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		if (dialog == null) {
			setShowsDialog(false);
			if (alertDialog == null) {
				final Context context = getContext();
				Checks.checkNotNull(context);
				alertDialog = new AlertDialog.Builder(context).create();
			}
			return alertDialog;
		}
		return dialog;
	}
}
