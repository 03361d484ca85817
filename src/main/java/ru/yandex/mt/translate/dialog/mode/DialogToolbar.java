/*
 * Toolbar for the dialog mode screen that inflates its own layout into itself and gives the back
 * and settings buttons click listeners holding a reference to this view.
 */
package ru.yandex.mt.translate.dialog.mode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dialog.DialogListener;

import ru.yandex.translate.R;

import views.ViewClickListener;

public class DialogToolbar extends ConstraintLayout {

    public DialogToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // When a root is passed, inflate attaches the layout to this view and returns this same
        // view, so findViewById searches the newly inflated children.
        View view = inflate(context, R.layout.mt_dialog_toolbar, this);

        view.findViewById(R.id.backButton).setOnClickListener(new ViewClickListener(12, this));

        view.findViewById(R.id.open_settings_btn).setOnClickListener(new ViewClickListener(12, this));
    }

    public void setListener(@Nullable DialogListener listener) {
    }

}
