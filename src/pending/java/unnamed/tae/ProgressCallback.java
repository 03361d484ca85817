package unnamed.tae;

/**
 * The progress callback TypeAdapterE.create hands to the fling animation. Named only by that
 * method's kind (a ResultConverter delegate), which nothing builds: no members known.
 * unnamed.ProgressCallback means another class.
 */
public interface ProgressCallback {
}
