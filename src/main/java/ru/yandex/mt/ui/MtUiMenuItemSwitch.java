/*
 * Adds a switch to the menu row. A click anywhere on the row toggles the switch, and every change
 * of the checked state, from the row, the switch itself or setChecked, is passed to the optional
 * SwitchChangeListener. The switch is set up in the overridden initFromAttributes, which the
 * parent constructors call after inflating the layout from getLayoutId.
 */
package ru.yandex.mt.ui;

import com.google.android.material.switchmaterial.SwitchMaterial;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import unnamed.SwitchChangeListener;

public class MtUiMenuItemSwitch extends MtUiMenuItem
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public @Nullable SwitchChangeListener listener;
    public SwitchMaterial switchView;


    public MtUiMenuItemSwitch(Context context) {
        super(context);
    }

    public MtUiMenuItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtUiMenuItemSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void initFromAttributes(Context context, AttributeSet attrs) {
        super.initFromAttributes(context, attrs);

        switchView = findViewById(R.id.switchButton);
        switchView.setOnCheckedChangeListener(this);
        setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mt_ui_menu_item_switch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // CompoundButton reports only real changes, so calling setChecked with the current value
        // reaches no listener.
        if (listener != null) {
            listener.onSwitchChanged(this, isChecked);
        }
    }

    @Override
    public final void onClick(View view) {
        switchView.toggle();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setListener(@Nullable SwitchChangeListener listener) {
        this.listener = listener;
    }
}
