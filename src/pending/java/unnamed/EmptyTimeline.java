package unnamed;

/**
 * h and o return 0, lookups by index always throw, and b returns -1 for any object.
 */
public final class EmptyTimeline extends lqe {
    @Override
    public final int b(Object obj) {
        return -1;
    }

    @Override
    public final AdPlaybackInfo f(int i, AdPlaybackInfo adPlaybackInfo, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final Object l(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int o() {
        return 0;
    }
}
