package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Named only by ComposeBlockLambda2 kind 2 (its restart block), which nothing builds: the screen content; no body known. */
public final class ScreenContentKt {
    private ScreenContentKt() {
    }

    public static void ScreenContent(Function0 firstAction, ScreenModel model, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("ScreenContentKt.ScreenContent (ComposeBlockLambda2 kind 2): no body known");
    }
}
