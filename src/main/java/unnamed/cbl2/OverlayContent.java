package unnamed.cbl2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Named only by ComposeBlockLambda2 kind 9, which nothing builds: the content it draws inside its
 * box after the main content, given a callback; the call it makes, no body known.
 */
public interface OverlayContent {
    void Content(Function0 callback, Composer composer, int changed);
}
