/*
 * One Function2 class backs three composable bodies for a dialog, chosen by callbackType. Type 1
 * provides the theme around a type 2 lambda. Type 2 draws a surface in the theme's background
 * color around a type 0 lambda. Type 0 renders the dialog's current uiState, so the nesting runs
 * 1, 2, 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final byte callbackType;

    public final ComposeDialog dialog;

    public ComposableLambda(ComposeDialog component, byte callbackType) {
        this.callbackType = callbackType;
        this.dialog = component;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        byte callbackType = this.callbackType;
        ComposeDialog dialog = this.dialog;

        switch (callbackType) {
            case 0: {
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // The body is skipped only when the low two bits of flags equal 2 and the composer
                // reports that it may skip; otherwise it runs.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    DivRenderUtils.showCloseAndReport((ReportActions) dialog.uiState.getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer content = (Composer) arg0;
                int contentFlags = (Integer) arg1;
                if (((contentFlags & 3) != 2 || !content.getSkipping())) {
                    // The type 2 lambda is remembered under a fixed key, so its identity holds
                    // across recompositions.
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(353486163, true, new ComposableLambda(dialog, (byte) 2), content, 54), content, 6);
                } else {
                    content.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer themedComposer = (Composer) arg0;
                int themedFlags = (Integer) arg1;
                if (((themedFlags & 3) != 2 || !themedComposer.getSkipping())) {
                    // The background color comes from the colors read out of the composition
                    // through consume.
                    ComposableCache.surface(null, themedComposer.consume(ScaffoldHelper.colors).background, 0.0F, false, false, ComposableLambdaKt.rememberComposableLambda(-113243465, true, new ComposableLambda(dialog, (byte) 0), themedComposer, 54), themedComposer, 196608, 29);
                } else {
                    themedComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
