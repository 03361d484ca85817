package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Split off ComposableSingletonContent: its default kind (29), the label of the edit text button that
 * MediaComposeUtils builds (nothing else builds kind 29).
 */
final class EditButtonLabel implements Function3 {
    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RowScope weightModifier = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (((intValue & 17) != 16 || !composer.getSkipping())) {
            ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952145, composer, 0), null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
