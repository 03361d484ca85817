package ru.yandex.mt.tr_dialog_mode.views;

import android.content.Context;

import ru.yandex.mt.tr_dialog_mode.SettingsListener;

/**
 * The older dialogue screen's settings sheet (tr_dialog_mode/DialogFragment): the dialog-mode
 * settings sheet (autoplay switch, delete action) with its content set up when made, telling its
 * listener when it is shown.
 */
public class SettingsDialog extends ru.yandex.mt.tr_dialog_mode.SettingsDialog {

    private SettingsListener listener;

    public SettingsDialog(Context context) {
        super(context);
        setupContent();
        // GUESS: "settings opened" is the sheet being shown.
        setOnShowListener(dialog -> {
            if (listener != null) {
                listener.onSettingsOpened();
            }
        });
    }

    @Override
    public void setListener(SettingsListener listener) {
        this.listener = listener;
        super.setListener(listener);
    }

    public void setAutoplayChecked(boolean checked) {
        setAutoplay(checked);
    }
}
