package util;

/**
 * Two values held together: the splash's preview renderer (first) and its action controller
 * (second).
 */
public class SplashPair<F, S> {
    public final F first;
    public final S second;

    public SplashPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
