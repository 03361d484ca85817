package unnamed;

/**
 * Named only by SuspendActionLambda kind 2, which nothing builds: the saver whose request it
 * writes a bitmap for; no body known beyond this member.
 */
public final class BitmapSaver {
    public final SaveRequest request;

    public BitmapSaver(SaveRequest request) {
        this.request = request;
    }
}
