package unnamed;

import java.util.logging.Logger;

/** The logger of okio's file sinks and sources (okio's JVM logger, named "okio.Okio"). */
public final class xma {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private xma() {
    }
}
