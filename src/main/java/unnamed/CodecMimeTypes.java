package unnamed;

// Named only by Press.score (its DecoderScorer side), which nothing calls: the members it uses, no
// body known.
public final class CodecMimeTypes {
    public static String alternativeMimeType(TrackFormat format) {
        throw new UnsupportedOperationException("Press.score: the alternative codec MIME type is not known");
    }
}
