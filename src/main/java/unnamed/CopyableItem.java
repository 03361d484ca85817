package unnamed;

/**
 * A row with a copy button that always has a clipboard (ClickActionListener2 action 26 copies
 * textHolder's text through clipboardHolder without a null check).
 */
public final class CopyableItem {
    public final ClipboardHolder clipboardHolder;
    public final TextHolder textHolder;

    public CopyableItem(ClipboardHolder clipboardHolder, TextHolder textHolder) {
        this.clipboardHolder = clipboardHolder;
        this.textHolder = textHolder;
    }
}
