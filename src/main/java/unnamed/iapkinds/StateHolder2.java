package unnamed.iapkinds;

import kotlin.Lazy;

/**
 * Named only by InAppMessageParser kinds 16 and 17, which nothing builds: the holder whose source
 * value they read; no body known. (StateHolder2 means another class in package unnamed.)
 */
public final class StateHolder2 {
    public final Source source;

    public StateHolder2(Source source) {
        this.source = source;
    }

    public static final class Source {
        public final Lazy value;

        public Source(Lazy value) {
            this.value = value;
        }
    }
}
