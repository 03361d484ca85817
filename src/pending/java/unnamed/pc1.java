/*
 * Stores a Modifier, two flags, four Function0 callbacks and the changed mask, and on each invoke
 * calls ActionBar with them in the same order, then the composer and the updated mask. The
 * callbacks are stored as given and handed over without being called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.ActionBar: runs it again with the arguments
 * of its last pass.
 */
final class pc1 implements Function2 {
    private final Modifier modifier;
    private final boolean isRecording;
    private final boolean isEnabled;
    private final Function0 onClearClick;
    private final Function0 onDeleteClick;
    private final Function0 onSendClick;
    private final Function0 onRecordClick;
    /**
     * Only this mask is altered before reuse: invoke ORs in 1 and passes the result through
     * updateChangedFlags, while the other fields go out as stored.
     */
    private final int changed;

    pc1(Modifier modifier, boolean isRecording, boolean isEnabled, Function0 onClearClick, Function0 onDeleteClick, Function0 onSendClick, Function0 onRecordClick, int changed) {
        this.modifier = modifier;
        this.isRecording = isRecording;
        this.isEnabled = isEnabled;
        this.onClearClick = onClearClick;
        this.onDeleteClick = onDeleteClick;
        this.onSendClick = onSendClick;
        this.onRecordClick = onRecordClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeComponents.ActionBar(modifier, isRecording, isEnabled, onClearClick, onDeleteClick, onSendClick, onRecordClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
