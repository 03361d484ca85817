package unnamed;

/**
 * Always ready: every read sets buffer.b to 4 and returns -4, and f skips nothing.
 */
public final class EmptySampleStream2 implements fdc {

    @Override
    public final void a() {
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final int e(FormatHolder serviceHelper, tb3 buffer, int i) {
        buffer.b = 4;
        return -4;
    }

    @Override
    public final int f(long j) {
        return 0;
    }
}
