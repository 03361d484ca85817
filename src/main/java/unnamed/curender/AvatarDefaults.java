package unnamed.curender;

import androidx.compose.runtime.Composer;
import unnamed.AvatarColors;

/** Named only by CommonUtils.renderFormLayout, which only its own restart block calls: the member it uses, no body. */
public final class AvatarDefaults {
    private AvatarDefaults() {
    }

    public static AvatarColors colors(Composer composer) {
        throw new UnsupportedOperationException("AvatarDefaults.colors (CommonUtils.renderFormLayout): no body known");
    }
}
