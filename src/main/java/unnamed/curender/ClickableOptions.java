package unnamed.curender;

/** Named only by CommonUtils.renderAvatarImage, which only its own restart block calls: the member it uses, no body. */
public final class ClickableOptions {
    private ClickableOptions() {
    }

    public static Object ripple(float radius, int defaults, long color, boolean bounded) {
        throw new UnsupportedOperationException("ClickableOptions.ripple (CommonUtils.renderAvatarImage): no body known");
    }
}
