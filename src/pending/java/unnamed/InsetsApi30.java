/*
 * Window insets for API 30 and later. Type-mask queries go to the wrapped platform WindowInsets:
 * the compat type mask is converted to platform types, and platform Insets are converted back to
 * compat values.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public final class InsetsApi30 extends WindowInsetsImplApi30 {

    /**
     * Shared value for fully consumed insets. It wraps the platform's consumed instance with no
     * view.
     */
    public static final InsetsCompat CONSUMED_INSETS =
            InsetsCompat.wrap(WindowInsets.CONSUMED, null);

    public InsetsApi30(InsetsCompat computedInsets,
            WindowInsets windowInsets) {
        super(computedInsets, windowInsets);
    }

    public InsetsApi30(InsetsCompat computedInsets, InsetsApi30 previouslyComputedInsets) {
        super(computedInsets, previouslyComputedInsets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        // Both directions are converted: the mask goes through InsetsTypes.toPlatform and the
        // result through Insets.toCompatInsets.
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatform(typeMask));
    }

}
