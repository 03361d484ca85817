package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics block of a clickable icon box in TranslateHelpers: it gives the box the
 * description as its content description. kind is the variant the caller names (4 and 17, the
 * two icon boxes).
 */
public final class SemanticsLambdas implements Function1 {
    public final byte kind;
    public final String description;

    public SemanticsLambdas(byte kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.description);
        return Unit.INSTANCE;
    }
}
