package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Named only by DatabaseQueryAction kinds 0, 4 and 16, which nothing builds: the members they call,
// no body known.
public final class ResultConsumerHelper {
    public static void setProgress(SemanticsPropertyReceiver receiver, float progress) {
        throw new UnsupportedOperationException("DatabaseQueryAction kind 0: the semantics it sets are not known");
    }

    public static void finish(SemanticsPropertyReceiver receiver) {
        throw new UnsupportedOperationException("DatabaseQueryAction kinds 4 and 16: the semantics they set are not known");
    }
}
