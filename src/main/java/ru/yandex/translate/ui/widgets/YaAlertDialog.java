/*
 * Dialog without a title bar, showing a title, a message and two buttons whose texts come from a
 * CustomDialogInfo. Each button reports to the optional DialogYNHandler: OK with no argument and
 * cancel with the dialog itself. The dialog is dismissed after each click.
 */
package ru.yandex.translate.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ru.yandex.translate.R;

public class YaAlertDialog extends Dialog implements View.OnClickListener {

    private final DialogYNHandler handler;
    private final CustomDialogInfo dialogInfo;

    public YaAlertDialog(Context context, DialogYNHandler dialogHandler, CustomDialogInfo dialogInfo) {
        super(context);
        handler = dialogHandler;
        this.dialogInfo = dialogInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);

        TextView title = (TextView) findViewById(R.id.dialog_title);
        TextView message = (TextView) findViewById(R.id.dialog_text);
        Button okButton = (Button) findViewById(R.id.ok_button);
        Button cancelButton = (Button) findViewById(R.id.cancel_button);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Without dialog info the layout's own texts stay, but both buttons still dismiss the
        // dialog.
        if (dialogInfo == null) {
            return;
        }

        // An empty title hides its whole panel. Otherwise the title is shown upper-cased, so
        // "Delete" becomes "DELETE".
        if (dialogInfo.getTitle().isEmpty()) {
            findViewById(R.id.dialog_title_panel).setVisibility(View.GONE);
        }
        title.setText(dialogInfo.getTitle().toUpperCase());

        // The message is set only if the layout has a dialog_text view.
        if (message != null) {
            message.setText(dialogInfo.getMessage());
        }

        okButton.setText(dialogInfo.getPositiveText());
        cancelButton.setText(dialogInfo.getNegativeText());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                if (handler != null) {
                    handler.onPrimaryClick();
                }
                break;
            case R.id.cancel_button:
                if (handler != null) {
                    handler.onSecondaryClick(this);
                }
                break;
        }

        // Runs after the handler for any clicked view, so handlers do not need to dismiss the
        // dialog.
        dismiss();
    }

    public interface DialogYNHandler {

        public void onPrimaryClick();

        public void onSecondaryClick(YaAlertDialog dialog);

    }

}
