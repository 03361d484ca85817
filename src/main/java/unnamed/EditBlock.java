package unnamed;

// Named only by AndroidUtils.edit, which nothing calls (kind 2): no body known.
public final class EditBlock {
    public final byte kind;

    public EditBlock(byte kind) {
        this.kind = kind;
    }
}
