package unnamed;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.common.collect.ImmutableList;

/**
 * Initial bitrate estimates (bits per second) per network type, each list indexed by a country's
 * group: Wi-Fi, 2G, 3G, 4G, 5G non-standalone and 5G standalone (the media player's defaults).
 */
public final class AdConstants {
    public static final ImmutableList<Long> TIMEOUTS_PRIMARY = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;
    public static final ImmutableList<Long> TIMEOUTS_SECONDARY = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_2G;
    public static final ImmutableList<Long> TIMEOUTS_TERTIARY = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_3G;
    public static final ImmutableList<Long> TIMEOUTS_QUATERNARY = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_4G;
    public static final ImmutableList<Long> TIMEOUTS_QUINARY = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_5G_NSA;
    public static final ImmutableList<Long> TIMEOUTS_SENARY = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_5G_SA;

    private AdConstants() {
    }
}
