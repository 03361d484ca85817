/*
 * Inflates the permission error layout into itself and attaches a click handler, built with this
 * view, to the request button; setListener only stores the listener.
 */
package ru.yandex.mt.tr_dialog_mode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.internal.ui.domik.common.d_2;

import ru.yandex.translate.R;

public class PermissionErrorView extends ConstraintLayout {

    public PermissionErrorListener listener;

    public PermissionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(context, R.layout.mt_dialog_permission_error_view, this);
        root.findViewById(R.id.error_request_button).setOnClickListener(new d_2(this, 8));
    }

    public void setListener(PermissionErrorListener listener) {
        this.listener = listener;
    }

    public interface PermissionErrorListener {
    }
}
