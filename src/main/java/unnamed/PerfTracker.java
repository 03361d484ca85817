package unnamed;

import android.os.SystemClock;

/**
 * Times the stages of realtime OCR: each metric counts how often its stage ran and how long it
 * took in total.
 */
public final class PerfTracker {
    public final Metric frameInterval = new Metric("frame_interval");
    public final Metric frameMetric = new Metric("frame");
    public final Metric recognitionMetric = new Metric("recognition");
    public final Metric postRecognitionMetric = new Metric("post_recognition");
    public final Metric translationMetric = new Metric("translation");
    public final Metric renderMetric = new Metric("render");
    /** Reached with the first recognition result of the session. */
    public final Stage loadingState = new Stage("loading");
    /** Reached when a result is first shown ready for translation. */
    public final Stage readyState = new Stage("ready");
    /** Whether the first result came through the fast (not flipped) recognition path. */
    public boolean fastMode;
    public final long createdAt = SystemClock.elapsedRealtime();

    /** Marks the stage reached now; only its first reaching counts. */
    public final void transitionTo(Stage stage) {
        if (stage.isPending()) {
            stage.reachedAfterMillis = SystemClock.elapsedRealtime() - this.createdAt;
        }
    }

    /** Same as transitionTo: the stage is reached now, once. */
    public final void enterState(Stage stage) {
        transitionTo(stage);
    }

    /** Starts timing the stage; a start while running restarts it. */
    public final void start(Metric metric) {
        metric.startedAt = SystemClock.elapsedRealtime();
    }

    /** Ends timing the stage; a stop without a start does nothing. */
    public final void stop(Metric metric) {
        long startedAt = metric.startedAt;
        if (startedAt < 0L) {
            return;
        }
        metric.totalMillis += SystemClock.elapsedRealtime() - startedAt;
        metric.count++;
        metric.startedAt = -1L;
    }

    public static final class Stage {
        public final String name;
        /** Milliseconds from the tracker's creation to reaching the stage; -1 while pending. */
        public long reachedAfterMillis = -1L;

        public Stage(String name) {
            this.name = name;
        }

        public final boolean isPending() {
            return this.reachedAfterMillis < 0L;
        }
    }

    public static final class Metric {
        public final String name;
        public long startedAt = -1L;
        public long totalMillis;
        public int count;

        public Metric(String name) {
            this.name = name;
        }
    }
}
