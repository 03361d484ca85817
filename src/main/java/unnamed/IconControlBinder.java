/*
 * Finds the translate control inside a given view. When withIcon is true, it also gives the
 * control the translate icon, a primary-text tint, and a square size built from the icon padding
 * and icon size dimensions.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;

public final class IconControlBinder {
    public final MtUiControlView control;

    public IconControlBinder(View view, boolean withIcon) {
        // requireViewById throws if the view tree has no translate_control, so construction fails
        // instead of leaving control null.
        this.control = (MtUiControlView) ViewCompat.requireViewById(view, R.id.translate_control);
        if (withIcon) {
            Context context = this.control.getContext();
            Drawable drawable = null;
            try {
                drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.msg_data_translate);
            } catch (RuntimeException e) {
                // An unavailable drawable leaves the icon empty.
            }
            // setIcon receives null when the drawable lookup threw.
            this.control.setIcon(drawable);
            this.control.setIconTint(androidx.core.content.ContextCompat.getColorStateList(this.control.getContext(), R.color.passport_text_primary));
            HelpersKt.setSquareSize(this.control, view.getResources().getDimensionPixelSize(R.dimen.passport_control_icon_padding), view.getResources().getDimensionPixelSize(R.dimen.passport_control_icon_size));
        }
    }
}
