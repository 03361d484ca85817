package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;

import kotlin.jvm.functions.Function0;

/**
 * Resolves one colour of a TranslateModelButton for its lazy holders. Kinds 6 to 8 are the
 * button's own background, ripple and text colours as the layout set them; kinds 9 to 11 are the
 * accent ones from the theme: primary background, its ripple, and the text on primary.
 */
public final class ColorLambda implements Function0 {
    public final MaterialButton button;
    public final Context context;
    public final byte kind;

    public ColorLambda(MaterialButton button, Context context, byte kind) {
        this.button = button;
        this.context = context;
        this.kind = kind;
    }

    public ColorLambda(Context context, byte kind) {
        this(null, context, kind);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                return button.getBackgroundTintList();
            case 7:
                return button.getRippleColor();
            case 8:
                return button.getTextColors();
            case 9:
                return ColorStateList.valueOf(MaterialColors.getColor(context,
                        com.google.android.material.R.attr.colorPrimary, 0));
            case 10:
                // The text colour over primary, at the alpha of a pressed-state ripple.
                return ColorStateList.valueOf(ColorUtils.setAlphaComponent(MaterialColors.getColor(context,
                        com.google.android.material.R.attr.colorOnPrimary, 0), 0x3D));
            default:
                return ColorStateList.valueOf(MaterialColors.getColor(context,
                        com.google.android.material.R.attr.colorOnPrimary, 0));
        }
    }
}
