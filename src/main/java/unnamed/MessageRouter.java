package unnamed;

import android.content.Context;
import androidx.compose.ui.text.AnnotatedString;

/** Named only by SwitchLambda kind 10, which nothing builds: the member it calls, no body known. */
public final class MessageRouter {
    private MessageRouter() {
    }

    public static void a(DualEventBus eventBus, Context context, boolean enabled, AnnotatedString text, ValueEquality equality, Object source, ActionDispatcher3Rest onItems) {
        throw new UnsupportedOperationException("SwitchLambda kind 10: MessageRouter.a");
    }
}
