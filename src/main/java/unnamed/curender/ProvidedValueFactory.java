package unnamed.curender;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local CommonUtils.renderAvatarImage provides its content colour through: material3's LocalContentColor. */
public final class ProvidedValueFactory {
    public static final ProvidableCompositionLocal LOCAL_CONTENT_COLOR = unnamed.ContentColorProvider.local;

    private ProvidedValueFactory() {
    }
}
