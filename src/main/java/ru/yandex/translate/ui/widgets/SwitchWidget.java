/*
 * Settings row built around a SwitchCompat: tapping anywhere on the row toggles the switch, and
 * each checked-state change is forwarded to an OnSwitchWidgetListener. initAttributes finds the
 * switch and wires both listeners after the base class setup. release unhooks them.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import ru.yandex.translate.R;

public class SwitchWidget extends ItemWidget implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public interface OnSwitchWidgetListener {
        void onSwitchChanged(final View view, final boolean isChecked);
    }

    private SwitchCompat switchView;

    private OnSwitchWidgetListener listener;

    public SwitchWidget(final Context context) {
        super(context);
    }

    public SwitchWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void release() {
        listener = null;
        setOnClickListener(null);
        switchView.setOnCheckedChangeListener(null);
    }

    @Override
    public void onClick(final View v) {
        // Toggling changes the state, which triggers onCheckedChanged and so reaches the listener.
        switchView.toggle();
    }

    public void setChecked(final boolean isChecked) {
        // A programmatic change also reaches the listener, because CompoundButton notifies on any
        // actual state change; setting the current value again does not notify.
        switchView.setChecked(isChecked);
    }

    public void setListener(final OnSwitchWidgetListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        switchView = (SwitchCompat) findViewById(R.id.switch_widget);
        switchView.setOnCheckedChangeListener(this);
        setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.switch_widget_layout;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (listener != null) {
            listener.onSwitchChanged(this, isChecked);
        }
    }
}
