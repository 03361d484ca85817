/*
 * A no-argument function that looks up one view in its host by kind on each invoke. Kind 0 returns
 * the view with id mt_ui_edit_dropdown_menu_button as a MaterialButton, and any other kind returns
 * button_remove as an MtUiControlView.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.google.android.material.button.MaterialButton;

import ru.yandex.mt.ui.MtUiControlView;

public final class ViewLookup3 implements Function0 {
    public final byte kind;
    public final HostViewHolder host;

    public ViewLookup3(HostViewHolder host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ViewHolderBase host = this.host;
        switch (kind) {
            case 0: return (MaterialButton) host.findView(R.id.mt_ui_edit_dropdown_menu_button);
            default: return (MtUiControlView) host.findView(R.id.button_remove);
        }
    }
}
