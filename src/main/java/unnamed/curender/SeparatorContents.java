package unnamed.curender;

/** Named only by CommonUtils.renderSeparator, which only its own restart block calls: no value known. */
public final class SeparatorContents {
    public static Object DEFAULT;

    private SeparatorContents() {
    }
}
