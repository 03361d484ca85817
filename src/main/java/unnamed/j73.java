package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * A DASH manifest. The times are in milliseconds, with -9223372036854775807 for unset; d tells a
 * dynamic (live) manifest; m holds the periods in order.
 */
public class j73 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final Object l;
    public final Object i;
    public final Object j;
    public final Uri k;
    public final List m;

    public j73(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, Object programInformation, Object utcTiming, Object serviceDescription, Uri location, List periods) {
        this.a = availabilityStartTimeMs;
        this.b = durationMs;
        this.c = minBufferTimeMs;
        this.d = dynamic;
        this.e = minUpdatePeriodMs;
        this.f = timeShiftBufferDepthMs;
        this.g = suggestedPresentationDelayMs;
        this.h = publishTimeMs;
        this.l = programInformation;
        this.i = utcTiming;
        this.j = serviceDescription;
        this.k = location;
        this.m = periods;
    }

    public final nya a(int index) {
        return (nya) m.get(index);
    }

    /**
     * A period lasts until the next one starts. The last one lasts until the end of the manifest,
     * or is unset when the manifest's duration is.
     */
    public final long b(int index) {
        if (index == m.size() - 1) {
            if (b == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            return b - a(index).b;
        }
        return a(index + 1).b - a(index).b;
    }
}
