package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.collscreen.CollectionViewModel;

/**
 * The collection screen's message host (its scaffold's snackbar slot, Composer and changed), kind
 * 7: the snackbars of the screen's host state, drawn as the library's snackbar.
 */
public final class MessageHostContent implements Function2 {
    public final SnackbarHostState hostState;
    public final CollectionViewModel viewModel;
    public final State messageState;
    public final byte kind;

    public MessageHostContent(SnackbarHostState hostState, CollectionViewModel viewModel, State messageState, byte kind) {
        this.hostState = hostState;
        this.viewModel = viewModel;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 7) {
            throw new IllegalStateException("MessageHostContent kind " + kind + ": not in the tree");
        }
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Modifier and snackbar at their defaults (mask bits 1 and 2).
            SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
