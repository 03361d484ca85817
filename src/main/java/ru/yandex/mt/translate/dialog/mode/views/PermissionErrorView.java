/*
 * Inflates a permission error layout into itself and gives its request button a click listener
 * that holds this view.
 */
package ru.yandex.mt.translate.dialog.mode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dialogviews.PermissionErrorListener;

import ru.yandex.translate.R;

import views.ViewClickListener;

public class PermissionErrorView extends ConstraintLayout {

    public PermissionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.mt_dialog_permission_error_view, this);
        // The button is looked up among this layout's children, so the layout must contain an
        // element with the error_request_button id.
        View requestButton = view.findViewById(R.id.error_request_button);
        requestButton.setOnClickListener(new ViewClickListener(24, this));
    }

    public void setListener(@Nullable PermissionErrorListener listener) {
    }

}
