package unnamed;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** Argument checks of the layout code. */
public final class du7 {
    private du7() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
