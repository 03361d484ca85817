package unnamed;

import androidx.compose.runtime.Composer;

/** Named only by ComposableLambdaWrapper kind 3, which nothing builds: the row it draws; no body known. */
public final class TrackRowComposables {
    private TrackRowComposables() {
    }

    public static void trackRow(String title, String subtitle, LabeledAction menuEntry, int maxLines, Composer composer, int changed) {
        throw new UnsupportedOperationException("TrackRowComposables.trackRow (ComposableLambdaWrapper kind 3): no body known");
    }
}
