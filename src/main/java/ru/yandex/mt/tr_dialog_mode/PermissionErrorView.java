/*
 * Inflates the permission-error layout into this LinearLayout and forwards taps on its request
 * button to a listener.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class PermissionErrorView extends LinearLayout {

    private final View requestButton;

    private PermissionErrorView$PermissionErrorListener listener;

    public PermissionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View root = LayoutInflater.from(context).inflate(
                R.layout.permission_error_view, this, true );
        requestButton = root.findViewById(R.id.request_btn);
        requestButton.setOnClickListener(this::onRequestClick);
    }

    private void onRequestClick(View view) {
        // The listener is called without a null check, so setListener must run before the button
        // can be tapped.
        listener.onRequestPermission();
    }

    public void setListener(PermissionErrorView$PermissionErrorListener listener) {
        this.listener = listener;
    }
}
