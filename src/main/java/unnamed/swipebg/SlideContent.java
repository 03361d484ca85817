package unnamed.swipebg;

/**
 * The content TextRowHelper.SwipeBackground draws for a spec (kind 16), which nothing builds: the
 * constructor it calls, no body known.
 */
public final class SlideContent {
    public final SlideSpec spec;
    public final byte kind;

    public SlideContent(SlideSpec spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }
}
