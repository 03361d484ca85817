package unnamed.iapkinds;

/**
 * Named only by InAppMessageParser kind 13, which nothing builds: the holder whose source's lazy
 * value it reads; no body known. (Holder2 means another class in package unnamed.)
 */
public final class Holder2 {
    public final Source source;

    public Holder2(Source source) {
        this.source = source;
    }

    public static final class Source {
        public final Object lazy;

        public Source(Object lazy) {
            this.lazy = lazy;
        }
    }
}
