package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Split off ComposeComponents: the feedback toast, which RowLabelContent shows for a message type.
 */
public final class FeedbackToastComposable {
    private FeedbackToastComposable() {
    }

    public static final void FeedbackToast(SnackbarData uiState, Composer $composer, int $changed) {
        $composer.startRestartGroup(1538672789);
        int $dirty = ($composer.changed(uiState) ? 4 : 2) | $changed;
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            // Only messageType values that k18.r matches to USER_MESSAGE_FAILED or
            // THANKS_FOR_FEEDBACK show a toast; any other value renders nothing. The type is the
            // snackbar's message (GUESS: the one text of the visuals that names a type).
            String messageType = uiState.getVisuals().getMessage();
            if (Intrinsics.areEqual(messageType, "USER_MESSAGE_FAILED")) {
                $composer.startReplaceGroup(1195805697);
                gl3.t(StringResources_androidKt.stringResource(2131952062, $composer, 0), 2131231223, null, 0, $composer, 384, 8);
                $composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(messageType, "THANKS_FOR_FEEDBACK")) {
                $composer.startReplaceGroup(1195813513);
                gl3.t(StringResources_androidKt.stringResource(2131952839, $composer, 0), 2131231260, null, 0, $composer, 384, 8);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1584307827);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new we7(uiState, $changed, (byte) 8));
        }
    }
}
