/*
 * Inflates the dialog toolbar layout into this ConstraintLayout and turns clicks on its back and
 * settings buttons into onPrimaryAction and onSecondaryAction calls on the current listener.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.translate.R;

public class DialogToolbar extends ConstraintLayout {

    public DialogToolbarListener listener;

    public DialogToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = inflate(context, R.layout.mt_dialog_toolbar, this);
        root.findViewById(R.id.backButton).setOnClickListener(view -> {
            // Clicks that arrive before setListener is called are ignored instead of failing.
            if (listener != null) {
                listener.onPrimaryAction();
            }
        });

        root.findViewById(R.id.open_settings_btn).setOnClickListener(view -> {
            if (listener != null) {
                listener.onSecondaryAction();
            }
        });
    }

    public void setListener(DialogToolbarListener listener) {
        this.listener = listener;
    }
}
