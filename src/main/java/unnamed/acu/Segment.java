package unnamed.acu;

/** Named only by AppComposeUtils.buildRequest, which nothing calls: a segment's URL suffix and byte range. */
public final class Segment {
    public String prefix;
    public long start;
    public long end;
}
