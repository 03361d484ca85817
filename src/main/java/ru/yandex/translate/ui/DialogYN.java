/*
 * Builds and immediately shows a titled alert dialog with no message text and two buttons; each
 * button first calls the matching DialogYNHandler method and then closes the dialog, and the shown
 * dialog is returned to the caller.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.content.DialogInterface;

import android.app.AlertDialog;

import ru.yandex.translate.core.DialogYNHandler;

public class DialogYN {

	public static AlertDialog show(Context context,
			final DialogYNHandler handler, String title, String posBtn,
			String negBtn) {
		return new AlertDialog.Builder(context).setTitle(title)
				.setMessage(null).setPositiveButton(posBtn, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The handler runs before the dismiss call, and the negative button keeps
						// the same order.
						handler.onPositiveButton();
						dialog.dismiss();
					}
				}).setNegativeButton(negBtn, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						handler.onNegativeButton();
						dialog.dismiss();
					}
				}).show();
	}
}
