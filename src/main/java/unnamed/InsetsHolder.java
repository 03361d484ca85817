package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * The window insets of the composition's view that the composables read: the keyboard (ime).
 */
public final class InsetsHolder {
    public final WindowInsets ime;

    private InsetsHolder(WindowInsets ime) {
        this.ime = ime;
    }

    /** The insets of the view the composer composes into, remembered per view by Compose. */
    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder(WindowInsetsHolder.Companion.current(composer, 0).getIme());
    }
}
