/*
 * Maps a real window uid and a real period uid to placeholder values over the given timeline.
 * Lookups of the shared placeholderUid are turned back into the real period uid, and results
 * carrying a real uid are rewritten to a placeholder.
 */
package unnamed;

public final class aa9 extends su6 {
    public static final Object placeholderUid = new Object();

    public final Object windowUid;
    public final Object periodUid;

    public aa9(lqe timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int b(Object uid) {
        // The placeholder stands for the real period uid when one is known
        if (placeholderUid == uid) {
            Object periodUid = this.periodUid;
            if (periodUid != null) {
                uid = periodUid;
            }
        }
        return b.b(uid);
    }

    @Override
    public final AdPlaybackInfo f(int periodIndex, AdPlaybackInfo period, boolean setIds) {
        b.f(periodIndex, period, setIds);
        // A matching adGroupTimesUs becomes placeholderUid only when setIds is true.
        if (AudioVersion.areEqual(period.adGroupTimesUs, periodUid) && setIds) {
            period.adGroupTimesUs = placeholderUid;
        }
        return period;
    }

    @Override
    public final Object l(int periodIndex) {
        Object uid = b.l(periodIndex);
        // This is the reverse of the b override: l returning periodUid gives placeholderUid, and
        // b(placeholderUid) then looks up periodUid again.
        return AudioVersion.areEqual(uid, periodUid) ? placeholderUid : uid;
    }

    @Override
    public final kqe m(int windowIndex, kqe window, long windowOffset) {
        b.m(windowIndex, window, windowOffset);
        if (AudioVersion.areEqual(window.a, windowUid)) {
            window.a = kqe.p;
        }
        return window;
    }
}
