/*
 * Produces one integer for a text selection handle or a divider, with kind choosing the value. The
 * value is a resource color, a resource dimension in pixels, or a fixed dp size converted to
 * pixels with the owner's display metrics. Results are boxed as Integer because the class is a
 * Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.util.TypedValue;
import ru.yandex.translate.R;

public final class ResourceDimenSupplier implements Function0 {
    public final byte kind;
    public final TranslationInputController owner;

    public ResourceDimenSupplier(TranslationInputController translationInputController, byte b) {
        this.kind = b;
        this.owner = translationInputController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 9 are colors. Kinds 1 to 4, 13 and any other value are resource dimensions.
        // Kinds 5 to 8 and 10 to 12 are fixed dp sizes.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.owner.context, R.color.selection_handle_color));
            case 1:
                return Integer.valueOf(this.owner.context.getResources().getDimensionPixelSize(R.dimen.translation_text_selection_handle_drag_handle_margin));
            case 2:
                return Integer.valueOf(this.owner.context.getResources().getDimensionPixelSize(R.dimen.translation_text_selection_handle_drag_handle_height));
            case 3:
                return Integer.valueOf(this.owner.context.getResources().getDimensionPixelSize(R.dimen.translation_text_selection_handle_drag_handle_width));
            case 4:
                return Integer.valueOf(this.owner.context.getResources().getDimensionPixelSize(R.dimen.translation_text_selection_handle_adjustable_cursor_margin));
            case 5:
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dp value is scaled by density and
                // then truncated by the int cast. At density 2.75, 2dp gives 5.5, which becomes 5.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 2.0f, this.owner.context.getResources().getDisplayMetrics()));
            case 6:
                return Integer.valueOf((int) TypedValue.applyDimension(1, 24.0f, this.owner.context.getResources().getDisplayMetrics()));
            case 7:
                return Integer.valueOf((int) TypedValue.applyDimension(1, 34.0f, this.owner.context.getResources().getDisplayMetrics()));
            case 8:
                return Integer.valueOf((int) TypedValue.applyDimension(1, 35.0f, this.owner.context.getResources().getDisplayMetrics()));
            case 9:
                return Integer.valueOf(androidx.core.content.ContextCompat.getColor(this.owner.context, R.color.divider_color));
            case 10:
                return Integer.valueOf((int) TypedValue.applyDimension(1, 6.0f, this.owner.context.getResources().getDisplayMetrics()));
            case 11:
                return Integer.valueOf((int) TypedValue.applyDimension(1, 9.0f, this.owner.context.getResources().getDisplayMetrics()));
            case 12:
                return Integer.valueOf((int) TypedValue.applyDimension(1, 10.0f, this.owner.context.getResources().getDisplayMetrics()));
            case 13:
                return Integer.valueOf(this.owner.context.getResources().getDimensionPixelSize(R.dimen.divider_margin));
            // Any kind outside 0 to 13 lands here and returns the divider height.
            default:
                return Integer.valueOf(this.owner.context.getResources().getDimensionPixelSize(R.dimen.divider_height));
        }
    }
}
