package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The content colour of the enclosing Material 3 component (LocalContentColor). */
public final class ContentColorProvider {
    public static final ProvidableCompositionLocal local = ContentColorKt.getLocalContentColor();

    private ContentColorProvider() {
    }
}
