package unnamed;

/**
 * Base of Flags. Other files call static helpers under this name; they are added here as those
 * files come in.
 */
public class PaddingHelper {
    public PaddingHelper() {}
}
