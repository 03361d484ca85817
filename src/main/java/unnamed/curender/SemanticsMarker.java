package unnamed.curender;

import androidx.compose.ui.Modifier;

/** Named only by CommonUtils.renderAvatarImage, which only its own restart block calls: no value known. */
public final class SemanticsMarker {
    public static Modifier INSTANCE;

    private SemanticsMarker() {
    }
}
