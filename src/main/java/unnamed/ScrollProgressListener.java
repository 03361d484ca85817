package unnamed;

/** Told of a scroll gesture's progress, from its down point to its current point. */
public interface ScrollProgressListener {
    void onScrollProgress(int downX, int downY, int currentX, int currentY);
}
