/*
 * Declares three count histograms, created once when the class loads. The two state-duration
 * histograms span 0 to 10800 (60 * 60 * 3, three hours in seconds) and the switch-rate histogram
 * spans 0 to 1000.
 */
package unnamed;

import com.yandex.pulse.histogram.HistogramBase;
import com.yandex.pulse.histogram.Histograms;

public final class AppStateMetrics {
    public static final HistogramBase APPLICATION_FOREGROUND_STATE_SECONDS =
            Histograms.createCountHistogram(
                    "ApplicationForegroundStateSeconds", 0, 60 * 60 * 3, 100);
    public static final HistogramBase APPLICATION_BACKGROUND_STATE_SECONDS =
            Histograms.createCountHistogram(
                    "ApplicationBackgroundStateSeconds", 0, 60 * 60 * 3, 100);
    public static final HistogramBase APPLICATION_STATE_SWITCH_PER_HOUR =
            Histograms.createCountHistogram(
                    "ApplicationStateSwitchPerHour", 0, 1000, 50);
}
