package unnamed.curender;

/** Named only by CommonUtils.renderStatusLine, which only its own restart block calls: the members it reads. */
public final class OverlayMessage {
    public Info info;

    /** The message's text holder. */
    public interface Info {
        String text();
    }
}
