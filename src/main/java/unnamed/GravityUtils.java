package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Shared helpers kept by the shrinker in one class; CoordinatorBehavior extends it and adds
 * nothing.
 */
public class GravityUtils {
    public GravityUtils() {
    }

    /** The throwable's stack trace as printed, for messages that carry the cause in full. */
    public static String describe(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
