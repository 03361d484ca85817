package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import ru.yandex.mt.ui.MtUiTextInput;
import ru.yandex.translate.R;
import ru.yandex.translate.ui.activities.AbtActivity;

/**
 * Edits one flag's value as text. The flag screen fills flagType, flagKey, the title and the
 * current value before it shows the dialog; the save button (ClickActionListener2 kind 11) hands
 * the typed text back to the screen, which parses it by flagType and stores it under flagKey.
 */
public final class FlagEditDialog extends AppCompatDialog {
    /**
     * Null until a flag is shown; the save button does nothing while it is null.
     */
    public Integer flagType;
    public String flagKey;
    public AbtActivity listener;
    public final TextView titleView;
    public final MtUiTextInput valueInput;
    public final View saveButton;

    public FlagEditDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.flag_edit_dialog);
        this.titleView = findViewById(R.id.flag_edit_title);
        this.valueInput = findViewById(R.id.flag_edit_value);
        this.saveButton = findViewById(R.id.flag_edit_save);
        this.saveButton.setOnClickListener(new ClickActionListener2(this, (byte) 11));
    }

    /**
     * Closes the dialog and lets go of the screen and the input's listeners.
     */
    public final void destroy() {
        dismiss();
        this.saveButton.setOnClickListener(null);
        this.valueInput.destroy();
        this.listener = null;
    }
}
