package unnamed;

/**
 * A progress overlay over a surface: shown and hidden, told the progress, asked whether it shows
 * and how tall it is, released at the end (NoOpSurface is the one that does nothing). Not the
 * video surface listener of WebViewAdapter (unnamed.wva.SurfaceListener).
 */
public interface SurfaceListener {
    void show();

    void setProgress(float progress);

    void hide();

    boolean isShown();

    int getHeight();

    void release();
}
