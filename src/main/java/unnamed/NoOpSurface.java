/*
 * SurfaceListener that does nothing, shared through INSTANCE. show, hide, setProgress and release
 * ignore their calls, isShown always returns false and getHeight always returns 0.
 */
package unnamed;

public final class NoOpSurface implements SurfaceListener {
    public static final NoOpSurface INSTANCE = new NoOpSurface();

    public NoOpSurface() {
    }

    @Override
    public final void show() {
    }

    @Override
    public final void setProgress(float progress) {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final boolean isShown() {
        return false;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final void release() {
    }
}
