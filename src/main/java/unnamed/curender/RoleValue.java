package unnamed.curender;

/** Named only by CommonUtils.renderAvatarImage, which only its own restart block calls: the role number it passes. */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
