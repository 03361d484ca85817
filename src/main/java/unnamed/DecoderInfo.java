package unnamed;

// Named only by Press.score (its DecoderScorer side), which nothing calls: the members it uses, no
// body known.
public abstract class DecoderInfo {
    public String mimeType;

    public abstract boolean isFormatSupported(TrackFormat format, boolean log);
}
