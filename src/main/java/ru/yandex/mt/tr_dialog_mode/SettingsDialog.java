/*
 * A bottom-sheet dialog with an autoplay switch and a delete action, both reported to a
 * SettingsListener. setupContent creates the switch, so it must run before setAutoplay. Both
 * handlers call the listener unchecked, so setListener should come before any interaction. Setting
 * the content also gives the sheet's container a custom background.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.CompoundButton;

public class SettingsDialog extends BottomSheetDialog {

    private SettingsListener listener;
    private CompoundButton autoplaySwitch;

    public SettingsDialog(Context context) {
        super(context);
    }

    public void setupContent() {
        final View inflate = View.inflate(getContext(), R.layout.settings_layout, null);
        autoplaySwitch = inflate.findViewById(R.id.settings_autoplay);
        autoplaySwitch.setOnCheckedChangeListener(this::onAutoplayChanged);
        inflate.findViewById(R.id.settings_delete).setOnClickListener(this::onDeleteClick);

        setContentView(inflate);
    }

    private void onAutoplayChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onAutoplayChanged(isChecked);
    }

    private void onDeleteClick(View v) {
        listener.onDeleteClicked();
    }

    /**
     * setChecked fires onAutoplayChanged whenever the state actually changes, so the listener also
     * hears changes made from code.
     */
    public void setAutoplay(boolean enabled) {
        autoplaySwitch.setChecked(enabled);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyBackground(view);
    }

    public void setListener(SettingsListener listener) {
        this.listener = listener;
    }

    /**
     * The background goes on the parent the dialog placed the content in; when there is no parent
     * yet, nothing is set.
     */
    private void applyBackground(View view) {
        final View parent = (View) view.getParent();
        if (null == parent) {
            return;
        }
        parent.setBackground(getContext().getResources().getDrawable(R.drawable.settings_background));
    }
}
