package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Named only by FeedbackToastComposable.FeedbackToast (reached only through RowLabelContent kind 3
 * and SwitchingComposableLambda kind 26, which nothing builds): the toast it shows for a message
 * and an icon; no body known.
 */
public final class gl3 {
    private gl3() {
    }

    public static void t(String text, int iconRes, Modifier modifier, int arg, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("gl3.t (the feedback toast, RowLabelContent kind 3): body not in the tree");
    }
}
